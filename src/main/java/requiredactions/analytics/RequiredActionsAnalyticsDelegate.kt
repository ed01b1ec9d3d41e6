/*
 * Reports required-action taps to the analytics tracker as screen events, each tagged with the
 * reservation id. The sign-agreement event looks up the reservation to choose its name, which is
 * why that method suspends.
 */
package requiredactions.analytics

import app.reservation.repository.ReservationRepository
import app.tracking2.AnalyticsTracker

class RequiredActionsAnalyticsDelegate(
    private val analytics: AnalyticsTracker,
    private val reservationsRepository: ReservationRepository,
) : RequiredActionsAnalytics {

    override fun trackBeforeYouLeaveClicked(reservationId: String) {
        analytics.trackScreen("Before you leave", "reservation_id" to reservationId)
    }

    override suspend fun trackOnSignAgreementClicked(reservationId: String) {
        // If the reservation is not found, nothing is tracked.
        val reservation = reservationsRepository.getReservation(reservationId) ?: return

        // For example, a reservation whose contract agreement is completed is tracked as
        // "Trips-View Rental Agreement".
        val eventName =  if (reservation.requiredActions.contractAgreement.completed) {
            "Trips-View Rental Agreement"
        } else {
            "Sign Rental Agreement"
        }

        analytics.trackScreen(eventName, "reservation_id" to reservationId)
    }
}
