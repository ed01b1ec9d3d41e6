/*
 * Itinerary with only the shared stay and rate fields, no unit id or event timestamp, compared by
 * value as a data class.
 */
package com.miterio.model.booking.itinerary

import org.threeten.bp.LocalDate

data class UnitOverviewItinerary(
    override val bookable: Boolean,
    override val checkinDate: LocalDate,
    override val checkoutDate: LocalDate,
    override val totalRate: Double,
    override val totalNights: Int,
    override val avgNightlyRate: Double,
): Itinerary
