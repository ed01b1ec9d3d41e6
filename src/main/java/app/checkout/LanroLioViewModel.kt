package app.checkout

import app.modal.ModalViewModel
import com.miterio.model.trip.TripReservation

class LanroLioViewModel : ModalViewModel() {

  /**
   * Throws until setReservation has been called, so set it before submitLanroLio runs.
   */
  val reservation: TripReservation get() = _reservation!!
  private var _reservation: TripReservation? = null


  fun submitLanroLio() {
    val properties = mapOf(
      "reservation_id" to reservation.id,
      "action" to "Late Check Out"
    )
    analytics.trackEvent("Reservation Modified", properties)
  }

  fun setReservation(reservation: TripReservation) {
    this._reservation = reservation
  }

}
