package app.idv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.modal.ModalViewModel
import com.miterio.model.trip.TripReservation
import common.Event

/**
 * Manages IDV flow.
 */
class IdvViewModel : ModalViewModel() {

    private val idvUrlEvent = MutableLiveData<Event<String>>()
    /** An event that will notify observers with the IDV url when IDV is requested. */
    fun getIdvUrlEvent(): LiveData<Event<String>> = idvUrlEvent

    private var reservation: TripReservation? = null
    /**
     * Throws NullPointerException if setReservation has not been called yet.
     */
    fun requireReservation(): TripReservation = reservation!!

    /** Notifies observers with the IDV url of the configured reservation. */
    fun requestIdvUrl() {
        // When the reservation has no IDV url, nothing is posted and observers receive no event.
        requireReservation().reservation.idvUrl?.let { idvUrlEvent.value = Event(it) }
    }

    /**
     * Sets the reservation to use for IDV. Must be called before other functions may be used.
     */
    fun setReservation(tripReservation: TripReservation) {
        reservation = tripReservation
    }
}
