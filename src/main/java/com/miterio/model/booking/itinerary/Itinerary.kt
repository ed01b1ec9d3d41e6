/*
 * Sealed shape of a priced stay: bookability, check-in and checkout dates, total rate, night count
 * and average nightly rate.
 */
package com.miterio.model.booking.itinerary

import org.threeten.bp.LocalDate

sealed interface Itinerary {
    val bookable: Boolean
    val checkinDate: LocalDate
    val checkoutDate: LocalDate
    val totalRate: Double
    val totalNights: Int
    val avgNightlyRate: Double

}
