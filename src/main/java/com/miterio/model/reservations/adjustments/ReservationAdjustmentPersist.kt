/*
 * Extends an adjustment with the payment status string returned after persisting it, and maps that
 * string onto a small enum for callers.
 */
package com.miterio.model.reservations.adjustments

/**
 * Response object of a persist reservation adjustment call
 */
interface ReservationAdjustmentPersist<AdjustmentType : Adjustment<*>> :
    ReservationAdjustment<AdjustmentType> {

    val paymentStatus: String

    /**
     * Payment Status Enum
     */
    enum class PaymentStatus(val serverName: String) {
        PaymentSuccess("PAYMENT_SUCCESS"),
        PaymentError("PAYMENT_ERROR"),
        Unknown("UNKNOWN");
    }

    fun paymentStatusEnum(): PaymentStatus {
        // Matching is exact and case-sensitive, so "payment_success" or an empty string maps to
        // Unknown.
        return when (paymentStatus) {
            PaymentStatus.PaymentSuccess.serverName -> PaymentStatus.PaymentSuccess
            PaymentStatus.PaymentError.serverName -> PaymentStatus.PaymentError
            else -> PaymentStatus.Unknown
        }
    }
}
