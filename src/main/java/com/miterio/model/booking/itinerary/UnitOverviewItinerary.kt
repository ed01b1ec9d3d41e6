package com.miterio.model.booking.itinerary

import hq.e_2

/**
 * Carries only the shared itinerary fields and has no unit id.
 */
data class UnitOverviewItinerary(
    override val bookable: Boolean,
    override val checkinDate: e_2,
    override val checkoutDate: e_2,
    override val totalRate: Double,
    override val totalNights: Int,
    override val avgNightlyRate: Double,
): Itinerary
