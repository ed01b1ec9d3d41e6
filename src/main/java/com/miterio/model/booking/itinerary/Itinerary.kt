package com.miterio.model.booking.itinerary

import hq.e_2

/**
 * Shared by unit and overview itineraries, so callers can read rates without knowing which one
 * they hold.
 */
sealed interface Itinerary {
    val bookable: Boolean
    val checkinDate: e_2
    val checkoutDate: e_2
    val totalRate: Double
    val totalNights: Int
    val avgNightlyRate: Double

}
