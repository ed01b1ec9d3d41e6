/*
 * Holds the editable vehicle registration for one trip reservation on a modal screen.
 * bindReservation copies the reservation's registered vehicles into a map keyed by license number
 * and sets the opt-out flag. getHasChanges compares that working state with the reservation's
 * stored registration. onSaveClicked runs a coroutine that either dismisses the reservation
 * (opt-out) or sends the vehicle list, toggling progressState around the call. On success the
 * stored registration is overwritten, the reservation is posted as an event, and reset clears the
 * working state. getReservation throws until bindReservation has run, and again after reset, so
 * the click handlers depend on that order.
 */
package app.vehicles.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import common.Event
import result.Result
import app.modal.ModalViewModel
import app.trip.TripReservationDataRepository
import app.ui.modal.ModalListener

import com.miterio.model.trip.TripReservation
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import com.miterio.model.trip.requiredactions.State

import kotlinx.coroutines.launch

class RegisteredVehiclesViewModel(
    private val repository: TripReservationDataRepository
) : ModalViewModel(), ModalListener {

    /**
     * Map of license plate number to the registered vehicle
     */
    var vehiclesByLicense: MutableMap<String, RegisteredVehicle>? = null
        private set
    /**
     * Baseline for change detection; it stays unchanged while the map and flag are edited, until a
     * successful save writes into it.
     */
    private var reservation: TripReservation? = null
    private var states: List<State> = emptyList()

    private val optedOut: MutableLiveData<Boolean> = MutableLiveData()

    private val reservationEventData: MutableLiveData<Event<TripReservation>> = MutableLiveData()
    val reservationEvent: LiveData<Event<TripReservation>> = reservationEventData

    private val addVehicleEventData: MutableLiveData<Event<Unit>> = MutableLiveData()
    val addVehicleEvent: LiveData<Event<Unit>> = addVehicleEventData

    private val registeredVehicleEventData: MutableLiveData<Event<RegisteredVehicle>> = MutableLiveData()
    val registeredVehicleEvent: LiveData<Event<RegisteredVehicle>> = registeredVehicleEventData

    private val whyRegisterEventData: MutableLiveData<Event<Unit>> = MutableLiveData()
    val whyRegisterEvent: LiveData<Event<Unit>> = whyRegisterEventData

    /**
     * Control boolean of whether changes have been made. The value is exposed from [getHasChanges]
     */
    private val hasChanges: MutableLiveData<Boolean> = MutableLiveData()

    init {
        optedOut.value = false
    }

    override fun onPrimaryClick() {
        closeMutable.postValue(Event(Unit)) // Close the modal
    }

    override fun requestRefresh() {
        // Clearing first matters: bindReservation only rebuilds the map when the reservation id
        // differs, and a null reservation never matches, so the refreshed data replaces any local
        // edits.
        reset()
        super.requestRefresh()
    }

    fun reset() {
        reservation = null
        vehiclesByLicense = null
    }

    /**
     * A vehicle can only be added while fewer than the allowed number are registered
     */
    fun canAddVehicle(): Boolean = when (val vehicleRegistration =
        getReservation().requiredActions.vehicleRegistration) {
        // Without a registration requirement there is no limit; with vehiclesAllowed = 2 and two
        // plates in the map, this returns false.
        null -> true
        else -> vehiclesByLicense!!.size < vehicleRegistration.vehiclesAllowed
    }

    /**
     * Saving is only possible when not opted out and the reservation is not in the past
     */
    fun canSaveVehicles(): Boolean = optedOut.value == false && isUpcoming()

    /**
     * The result is recomputed on every call, but postValue applies it later on the main thread,
     * so an immediate read may still see the previous value. It is posted only when it differs:
     * the screen's binding calls this on every change of it, so posting each time rebinds forever.
     */
    fun getHasChanges(): LiveData<Boolean> = hasChanges.apply {
        val changed = haveVehiclesChanged() || isOptOutChanged()
        if (value != changed) postValue(changed)
    }

    /**
     * Compare the original opted out status to the current status
     */
    private fun isOptOutChanged() =
        optedOut.value !=
                reservation?.requiredActions?.vehicleRegistration?.optedOut

    /**
     * Compare the original vehicles to the current list of vehicles
     */
    private fun haveVehiclesChanged() =
        vehiclesByLicense?.size != reservation?.requiredActions?.vehicleRegistration?.vehiclesRegistered?.size
                ||
                reservation?.requiredActions?.vehicleRegistration?.vehiclesRegistered?.any { vehicle ->
                    vehiclesByLicense?.get(vehicle.licenseNumber).let {
                        // Sizes are compared first; at equal size, an original vehicle that is
                        // missing from the map or has another state counts as a change, e.g.
                        // original ABC/CA vs map entry ABC/NV. When the reservation has no vehicle
                        // list, any existing map counts as changed.
                        it == null || it.licenseNumber != vehicle.licenseNumber ||
                                it.licenseState != vehicle.licenseState
                    }
                } ?: (vehiclesByLicense != null)

    private fun handleSaveResult(isOptedOut: Boolean, result: Result<Unit>) {
        // On success the working values become the new baseline in the reservation; any other
        // result goes to the inherited handleError and leaves the edits intact.
        when (result) {
            is Result.Success ->
                updateVehicleRegistration(isOptedOut, vehiclesByLicense?.values?.toList() ?: emptyList())
                    .also {
                        // Posted before reset, because getReservation throws once the reservation
                        // has been cleared.
                        reservationEventData.postValue(Event(getReservation()))
                        reset()
                    }
            else -> handleError(result)
        }
    }

    fun getReservation() = reservation!!
    /**
     * A reservation with no stay is treated as upcoming.
     */
    fun isUpcoming() = reservation?.stay?.let { !it.isPast } ?: true
    fun getStates() = states

    fun bindReservation(tripReservation: TripReservation, states: List<State>) {
        this.states = states

        // When the same reservation is bound again, the edited map is kept, so unsaved additions
        // survive rebinding. If two vehicles share a plate, associateBy keeps the last one.
        if (reservation?.id != tripReservation.id) {
            vehiclesByLicense = tripReservation.requiredActions.vehicleRegistration?.vehiclesRegistered
                ?.associateBy { it.licenseNumber }
                ?.toMutableMap()
                ?: mutableMapOf()
        }

        reservation = tripReservation

        // Having any vehicle forces opt-out off; otherwise the stored flag is used, defaulting to
        // false.
        optedOut.value = when (vehiclesByLicense?.isNotEmpty()) {
            true -> false
            else -> tripReservation.requiredActions.vehicleRegistration?.optedOut ?: false
        }
    }

    /**
     * Update the current [TripReservation.requiredActions] with the specified opt out value and list of vehicles passed
     */
    private fun updateVehicleRegistration(opt: Boolean, vehicles: List<RegisteredVehicle>) {
        // Registration counts as complete once the user has opted out or at least one vehicle is
        // saved.
        getReservation().requiredActions.vehicleRegistration?.completed = opt || vehicles.isNotEmpty()
        getReservation().requiredActions.vehicleRegistration?.optedOut = opt
        getReservation().requiredActions.vehicleRegistration?.vehiclesRegistered = vehicles
    }

    fun isVehicleListEmpty() = vehiclesByLicense?.isEmpty() ?: true
    fun getOptedOut() = optedOut

    fun onAddVehicleClicked() {
        analytics.trackEvent(
            "Add a Vehicle",
            "reservation_id" to getReservation().id
        )
        addVehicleEventData.postValue(Event(Unit))
    }

    fun onWhyRegisterClicked() {
        analytics.trackEvent(
            "Why register vehicles?",
            "reservation_id" to getReservation().id
        )
        whyRegisterEventData.postValue(Event(Unit))
    }

    fun onVehicleClicked(registeredVehicle: RegisteredVehicle) {
        // Past reservations are read only, so tapping a vehicle posts no edit event.
        if (!isUpcoming()) return

        analytics.trackEvent(
            "Add a Vehicle",
            "reservation_id" to getReservation().id
        )
        registeredVehicleEventData.postValue(Event(registeredVehicle))
    }

    fun onSaveClicked() {
        // Ignores repeated taps while a save is in flight.
        if (progressState.value == true) return

        if (optedOut.value == true) {
            analytics.trackEvent(
                "Reservation Modified",
                "reservation_id" to getReservation().id,
                "action" to "My group has no vehicles"
            )
            viewModelScope.launch {
                progressState.postValue(true)
                // The repository takes the nested reservation id, whereas analytics logs the outer
                // id.
                val result = repository.dismissReservation(getReservation().reservation.id)
                progressState.postValue(false)
                handleSaveResult(true, result)
            }
        } else {
            analytics.trackEvent(
                "Reservation Modified",
                "reservation_id" to getReservation().id,
                "action" to "Register Vehicle"
            )

            // Sends a snapshot of the map's values in its iteration order.
            executeRegisterVehicles(vehiclesByLicense?.values?.toList() ?: emptyList())
        }
    }

    private fun executeRegisterVehicles(vehicles: List<RegisteredVehicle>) {
        viewModelScope.launch {
            progressState.postValue(true)
            val result = repository.updateRegisteredVehicles(getReservation().reservation.id, vehicles)
            // The spinner is cleared before the result is handled, whether or not the save
            // succeeded.
            progressState.postValue(false)
            handleSaveResult(false, result)
        }
    }
}
