package com.miterio.model.reservations.adjustments.dorrero

import com.miterio.model.reservations.adjustments.Adjustment
import com.miterio.model.reservations.adjustments.AdjustmentDetail
import com.miterio.model.reservations.adjustments.Delta
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist
import com.miterio.model.trip.shared.Charges

/**
 * Fixes the adjustment type to Adjustment.DorreRo for ReservationAdjustmentPersist. Every
 * field has a default, so a no-argument instance exists: strings empty, counts zero, extended
 * false. detail, originalFinances, expiresAt and createdAt stay null when absent.
 */
data class DorreRoPersistResponse(
    override val paymentStatus: String = "",
    override val adjustment: Adjustment.DorreRo = Adjustment.DorreRo(),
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
) : ReservationAdjustmentPersist<Adjustment.DorreRo>
