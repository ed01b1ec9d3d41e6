/*
 * Implements GuestActions by forwarding each call to the analytics tracker with the reservation
 * id: removing a guest is logged as a "Reservation Modified" event with action "Remove Guest",
 * while editing and inviting are logged as screen views.
 */
package app.tracking

import app.tracking2.AnalyticsTracker

class AnalyticsGuestActions(
        private val analytics: AnalyticsTracker
) : GuestActions {

    override fun removeGuest(reservationId: String) {
        analytics.trackEvent(
                "Reservation Modified",
                mapOf(
                        "reservation_id" to reservationId,
                        "action" to "Remove Guest"
                )
        )
    }

    override fun editGuest(reservationId: String) {
        analytics.trackScreen("Trip-Edit Guest", "reservation_id" to reservationId)
    }

    override fun inviteGuest(reservationId: String) {
        analytics.trackScreen("Trip-Invite A Guest", "reservation_id" to reservationId)
    }
}
