/*
 * Holds one LanroLio adjustment to a reservation: its dates, guest counts, delta, optional detail
 * and finances, and timestamps. It implements the generic ReservationAdjustment contract with the
 * type fixed to Adjustment.LanroLio and adds no logic of its own. Building the persist body is
 * left to the interface's default.
 */
package com.miterio.model.reservations.adjustments.lanrolio

import com.miterio.model.reservations.adjustments.Adjustment
import com.miterio.model.reservations.adjustments.AdjustmentDetail
import com.miterio.model.reservations.adjustments.Delta
import com.miterio.model.reservations.adjustments.ReservationAdjustment
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersistBody
import com.miterio.model.trip.shared.Charges

/**
 * Every field has a default, so an instance can be built with no arguments. The type argument pins
 * adjustment to Adjustment.LanroLio.
 */
data class LanroLioResponse(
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
) : ReservationAdjustment<Adjustment.LanroLio> {

    /**
     * The qualified super call runs ReservationAdjustment's default body, so the result is
     * whatever that default builds from value.
     */
    override fun persistBodyBuild(value: String): ReservationAdjustmentPersistBody {
        return super<ReservationAdjustment>.persistBodyBuild(value)
    }
}
