/*
 * Backs the trip details screen: setReservation feeds the reservation LiveData, the access summary
 * container is mapped from it, and the helper methods read its current value. User actions become
 * one-shot Event values on separate LiveData streams for the screen to observe, and most of them
 * also record an analytics screen view tagged with the reservation id. Each backing
 * MutableLiveData is private and exposed read-only through a getter.
 */
package app.reservation.trip

import access.AccessCodeDisplay
import access.AccessSection
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.modal.ModalViewModel
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation
import common.Event
import logging.Logger

class TripDetailsViewModel(context: Context) : ModalViewModel() {

    private val resources: Resources = context.resources
    val reservation = MutableLiveData<TripReservation>()
    val reservationSummary: LiveData<AccessSection.Container> =
        reservation.map { AccessSection.Container.fromReservation(it, resources) }
    private val _codeDialog = MutableLiveData<Event<Pair<String, String>>>()
    val codeDialog: LiveData<Event<Pair<String, String>>>
        get() = _codeDialog
    /**
     * The getter reads _homeAccessNotes when it is called, so declaring the backing field below it
     * works; generatedCode relies on the same pattern.
     */
    val homeAccessNotes: LiveData<Event<Pair<String, String>>>
        get() = _homeAccessNotes
    private val _homeAccessNotes = MutableLiveData<Event<Pair<String, String>>>()
    val homeAccessEvent: LiveData<Event<Unit>>
        get() = _homeAccessEvent
    private val _homeAccessEvent = MutableLiveData<Event<Unit>>()
    val localDirectionsEvent: LiveData<Event<Unit>>
        get() = _localDirectionsEvent
    private val _localDirectionsEvent = MutableLiveData<Event<Unit>>()
    val aboutTripEvent: LiveData<Event<Unit>>
        get() = _aboutTripEvent

    private val _aboutTripEvent = MutableLiveData<Event<Unit>>()

    fun openAboutTrip() {
        reservation.value?.let { r ->
            analytics.trackScreen("About Your Trip", "reservation_id" to r.id)
        }
        _aboutTripEvent.value = Event(Unit)
    }

    fun showCodeDialog(label: String, code: String) {
        _codeDialog.value = Event(label to code)
    }

    fun openLocalDirections() {
        reservation.value?.let { r ->
            analytics.trackScreen("Local Directions & Details", "reservation_id" to r.id)
        }
        _localDirectionsEvent.value = Event(Unit)
    }

    fun buildAccessSummary(): AccessCodeDisplay? {
        return AccessCodeDisplay.buildHtml(reservation.value, resources)
    }

    fun buildNotesSummary(): AccessCodeDisplay? {
        return AccessCodeDisplay.buildLabel(reservation.value, resources)
    }

    fun hasFourWheelDrive(): Boolean {
        // Any positive fourWheelDrive value counts, so 1 and 2 both give true; a null anywhere in
        // the chain gives false.
        return reservation.value?.unit?.vehicleInfo?.fourWheelDrive?.toInt()?.let { it > 0 } ?: false
    }

    /**
     * A value of 1 selects the winter-only message; any other value, such as 2 or null, selects
     * the general requirement.
     */
    fun getFourWheelDriveMessage() =
        if (reservation.value?.unit?.vehicleInfo?.fourWheelDrive?.toInt() == 1) R.string.FourWheelDriveRequiredInWinter
        else R.string.FourWheelDriveRequired

    fun openHomeAccess() {
        // hasHomeAccessDetails returns false for a null reservation, so the non-null assertion
        // below only runs when a reservation is set.
        if (HomeAccessChecker.hasHomeAccessDetails(reservation.value)) {
            analytics.trackScreen("Home Access Details", "reservation_id" to reservation.value!!.id)
            _homeAccessEvent.value = Event(Unit)
        } else {
            // Without access details, the label and access notes go to a dialog instead, with an
            // empty string when the notes are null.
            _homeAccessNotes.value = Event(
                resources.getString(R.string.HomeAccessLabel)
                    to (reservation.value?.access?.accessNotes ?: "")
            ).also {
                reservation.value?.let { r ->
                    analytics.trackScreen("Home Access Details", "reservation_id" to r.id)
                }
            }
        }
    }

    fun generateElockCode() {
        reservation.value?.access?.eLockCode?.let {
            // postValue delivers the code to observers asynchronously, unlike the setValue calls
            // elsewhere in this class.
            elockCodeEvent.postValue(Event(it))
        } ?: Logger.error("The user click on generate code for the elock URL but the elockCode is null")
    }

    fun setReservation(reservation: TripReservation) {
        // setValue, not postValue: call on the main thread; the screen reads reservation.value
        // right after (access code rows, about-trip dialog).
        this.reservation.value = reservation
    }

    val generatedCode: LiveData<Event<String>> get() = elockCodeEvent
    private val elockCodeEvent = MutableLiveData<Event<String>>()
}
