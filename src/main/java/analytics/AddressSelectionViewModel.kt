/*
 * Turns a tap on a Google map, or on any of its markers, into a one-shot selected-address event,
 * after tracking an "Address Selected" analytics event. The setters store the reservation id,
 * address and coordinates, and setLatLng must run before observeMap, or no listeners are attached.
 */
package analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.Event
import app.modal.ModalViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class AddressSelectionViewModel : ModalViewModel() {

    private var reservationId: String? = null
    private var address: String? = null
    private var latLng: LatLng? = null
    
    private val _selectedAddress = MutableLiveData<Event<String>>()

    val selectedAddress: LiveData<Event<String>>
        get() = _selectedAddress

    fun observeMap(googleMap: GoogleMap) {
        latLng?.let {
            googleMap.setOnMapClickListener { publishAddressSelected() }
            // Returning true consumes the marker click, so the map skips its default camera move
            // and info window.
            googleMap.setOnMarkerClickListener {
                publishAddressSelected()
                true
            }
        }
    }

    fun publishAddressSelected() {
        analytics.trackEvent(
            "Address Selected",
            "reservation_id" to reservationId,
            "app_location" to "trip_screen"
        )
        // With no address set, the analytics event is still sent but nothing is posted.
        address?.let {
            _selectedAddress.postValue(Event(it))
        }
    }

    fun setAddress(address: String) {
        this.address = address
    }

    fun setLatLng(latLng: LatLng) {
        this.latLng = latLng
    }

    fun setReservationId(id: String) {
        reservationId = id
    }
}
