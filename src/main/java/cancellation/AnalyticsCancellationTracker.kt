/*
 * Forwards cancellation analytics to AnalyticsTracker: a successful cancellation is sent as an
 * event, and a cancel request is sent as a screen view tagged with the reservation id and
 * cancellation type.
 */
package cancellation

import app.tracking2.AnalyticsTracker

class AnalyticsCancellationTracker(
        private val analytics: AnalyticsTracker
) : CancellationTracker {

    override fun trackCancelled(reservationId: String) {
        analytics.trackEvent("Reservation Cancelled", "reservation_id" to reservationId)
    }

    override fun trackCancelRequest(reservationId: String, cancellationType: String?) {

        val cancellationTypeOrUnknown = cancellationType ?: "MOBILE_RESTRICTED_OR_ERROR"
        analytics.trackScreen(
                "Cancel-Reservation",
                mapOf("reservation_id" to reservationId, "cancellation_type" to cancellationTypeOrUnknown)
        )
    }
}
