/*
 * Defines a single dispatch entry point taking one of a closed set of stateless click events, so a
 * handler can branch exhaustively on GuestEvent with when.
 */
package app.guests.events

interface GuestEvents {
    fun dispatch(actionType: GuestEvent)

    sealed class GuestEvent {
        object ChangeClicked : GuestEvent()
        object OfflineBannerClicked : GuestEvent()
        object CurrencyClicked : GuestEvent()

        object AboutClicked : GuestEvent()

        object FeedbackClicked : GuestEvent()

        object EditClicked : GuestEvent()
        object FutureStayClicked : GuestEvent()
        object NotificationsClicked : GuestEvent()
        object LogoutClicked : GuestEvent()
    }
}
