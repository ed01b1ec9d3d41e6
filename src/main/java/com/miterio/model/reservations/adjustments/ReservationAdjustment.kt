/*
 * Describes a reservation adjustment of a given adjustment type, with its stay dates, guest counts
 * and money delta, and builds the body for persisting it. Of all these fields, only uuid and the
 * delta's currency and total go into that body.
 */
package com.miterio.model.reservations.adjustments

import com.miterio.model.trip.shared.Charges

/**
 * Content of a reservation adjustment
 */
interface ReservationAdjustment<AdjustmentType : Adjustment<*>> {

    /**
     * Type of adjustment
     */
    val adjustment: AdjustmentType

    val uuid: String
    val reservationId: String
    val unitId: String
    val delta: Delta
    val detail: AdjustmentDetail?
    val originalFinances: Charges?
    val checkIn: String
    val checkOut: String
    val expiresAt: String?
    val createdAt: String?
    val extended: Boolean
    val pets: Int
    val adults: Int
    val children: Int

    /**
     * Creates the body of a persist reservation adjustment call
     */
    fun persistBodyBuild(tokenizedAccountId: String): ReservationAdjustmentPersistBody {
        // The account id comes from the caller rather than from the adjustment, and the total is
        // copied from the delta as is, so a default Delta yields 0.0 in USD.
        return ReservationAdjustmentPersistBody(
            uuid = uuid,
            accountId = tokenizedAccountId,
            amount = ReservationAdjustmentPersistBody.Amount(
                currency = delta.currency,
                total = delta.total
            )
        )
    }
}
