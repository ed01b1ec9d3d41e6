/*
 * Drives a trip's home guide screen. It holds the current reservation, turns clicks into one-shot
 * Event LiveData for the screen to observe, and tracks an analytics event or screen for most of
 * them. Joining wifi runs connectToWifi and then awaitWifiConnection, which registers this object
 * with NetworkMonitor and starts a ten-second timeout; either onConnectivityChanged or the timeout
 * ends the wait through stopWaitingForWifi. setReservation must run first, because many members
 * read reservation.value with !! and throw without it.
 */
package app.homeguide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import common.Event
import app.core.ConnectivityListener
import app.core.NetworkMonitor
import app.coroutines.ApplicationScope
import app.modal.ModalViewModel
import app.ui.modal.ModalListener
import com.miterio.guests.R
import com.miterio.model.trip.Amenity
import com.miterio.model.trip.TripReservation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import wifi.WifiConnector

class HomeGuideViewModel(
    private val wifiInstaller: WifiConnector,
    private val networkUtils: NetworkMonitor
) : ModalViewModel(),
    AmenitySelectionListener,
    ModalListener,
    ConnectivityListener {

    /**
     * Pending timeout job; there is at most one, because awaitWifiConnection cancels any earlier
     * job before it launches a new one.
     */
    private var waitJob: Job? = null
    private val _amenitySelectedEvent = MutableLiveData<Event<Amenity>>()
    private val _homeLayoutEvent = MutableLiveData<Event<TripReservation>>()
    private val _houseRulesEvent = MutableLiveData<Event<TripReservation>>()
    private val _reservationIdEvent = MutableLiveData<Event<String>>()
    private val _internetDetailsEvent = MutableLiveData<Event<TripReservation>>()
    private val _wifiMessageIdEvent = MutableLiveData<Event<Int>>()
    private val _wifiMessageDataEvent = MutableLiveData<Event<WifiMessageData>>()
    private val _genericEvent = MutableLiveData<Event<Unit>>()
    private val _labelCodeEvent = MutableLiveData<Event<Pair<String, String>>>()
    private val _checkOutEvent = MutableLiveData<Event<TripReservation>>()
    /**
     * Holds the query paired with its matches, so observers know which term a list answers.
     */
    private val _amenityResults = MediatorLiveData<Pair<String, List<Amenity>>>()
    private val _aboutTripEvent = MutableLiveData<Event<Unit>>()
    val reservation = MutableLiveData<TripReservation>()
    /**
     * True while waiting for the reservation's network to come up; only awaitWifiConnection and
     * stopWaitingForWifi post to it.
     */
    private val connectingState = MediatorLiveData<Boolean>()

    val wifiNotSupportedEvent = MutableLiveData<Event<Unit>>()
    /**
     * Read once at construction; it decides between trying to connect and posting
     * wifiNotSupportedEvent.
     */
    val isAutoConnectSupported = wifiInstaller.isLegacyPlatform
    /**
     * Listener for the wifi dialog: the primary button closes the modal and retries through
     * verifyWifiConnection, while dismissing only closes it.
     */
    val wifiListener = object : ModalListener {
        override fun onPrimaryClick() {
            closeMutable.postValue(Event(Unit))
            verifyWifiConnection()
        }

        override fun onDismiss() {
            closeMutable.postValue(Event(Unit))
        }
    }
    /**
     * Last query given to searchAmenities; while it is blank, selections are not tagged as coming
     * from a search.
     */
    private var searchTerm = ""

    val showWifiSection = MutableLiveData<Boolean>()
    val showInternetSection = MutableLiveData<Boolean>()

    /**
     * Both sections start visible.
     */
    init {
        showWifiSection.value = true
        showInternetSection.value = true
    }

    val labelCodeEvent: LiveData<Event<Pair<String, String>>>
        get() = _labelCodeEvent

    val genericEvent: LiveData<Event<Unit>>
        get() = _genericEvent

    /**
     * True only when auto-connect is enabled and both the network id and the password are
     * non-blank; false when there is no reservation.
     */
    val isWifiCredentialsMissing: Boolean
        get() {
            return reservation.value?.access?.wifi?.let { wifiNetwork ->
                wifiNetwork.autoConnectEnabled &&
                        !wifiNetwork.networkId.isNullOrBlank() &&
                        !wifiNetwork.password.isNullOrBlank()
            } ?: false
        }

    /**
     * Throws if no reservation has been set.
     */
    val isWifiSetupAvailable: Boolean
        get() = !reservation.value!!.access.isMasked && !isWifiCredentialsMissing

    /**
     * False with no reservation or a past stay; otherwise true if any of network id, password or
     * notes is present, so a current stay with only notes gives true.
     */
    val needsWifiSetup: Boolean
        get() = reservation.value?.let {
            !it.stay.isPast && it.access.wifi.let {
                !it.networkId.isNullOrBlank() ||
                        !it.password.isNullOrBlank() ||
                        it.hasNotes
            }
        } ?: false

    val checkOutEvent: LiveData<Event<TripReservation>>
        get() = _checkOutEvent

    val internetDetailsEvent: LiveData<Event<TripReservation>>
        get() = _internetDetailsEvent

    val reservationIdEvent: LiveData<Event<String>>
        get() = _reservationIdEvent

    val connecting: LiveData<Boolean>
        get() = connectingState

    val aboutTripEvent: LiveData<Event<Unit>>
        get() = _aboutTripEvent

    val amenitySelectedEvent: LiveData<Event<Amenity>>
        get() = _amenitySelectedEvent

    val amenityResults: LiveData<Pair<String, List<Amenity>>>
        get() = _amenityResults

    val houseRulesEvent: LiveData<Event<TripReservation>>
        get() = _houseRulesEvent

    val homeLayoutEvent: LiveData<Event<TripReservation>>
        get() = _homeLayoutEvent

    val wifiMessageIdEvent: LiveData<Event<Int>>
        get() = _wifiMessageIdEvent

    val wifiMessageDataEvent: LiveData<Event<WifiMessageData>>
        get() = _wifiMessageDataEvent

    private fun awaitWifiConnection() {
        connectingState.postValue(true)
        networkUtils.addListener(this)
        // Cancelling first stops an older timeout from reporting failure after a later attempt
        // succeeds.
        waitJob?.cancel()
        waitJob = ApplicationScope.launch {
            // Give up when no connection is reported within ten seconds
            delay(10000)
            // On timeout, log the failure, end the wait and show the timeout message with the help
            // button.
            analytics.trackEvent(
                "Connect To Wifi",
                "reservation_id" to reservation.value!!.id,
                "action" to "unsuccessful_wifi_connection"
            )
            stopWaitingForWifi()
            emitWifiMessage(
                R.string.AddWifiGenericErrorTitle,
                R.string.AddWifiTimeoutErrorMessage,
                true
            )
        }
    }

    /**
     * Also callable when nothing is pending, because the cancel call is skipped for a null job;
     * removing the listener ends the connectivity callbacks.
     */
    private fun stopWaitingForWifi() {
        connectingState.postValue(false)
        waitJob?.cancel()
        waitJob = null
        networkUtils.removeListener(this)
    }

    /**
     * Retry from the wifi dialog: only a refused connect is reported, and unlike connectToWifi a
     * success starts no wait or timeout. A missing id or password does nothing.
     */
    private fun verifyWifiConnection() {
        reservation.value?.access?.wifi?.let {
            val ssid = it.networkId
            val password = it.password
            if (ssid != null && password != null) {
                if (!wifiInstaller.connect(ssid, password)) {
                    analytics.trackEvent(
                        "Connect To Wifi",
                        "reservation_id" to reservation.value!!.id,
                        "action" to "unsuccessful_wifi_connection"
                    )
                    emitWifiMessage(
                        R.string.AddWifiGenericErrorTitle,
                        R.string.AddWifiGenericErrorMessage,
                        true
                    )
                }
            }
        }
    }

    /**
     * A missing network id or password ends here with no message.
     */
    private fun connectToWifi() {
        reservation.value?.access?.wifi?.apply {
            val ssid = networkId
            val password = this.password
            if (ssid != null && password != null) {
                // Already on the network, so show a notice without the help button and skip
                // connecting.
                if (wifiInstaller.isConnectedTo(ssid) && isAutoConnectSupported) {
                    emitWifiMessage(
                        R.string.AlreadyConnectedWifiErrorTitle,
                        R.string.AlreadyConnectedWifiErrorMessage
                    )
                } else {
                    // An accepted request only starts the wait; success is confirmed later by
                    // onConnectivityChanged.
                    if (wifiInstaller.connect(ssid, password)) {
                        awaitWifiConnection()
                    } else {
                        analytics.trackEvent(
                            "Connect To Wifi",
                            "reservation_id" to reservation.value!!.id,
                            "action" to "unsuccessful_wifi_connection"
                        )
                        emitWifiMessage(
                            R.string.AddWifiGenericErrorTitle,
                            R.string.AddWifiGenericErrorMessage,
                            true
                        )
                        networkUtils.removeListener(this@HomeGuideViewModel)
                    }
                }
            }
        }
    }

    fun onConnectWifiClicked() {
        // Platforms without auto-connect get wifiNotSupportedEvent instead of a connection
        // attempt.
        if (isAutoConnectSupported) {
            connectToWifi()
        } else {
            wifiNotSupportedEvent.postValue(Event(Unit))
        }
    }

    fun onInternetDetailsClicked() {
        analytics.trackScreen("Internet Details", "reservation_id" to reservation.value!!.id)
        _internetDetailsEvent.postValue(Event(reservation.value!!))
    }

    fun onReservationIdRequested() {
        // Clearing the query stops later selections from being tagged with a stale search.
        searchTerm = ""
        _reservationIdEvent.postValue(Event(reservation.value!!.reservation.id))
    }

    fun setReservation(reservation: TripReservation) {
        this.reservation.value = reservation
    }

    fun onAboutTripClicked() {
        analytics.trackScreen("About Your Trip", "reservation_id" to reservation.value!!.id)
        _aboutTripEvent.postValue(Event(Unit))
    }

    /**
     * With fromSearch true and searchTerm "pool", this tracks a Search event with query pool, then
     * a Selection event that also carries query pool; with a blank term only the Selection event
     * is sent.
     */
    override fun onAmenitySelected(amenity: Amenity, fromSearch: Boolean) {
        val selectionEventParameters = mutableMapOf(
            "action" to "Selection",
            "reservation_id" to reservation.value!!.id,
            "selection" to amenity.name
        )
        if (fromSearch && !searchTerm.isBlank()) {
            val searchEventParameters = mapOf(
                "action" to "Search",
                "reservation_id" to reservation.value!!.id,
                "query" to searchTerm
            )
            analytics.trackEvent("Home Guide", searchEventParameters)
            selectionEventParameters.put("query", searchTerm)
        }

        analytics.trackEvent("Home Guide", selectionEventParameters)
        _amenitySelectedEvent.postValue(Event(amenity))
    }

    override fun onPrimaryClick() {
        closeMutable.postValue(Event(Unit))
    }

    /**
     * Ignores disconnects and other networks, so the timeout keeps running until the reservation's
     * own network is reported.
     */
    override fun onConnectivityChanged(connected: Boolean) {
        val ssid = reservation.value?.access?.wifi?.networkId
        if (ssid != null && connected && wifiInstaller.isConnectedTo(ssid)) {
            analytics.trackEvent(
                "Connect To Wifi",
                "reservation_id" to reservation.value!!.id,
                "action" to "successful_wifi_connection"
            )
            stopWaitingForWifi()
            _wifiMessageIdEvent.postValue(Event(R.string.ConnectWifiSuccessMessage))
        }
    }

    /**
     * Dismissal emits genericEvent rather than closing the modal, unlike onPrimaryClick.
     */
    override fun onDismiss() {
        _genericEvent.postValue(Event(Unit))
    }

    fun emitLabelCode(label: String, code: String) {
        _labelCodeEvent.postValue(Event(Pair(label, code)))
    }

    fun onCheckOutInstructionsClicked() {
        analytics.trackScreen("Check-out Instructions", "reservation_id" to reservation.value!!.id)
        _checkOutEvent.postValue(Event(reservation.value!!))
    }

    fun onHomeLayoutClicked() {
        analytics.trackEvent("Home Layout", "reservation_id" to reservation.value!!.id)
        _homeLayoutEvent.postValue(Event(reservation.value!!))
    }

    fun onHouseRulesClicked() {
        analytics.trackScreen("House Rules", "reservation_id" to reservation.value!!.id)
        _houseRulesEvent.postValue(Event(reservation.value!!))
    }

    /**
     * The help button defaults to off, and only the already-connected notice relies on that
     * default.
     */
    private fun emitWifiMessage(titleId: Int, messageId: Int, showGetHelpButton: Boolean = false) {
        _wifiMessageDataEvent.postValue(Event(WifiMessageData(titleId, messageId, showGetHelpButton)))
    }

    /**
     * A blank term posts an empty list with an empty query. Otherwise matching is a
     * case-insensitive substring test on name or description, kept in sortedAmenities order, and a
     * null description never matches; for example "wi" matches an amenity named WiFi.
     */
    fun searchAmenities(searchTerm: String) {
        this.searchTerm = searchTerm
        if (searchTerm.isBlank()) {
            _amenityResults.postValue(Pair("", ArrayList()))
        } else {
            val filteredAmenities = reservation.value!!.unit.sortedAmenities.filter { amenity ->
                with(amenity) {
                    name.contains(searchTerm, true) ||
                            (description?.contains(searchTerm, true) == true)
                }
            }
            _amenityResults.postValue(Pair(searchTerm, filteredAmenities))
        }
    }
}
