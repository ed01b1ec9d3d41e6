package com.miterio.model.reservations.adjustments.dorrero

import com.miterio.model.reservations.adjustments.Adjustment
import com.miterio.model.reservations.adjustments.AdjustmentDetail
import com.miterio.model.reservations.adjustments.Delta
import com.miterio.model.reservations.adjustments.ReservationAdjustment
import com.miterio.model.trip.shared.Charges

/**
 * Every property has a default, so an instance can be built with no arguments; absent fields
 * become empty strings, zero, false or null. The adjustment type is fixed to DorreRo.
 */
data class DorreRoPreviewResponse(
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
    override val createdAt: String? = null,
) : ReservationAdjustment<Adjustment.DorreRo>
