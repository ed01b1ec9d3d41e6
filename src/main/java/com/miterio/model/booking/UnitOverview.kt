/*
 * Holds one unit's listing data required by UnitInfo, including rate range, photos, capacity,
 * location, status flags, bathrooms, review and currency. It adds booking fields: an optional stay
 * range, one itinerary, and per-date itineraries keyed by LocalDate.
 */
package com.miterio.model.booking

import com.miterio.model.booking.itinerary.UnitOverviewItinerary
import org.threeten.bp.LocalDate

/**
 * The generated equals, hashCode and copy cover every constructor property, including the
 * reassignable id, currencySymbol, startDate and endDate, so changing these on an instance held as
 * a map key or set element changes its hash.
 */
data class UnitOverview(
    override var id: String,
    override val unitCode: String,
    override val name: String,
    override val lowRate: Int,
    override val highRate: Int,
    override val avgRate: Int? = null,
    override val photos: List<String>,
    override val bedrooms: Int,
    override val maxOccupancy: Int,
    override val maxAdults: Int,
    override val lat: Double? = null,
    override val lng: Double? = null,
    override val timezone: String,
    override val cityName: String,
    override val cityUrl: String,
    override val regionId: String,
    override val regionName: String? = null,
    val hasMatterport: Boolean? = null,
    override val dateFirstActive: String,
    override val display: Boolean? = null,
    override val displayAddress: Boolean? = null,
    override val active: Int,
    override val terminated: Int,
    override val isSearchable: Boolean? = null,
    override val bathrooms: UnitBathrooms,
    override val review: UnitReview? = null,

    override val currencyCode: String,
    override var currencySymbol: String,
    var startDate: LocalDate? = null,
    var endDate: LocalDate? = null,
    val itinerary: UnitOverviewItinerary? = null,

    val flexibleItineraries: Map<LocalDate, UnitOverviewItinerary> ? = null
) : UnitInfo
