/*
 * Describes a stay request: unit, check-in and check-out dates, guest counts, an optional coupon
 * read by Gson from "coupon" or "discountId", and tracking identifiers.
 */
package com.miterio.model.booking

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

data class Booking(
    val unitId: String,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val adults: Int,
    val children: Int,
    val pets: Int,
    @SerializedName(value = "coupon", alternate = ["discountId"]) val coupon: Int? = null,
    val trackingID: String,
    val lookupCredits: Boolean = true,
    val appInstallId: String,
) {
    /**
     * Pairs the stay dates and guest counts into their filter types.
     */
    fun getDateRange(): DateRange = DateRange(checkIn, checkOut)
    fun getGuestFilter(): GuestFilter = GuestFilter(adults, children, pets)
}
