package com.miterio.model.booking.itinerary

import hq.e_2

/**
 * Adds the unit id and last event timestamp to the shared itinerary fields.
 */
data class UnitItinerary(
    val unitId: String, 
    val lastItineraryEventTimestamp: Int, 
    override val bookable: Boolean,
    override val checkinDate: e_2,
    override val checkoutDate: e_2,
    override val totalRate: Double,
    override val totalNights: Int,
    override val avgNightlyRate: Double
): Itinerary
