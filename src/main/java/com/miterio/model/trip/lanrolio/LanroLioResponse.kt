/*
 * Models a reservation adjustment response whose class implements ReservationAdjustment, with the
 * nested types holding the adjustment's dates, the money delta and the balance detail.
 */
package com.miterio.model.trip.lanrolio

import com.miterio.model.trip.shared.Charges

/**
 * Every parameter has a default, so a no-argument instance has empty strings, zero counts, false
 * and nulls.
 */
data class LanroLioResponse(
    override val adjustment: Adjustment = Adjustment(),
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
) : ReservationAdjustment {

    data class Adjustment(
        val name: String = "lanroLio",
        val data: AdjustmentData = AdjustmentData()
    )

    /**
     * Only checkOutDateTime has a non-empty default, "14:00:00"; the other three start empty.
     */
    data class AdjustmentData(
        val checkInDate: String = "",
        val checkInDateTime: String = "",
        val checkOutDate: String = "",
        val checkOutDateTime: String = "14:00:00"
    )

    /**
     * taxes and rent are var and can change after construction, but total is stored as given and
     * is not recomputed from them.
     */
    data class Delta(
        val fees: Double = 0.0,
        var taxes: Double = 0.0,
        var rent: Double = 0.0,
        val total: Double = 0.0,
        val currency: String = DEFAULT_CURRENCY
    )

    data class AdjustmentDetail(
        val amount: Double = 0.0,
        val previousBalance: Double = 0.0,
        val total: Double = 0.0,
        val currency: String = DEFAULT_CURRENCY
    )

    companion object {
        /**
         * Both Delta and AdjustmentDetail default their currency to this value.
         */
        private const val DEFAULT_CURRENCY = "USD"
    }
}
