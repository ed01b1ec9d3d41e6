/*
 * Carries the criteria for one unit search: category keys, page size, availability dates with
 * flexible nights, guest counts, room and rate bounds, amenities and a map area.
 */
package com.miterio.model.booking

import org.threeten.bp.LocalDate
import kotlin.jvm.Transient

data class SearchUnitRequest(
    val categoryName: String? = null,
    val categoryId: String? = null,
    val categoryTerm: String? = null,
    val categoryUrl: String? = null,
    val slug: String? = null,
    val pageLimit: Int,
    var availStart: LocalDate? = null,
    var availEnd: LocalDate? = null,
    val availFlexNights: Int? = null,
    val adults: Int? = null,
    val children: Int? = null,
    val pets: Int? = null,
    val bedroomMin: Int? = null,
    val bedroomMax: Int? = null,
    val bathroomMin: Int? = null,
    val bathroomMax: Int? = null,
    val rateMin: Int? = null,
    val rateMax: Int? = null,
    val amenities: List<String>? = null,
    val mapBox: MapBox? = null,
    val nearbyCities: Boolean? = null,
    @Transient var dateRange: DateRange? = null,
    @Transient val guestFilter: GuestFilter? = null,
    @Transient val unitFilter: UnitsSelectedOptionsFilter? = null
)
