/*
 * Carries the fields of a persisted reservation adjustment, each with a default so a partial
 * response still constructs, plus the raw paymentStatus string. paymentStatusEnum turns that
 * string into a PaymentStatus by comparing it with each constant's serverName, so callers branch
 * on a fixed set of outcomes instead of raw text.
 */
package com.miterio.model.trip.lanrolio

import com.miterio.model.trip.shared.Charges

/**
 * Represents a persisted late checkout
 */

data class LanroLioPersistResponse(
    val paymentStatus: String = "",
        override val adjustment: LanroLioResponse.Adjustment = LanroLioResponse.Adjustment(),
        override val uuid: String = "",
        override val reservationId: String = "",
        override val unitId: String = "",
        override val delta: LanroLioResponse.Delta = LanroLioResponse.Delta(),
        override val checkIn: String = "",
        override val checkOut: String = "",
        override val extended: Boolean = false,
        override val pets: Int = 0,
        override val adults: Int = 0,
        override val children: Int = 0,
        override val detail: LanroLioResponse.AdjustmentDetail? = null,
        override val originalFinances: Charges? = null,
        override val expiresAt: String? = null,
        override val createdAt: String? = null
) : ReservationAdjustment {
    /**
     * Each serverName is the exact wire string that paymentStatusEnum compares against, and
     * Unknown doubles as the fallback.
     */
    enum class PaymentStatus(val serverName: String) {
        PaymentSuccess("PAYMENT_SUCCESS"),
        PaymentError("PAYMENT_ERROR"),
        Unknown("UNKNOWN")
    }

    /**
     * Matching is exact and case-sensitive, so "payment_success" or any unlisted value gives
     * Unknown.
     */
    fun paymentStatusEnum() =
            when (paymentStatus) {
                PaymentStatus.PaymentSuccess.serverName -> PaymentStatus.PaymentSuccess
                PaymentStatus.PaymentError.serverName -> PaymentStatus.PaymentError
                else -> PaymentStatus.Unknown
            }
}
