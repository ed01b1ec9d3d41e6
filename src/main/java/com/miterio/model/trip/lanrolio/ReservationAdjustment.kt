package com.miterio.model.trip.lanrolio

import com.miterio.model.trip.shared.Charges

/**
 * Implementers must use LanroLioResponse's nested types; detail, originalFinances, expiresAt
 * and createdAt may be null.
 */
interface ReservationAdjustment {
    val adjustment: LanroLioResponse.Adjustment
    val uuid: String
    val reservationId: String
    val unitId: String
    val delta: LanroLioResponse.Delta
    val checkIn: String
    val checkOut: String
    val extended: Boolean
    val pets: Int
    val adults: Int
    val children: Int
    val detail: LanroLioResponse.AdjustmentDetail?
    val originalFinances: Charges?
    val expiresAt: String?
    val createdAt: String?
}
