/*
 * Itinerary tied to one unit, adding the unit id and an integer timestamp of its last itinerary
 * event to the shared stay fields.
 */
package com.miterio.model.booking.itinerary

import org.threeten.bp.LocalDate

data class UnitItinerary(
    val unitId: String, 
    val lastItineraryEventTimestamp: Int, 
    override val bookable: Boolean,
    override val checkinDate: LocalDate,
    override val checkoutDate: LocalDate,
    override val totalRate: Double,
    override val totalNights: Int,
    override val avgNightlyRate: Double
): Itinerary
