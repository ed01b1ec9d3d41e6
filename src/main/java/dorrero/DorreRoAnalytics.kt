/*
 * Implements DorreRoTracker by turning each orphan night event into a trackScreen call on the
 * injected AnalyticsTracker. Each call names the screen and attaches the reservation id, plus the
 * offer or payment status where the event has one.
 */
package dorrero

import app.tracking2.AnalyticsTracker
import dorrero.DorreRoTracker.OfferStatus
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist.PaymentStatus

/**
 * Sends the orphan night events to the analytics tracker.
 */
class DorreRoAnalytics(private val analytics: AnalyticsTracker) : DorreRoTracker {

    override fun showInterstitial(reservationId: String, offer: OfferStatus) {
        analytics.trackScreen(
            "Orphan Night interstitial",
            properties = mapOf(
                "reservation_id" to reservationId,
                "offer" to offer.name
            )
        )
    }

    override fun trackPaymentFormViewed(reservationId: String) {
        analytics.trackScreen("Orphan Night Payment Form", "reservation_id" to reservationId)
    }

    override fun trackPurchase(reservationId: String, paymentStatus: PaymentStatus) {
        // The when has no else branch, so a new PaymentStatus constant stops compilation until it
        // is mapped to a status string here.
        val status = when (paymentStatus) {
            PaymentStatus.PaymentSuccess -> "COMPLETED"
            PaymentStatus.PaymentError -> "PENDING"
            PaymentStatus.Unknown -> "ERROR"
        }

        analytics.trackScreen(
            "Orphan Night Purchased",
            properties = mapOf(
                "reservation_id" to reservationId,
                "payment_status" to status
            )
        )
    }

}
