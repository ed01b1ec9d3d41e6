/*
 * Declares the orphan night analytics events: interstitial shown with offer validity, payment form
 * viewed, and purchase with its payment status.
 */
package dorrero

import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist

interface DorreRoTracker {

    enum class OfferStatus {
        VALID, EXPIRED
    }

    fun showInterstitial(reservationId: String, offer: OfferStatus)
    fun trackPurchase(reservationId: String, paymentStatus: ReservationAdjustmentPersist.PaymentStatus)
    fun trackPaymentFormViewed(reservationId: String)
}
