/*
 * Reports late checkout payment screens and purchases through AnalyticsTracker, turning each
 * PaymentStatus into the status label sent with the purchase.
 */
package app.lanroLio

import app.tracking2.AnalyticsTracker
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist.PaymentStatus

class AnalyticsLanroLioTracker(private val analytics: AnalyticsTracker) : LanroLioTracker {

    override fun trackPurchase(reservationId: String, paymentStatus: PaymentStatus) {
        // The when expression has no else branch, so a new PaymentStatus value will not compile
        // here until it is given a label.
        val status = when (paymentStatus) {
            PaymentStatus.PaymentSuccess -> {
                "COMPLETED"
            }
            PaymentStatus.PaymentError -> {
                "PENDING"
            }
            PaymentStatus.Unknown -> {
                "ERROR"
            }
        }

        // Recorded with trackScreen, with the reservation ID and the mapped label as properties.
        analytics.trackScreen(
            "Late Checkout Purchased", mapOf(
                "reservation_id" to reservationId,
                "payment_status" to status
            )
        )
    }

    override fun trackPaymentFormViewed(reservationId: String) {
        analytics.trackScreen("Late Checkout Payment Form", "reservation_id" to reservationId)
    }
}
