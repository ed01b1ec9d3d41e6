package app.reservations.args

import app.modal.ModalViewModel
import com.miterio.model.trip.TripReservation

/**
 * Holds the reservation that the early check-in screen describes. The screen closes on the refresh
 * event, which both the close image and the confirm button raise.
 */
class TripReservationHolderViewModel : ModalViewModel() {

    lateinit var reservation: TripReservation
        private set

    fun setReservation(reservation: TripReservation) {
        this.reservation = reservation
    }

    /** The confirm button: the message is acknowledged and the screen closes. */
    fun reset() {
        requestRefresh()
    }
}
