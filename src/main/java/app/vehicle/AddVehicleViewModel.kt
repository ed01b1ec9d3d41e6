/*
 * Backs a modal form that adds, edits or deletes one vehicle in a map of registered vehicles keyed
 * by license number. loadVehicle must run first: it stores the state list, the vehicle being
 * edited (null when adding) and the caller's map, and prefills the form. Each country pick, state
 * pick or text edit reruns validateForm, which sets isFormValid. saveVehicle and deleteVehicle
 * change that map in place, then call requestRefresh.
 */
package app.vehicle

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.Event
import logging.Logger
import app.modal.ModalViewModel
import app.ui.modal.ModalListener
import com.miterio.guests.R
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import com.miterio.model.trip.requiredactions.State

class AddVehicleViewModel : ModalViewModel(), ModalListener {

  private val finishEvent = MutableLiveData<Event<Unit>>()

  private val countrySelectedEvent = MutableLiveData<Event<Pair<String, Int?>>>()
  private val stateSelectedEvent = MutableLiveData<Event<String>>()

  private var isFormValid = MutableLiveData<Boolean>()

  private var isOtherCountry = MutableLiveData<Boolean>()
  private var isNotOtherCountry = MutableLiveData<Boolean>()

  private val plateNumber = MutableLiveData<String>()
  private val otherLocation = MutableLiveData<String>()

  private val vehicleNumber = MutableLiveData<Int>()

  /**
   * Insertion order fixes the picker positions: 0 is US, 1 Canada, 2 Other; any other index throws
   * in selectCountryByIndex.
   */
  private val countryResources = linkedMapOf(
    "US" to R.string.TripAddVehicleUSCountry,
    "Canada" to R.string.TripAddVehicleCanadaCountry,
    "Other" to R.string.TripAddVehicleOtherCountry
  )

  /**
   * Cleared on each country change; matched against State.stateName to find the state code.
   */
  private var selectedStateName: String? = null
  private lateinit var _stateList: List<State>
  /**
   * The caller's map itself, not a copy, so saves and deletes reach the caller.
   */
  private lateinit var _registeredVehicles: MutableMap<String, RegisteredVehicle>
  private var editingVehicle: RegisteredVehicle? = null

  /**
   * Both flags start false so validateForm can unwrap them, and no location is valid before a
   * country is picked.
   */
  init {
    isFormValid.value = false
    isOtherCountry.value = false
    isNotOtherCountry.value = false
  }

  companion object {
    const val MAX_REGISTERED_VEHICLES = 8
  }

  fun getCountrySelectedEvent(): LiveData<Event<Pair<String, Int?>>> = countrySelectedEvent

  fun getPlateNumber(): MutableLiveData<String> = plateNumber
  fun getOtherLocation(): MutableLiveData<String> = otherLocation

  fun getIsOtherCountry(): MutableLiveData<Boolean> = isOtherCountry
  fun getIsNotOtherCountry(): MutableLiveData<Boolean> = isNotOtherCountry

  fun getIsFormValid(): MutableLiveData<Boolean> = isFormValid

  fun getFinishEvent(): LiveData<Event<Unit>> = finishEvent
  fun getStateSelectedEvent(): LiveData<Event<String>> = stateSelectedEvent
  fun getVehicleNumber(): MutableLiveData<Int> = vehicleNumber

  fun isNewVehicle(): Boolean {
    return editingVehicle == null
  }

  fun refresh() {
    requestRefresh()
  }

  fun requestFinish() {
    finishEvent.postValue(Event(Unit))
  }

  fun selectCountryByIndex(index: Int) {
    selectCountry(countryResources.toList()[index].first)
  }

  fun deleteVehicle() {
    // Throws NullPointerException unless a vehicle was loaded for editing.
    _registeredVehicles.remove(editingVehicle!!.licenseNumber)
    requestRefresh()
  }

  fun onPlateNumberChanged(editable: Editable) {
    Logger.log("Plate number is $editable")
    validateForm()
  }

  fun onLocationChanged(editable: Editable) {
    Logger.log("Location is $editable")
    validateForm()
  }

  fun saveVehicle() {
    val licenseState: String
    // With a listed state the picked State's code is stored, and the cast throws if none matches;
    // for Other the free-text location is used.
    val newVehicle = if (!isOtherCountry.value!!) {
      licenseState = (_stateList.firstOrNull { it.stateName == selectedStateName } as State).state
      RegisteredVehicle(licenseState, plateNumber.value!!)
    } else {
      licenseState = otherLocation.value!!
      RegisteredVehicle(licenseState, plateNumber.value!!)
    }
    val originalLicenseNumber = editingVehicle?.licenseNumber
    val newLicenseNumber = newVehicle.licenseNumber
    val isAlreadyRegistered = _registeredVehicles.containsKey(newLicenseNumber)
    // A license number that already belongs to another registered vehicle is not allowed
    if (isAlreadyRegistered) {
      // Post navigateMutable and leave the map unchanged; when the plate is the edited vehicle's
      // own, its entry is overwritten with the new license state.
      if (newLicenseNumber != originalLicenseNumber) {
        navigateMutable.postValue(Event(Unit))
        return
      }
      _registeredVehicles[newLicenseNumber] = newVehicle
      requestRefresh()
      return
    }
    // A changed plate moves the entry: editing ABC1 into XYZ9 removes ABC1 and adds XYZ9.
    if (originalLicenseNumber != null) {
      _registeredVehicles.remove(originalLicenseNumber)
    }
    _registeredVehicles[newLicenseNumber] = newVehicle

    requestRefresh()
  }

  private fun selectCountry(country: String) {
    val isOtherCountry = country == "Other"
    this.isOtherCountry.value = isOtherCountry
    this.isNotOtherCountry.value = !isOtherCountry
    countrySelectedEvent.postValue(Event(country to countryResources[country]))
    selectedStateName = null
    validateForm()
  }

  fun selectState(state: State) {
    val stateName = state.stateName
    selectedStateName = stateName
    stateSelectedEvent.postValue(Event(stateName!!))
    validateForm()
  }

  fun loadVehicle(stateList: List<State>, vehicle: RegisteredVehicle?, registeredVehicles: MutableMap<String, RegisteredVehicle>) {
    this._stateList = stateList
    this.editingVehicle = vehicle
    this._registeredVehicles = registeredVehicles
    if (vehicle != null) {
      // The vehicle number is the position of its license number among the registered keys
      val vehicleIndex = registeredVehicles.keys.indexOf(vehicle.licenseNumber)
      // The number is 1-based: the third key gives 3, and a plate missing from the keys gives 0.
      vehicleNumber.postValue(vehicleIndex + 1)
      plateNumber.postValue(vehicle.licenseNumber)
      // A license state not in the list is shown as Other, with that text as the location.
      val vehicleState = stateList.firstOrNull { it.state == vehicle.licenseState }
      if (vehicleState != null) {
        // Country before state, because selectCountry clears selectedStateName.
        selectCountry(vehicleState.country)
        selectState(vehicleState)
      } else {
        selectCountry("Other")
        otherLocation.postValue(vehicle.licenseState)
      }
    }
  }

  private fun validateForm() {
    // A plate is required, then either an Other location or a picked state.
    val isPlateNumberValid = !plateNumber.value.isNullOrEmpty()
    if (!isPlateNumberValid) {
      isFormValid.value = false
      return
    }
    val isCountryOrLocationValid = (isOtherCountry.value!! && !otherLocation.value.isNullOrEmpty()) || (isNotOtherCountry.value!! && !selectedStateName.isNullOrEmpty())
    if (!isCountryOrLocationValid) {
      isFormValid.value = false
      return
    }
    // When editing, the form stays invalid until the plate or license state differs from the
    // loaded vehicle: unchanged ABC1 gives false, ABD1 gives true.
    val registeredVehicle = editingVehicle
    if (registeredVehicle != null) {
      val licenseState = if (!isOtherCountry.value!!) {
        (_stateList.firstOrNull { it.stateName == selectedStateName } as State).state
      } else {
        otherLocation.value
      }
      isFormValid.value = !(registeredVehicle.licenseNumber == plateNumber.value && registeredVehicle.licenseState == licenseState)
    } else {
      isFormValid.value = true
    }
  }

  override fun onPrimaryClick() {
    closeMutable.postValue(Event(Unit))
  }

}
