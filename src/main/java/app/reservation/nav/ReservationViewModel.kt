/*
 * Holds one trip reservation loaded by id and turns user actions on it into one-shot Event values,
 * analytics calls and stored preferences. startReservationObservable has to be called first. Its
 * collector posts every result into liveReservation, and until a Success arrives, opening,
 * sharing, emitting, booking again and section navigation return early. Book-again visibility is
 * computed only from the first successful result, and bookAgain hides it again.
 */
package app.reservation.nav

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.guest.prefs.GuestSessionStore
import app.modal.ModalViewModel
import app.reservations.details.ReservationDetailsUseCase
import app.reservations.details.ReservationStatusChecker
import auth.AuthStateManager
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation
import common.Event
import kotlinx.coroutines.launch

class ReservationViewModel constructor(
    private val authStateManager: AuthStateManager,
    private val appPreferenceStorage: GuestSessionStore,
    private val bookAgainUseCase: ReservationStatusChecker,
    private val reservationDetailsUseCase: ReservationDetailsUseCase
) : ModalViewModel() {
    private val _liveReservation = MutableLiveData<TripReservation?>()
    private val _openReservationEvent = MutableLiveData<Event<TripReservation>>()
    private val _shareItineraryEvent = MutableLiveData<Event<Pair<String, TripReservation>>>()
    private val _reservationEvent = MutableLiveData<Event<TripReservation>>()
    private var _bookAgainVisible = MutableLiveData(false)

    /**
     * Does nothing while no reservation has been loaded or after a Missing result.
     */
    fun emitReservation() {
        _liveReservation.value?.let {
            _reservationEvent.value = Event(it)
        }
    }

    val reservationEvent: LiveData<Event<TripReservation>> get() = _reservationEvent
    val liveReservation: LiveData<TripReservation?> get() = _liveReservation
    val openReservationEvent: LiveData<Event<TripReservation>> get() = _openReservationEvent
    val shareItineraryEvent: LiveData<Event<Pair<String, TripReservation>>> get() = _shareItineraryEvent
    val bookAgainVisible: LiveData<Boolean> get() = _bookAgainVisible

    private fun updateBookAgainVisibility(reservation: TripReservation) {
        val isNotDismissed = bookAgainUseCase.isNotDismissed(reservation.id)
        // The button is shown only when the stay is past its buffer and the reservation has not
        // been dismissed.
        _bookAgainVisible.value = reservation.stay.isPastWithBuffer && isNotDismissed
    }

    /**
     * Hides the button before anything else, even when no reservation is loaded. In that case it
     * returns null; otherwise it returns whether the checker knows the id.
     */
    fun bookAgain(): Boolean? {
        _bookAgainVisible.value = false
        val reservation = _liveReservation.value ?: return null
        return bookAgainUseCase.isKnown(reservation.id)
    }

    fun navigateToSection(tabTitleId: Int) {
        // Maps a tab title resource to an analytics screen name and a URL section; any other id
        // returns before any tracking.
        val (sectionName, jumpToUrl) = when (tabTitleId) {
            R.string.ReservationTabTitle -> "Trips-Reservation" to "confirmation"
            R.string.HomeGuideScreenTitle -> "Trips-In the Home" to "homeguide"
            R.string.GettingThereSectionTitle -> "Trips-Getting There" to "checkin"
            else -> return
        }
        val reservation = _liveReservation.value ?: return
        // Past stays shouldn't be allowed to "jump to" sections
        if (!reservation.stay.isPast) {
            // The URL stored here stays until requestRefresh clears it.
            appPreferenceStorage.lastViewedUrl = reservation.createLastViewedUrl(jumpToUrl)
        }
        analytics.trackScreen(
            sectionName,
            "reservation_id" to reservation.id
        )
    }

    override fun requestRefresh() {
        // Clear the "jump to" section before refreshing.
        appPreferenceStorage.lastViewedUrl = null
        super.requestRefresh()
    }

    fun openReservation() {
        val reservation = _liveReservation.value ?: return
        _openReservationEvent.value = Event(reservation)
    }

    fun trackTripDisplayed() {
        analytics.trackEvent("trip_displayed")
    }

    fun shareItinerary() {
        val reservation = _liveReservation.value ?: return
        analytics.trackEvent(
            "Reservation Modified",
            mapOf(
                "reservation_id" to reservation.id,
                "action" to "Share Itinerary"
            )
        )

        // The analytics event above is sent in every case, but the share event fires only when the
        // id token carries a name claim.
        authStateManager.idToken
            ?.claims
            ?.name
            ?.let { userName ->
                _shareItineraryEvent.value = Event(userName to reservation)
            }
    }

    fun startReservationObservable(reservationId: String) = viewModelScope.launch {
        // Counts Success results, so only the first one updates book-again visibility.
        var success = 0
        reservationDetailsUseCase.observe(reservationId).collect {
            when (it) {
                ReservationDetailsUseCase.ObserveResult.Empty -> { /*no op*/
                }
                ReservationDetailsUseCase.ObserveResult.Missing -> {
                    // Posting null makes the actions that need a reservation return early.
                    _liveReservation.postValue(null)
                }
                is ReservationDetailsUseCase.ObserveResult.Success -> {
                    val reservation = it.reservation
                    // postValue delivers the value later, so updateBookAgainVisibility is handed
                    // the reservation directly instead of reading liveReservation.
                    _liveReservation.postValue(reservation)
                    if (success++ == 0) updateBookAgainVisibility(reservation)
                }
                else -> {}
            }
        }
    }
}
