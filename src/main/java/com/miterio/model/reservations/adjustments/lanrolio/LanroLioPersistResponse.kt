package com.miterio.model.reservations.adjustments.lanrolio

import com.miterio.model.reservations.adjustments.Adjustment
import com.miterio.model.reservations.adjustments.AdjustmentDetail
import com.miterio.model.reservations.adjustments.Delta
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist
import com.miterio.model.trip.shared.Charges

/**
 * Late checkout persist response
 */
data class LanroLioPersistResponse(
    override val paymentStatus: String = "",
    override val adjustment: Adjustment.LanroLio = Adjustment.LanroLio(),
    override val uuid: String = "",
    override val reservationId: String = "",
    override val unitId: String = "",
    override val delta: Delta = Delta(),
    override val checkIn: String = "",
    override val checkOut: String = "",
    override val extended: Boolean = false,
    override val pets: Int = 0,
    override val adults: Int = 0,
    override val children: Int = 0,
    override val detail: AdjustmentDetail? = null,
    override val originalFinances: Charges? = null,
    override val expiresAt: String? = null,
    override val createdAt: String? = null
) : ReservationAdjustmentPersist<Adjustment.LanroLio>
