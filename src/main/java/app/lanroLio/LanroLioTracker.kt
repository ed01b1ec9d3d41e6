/*
 * Declares two tracking calls keyed by reservation ID: purchase outcome and payment form view.
 */
package app.lanroLio

import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist.PaymentStatus

interface LanroLioTracker {

    fun trackPurchase(reservationId: String, paymentStatus: PaymentStatus)
    fun trackPaymentFormViewed(reservationId: String)

}
