/*
 * Defines the events the cancel-reservation screen can raise and the single onEvent entry point
 * that receives them.
 */
package app.reservation.cancel

interface CancelReservationEvents {

    sealed class CancelReservationEvent {
        object DismissEvent: CancelReservationEvent()
        object BackEvent: CancelReservationEvent()
        data class ConfirmCancellation(val reservationId: String): CancelReservationEvent()
        object RefreshEvent: CancelReservationEvent()
    }

    fun onEvent(event: CancelReservationEvent)
}
