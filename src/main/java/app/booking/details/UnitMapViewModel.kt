/*
 * Holds the unit's details for a map modal and emits its coordinates as a LatLng event.
 * setUnitDetails must be called before postLocation; before that, postLocation does nothing.
 */
package app.booking.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.modal.ModalViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.miterio.model.booking.UnitDetails
import common.Event

class UnitMapViewModel : ModalViewModel() {
  /**
   * Null until setUnitDetails is called.
   */
  private var unitDetails: UnitDetails? = null

  private val _latLng = MutableLiveData<Event<LatLng>>()
  val latLng: LiveData<Event<LatLng>> = _latLng

  fun postLocation(googleMap: GoogleMap) {
    unitDetails?.let {
      // Posts only when both coordinates are present; the !! repeats reads the compiler cannot
      // smart-cast.
      if (it.lat != null && it.lng != null) _latLng.value = Event(LatLng(it.lat!!, it.lng!!))
    }
  }

  fun setUnitDetails(unitDetails: UnitDetails) {
    this.unitDetails = unitDetails
  }
}
