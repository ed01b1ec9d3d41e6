package app.injection.reservations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.modal.ModalViewModel
import app.reservation2.ReservationFetcher
import app.reservations.list.GetReservationsUseCase
import app.reservations.list.GetReservationsUseCase.ReservationsState
import auth.AuthStateManager
import com.miterio.app.fcm.FcmNotification.ReservationNotification
import com.miterio.model.trip.TripReservation
import common.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.Result

/**
 * Activity-scoped holder of the guest's reservations, shared by the trips list and the
 * reservation screens. The list comes from [GetReservationsUseCase]; single reservations are
 * refreshed through [ReservationFetcher]. A reservation push notification is kept until its
 * reservation is loaded, then sent out once on [tripReservationEvent].
 *
 * Built by AddReservationPresenterFactory; the tracker and Firebase analytics are injected after
 * construction, so they are not used here before that.
 */
class ReservationsDataViewModel(
    private val reservationFetcher: ReservationFetcher,
    private val getReservationsUseCase: GetReservationsUseCase,
    val authStateManager: AuthStateManager
) : ModalViewModel() {

    private val reservationsState = MutableLiveData<ReservationsState>()
    private val tripReservationMutable =
        MutableLiveData<Event<Pair<ReservationNotification, TripReservation>>>()
    private var refreshJob: Job? = null

    /** The latest reservations state: cached list first, then the refreshed one. */
    val reservationsLive: LiveData<ReservationsState>
        get() = reservationsState

    /** A pending notification paired with its reservation, sent once the reservation is known. */
    val tripReservationEvent: LiveData<Event<Pair<ReservationNotification, TripReservation>>>
        get() = tripReservationMutable

    /** The reservation the trips list scrolls to; the list clears it after scrolling. */
    var selectedReservationId: String? = null

    /** The last reservation push notification, handled as soon as its reservation is loaded. */
    var notification: ReservationNotification? = null
        set(value) {
            field = value
            handlePendingNotification()
        }

    init {
        refreshReservations()
    }

    /** Returns the loaded reservation with this id, or null when it is not loaded (yet). */
    fun findTripReservation(reservationId: String): TripReservation? =
        (reservationsState.value as? ReservationsState.ReservationsLoaded)
            ?.reservations
            ?.firstOrNull { it.reservation.id == reservationId || it.id == reservationId }

    /**
     * Reloads the list: cached reservations first, then the refreshed ones, which keep coming as
     * the store changes. A running reload is replaced. A failure posts the error modal.
     */
    fun refreshReservations() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            progressState.value = true
            try {
                getReservationsUseCase.observe(viewModelScope).collect { state ->
                    progressState.value = false
                    reservationsState.value = state
                    handlePendingNotification()
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                handleError(Result.Failure(e))
            } finally {
                progressState.value = false
            }
        }
    }

    /**
     * Fetches one reservation again. The refreshed reservation reaches [reservationsLive] through
     * the store the list observes.
     */
    fun refreshTripReservation(reservationId: String) {
        viewModelScope.launch {
            try {
                reservationFetcher.fetchReservationState(reservationId)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                handleError(Result.Failure(e))
            }
        }
    }

    /**
     * Sends the pending notification with its reservation and clears it. Notifications marked
     * handleInTripPeriodOnly are dropped when the trip is not in its trip period.
     */
    private fun handlePendingNotification() {
        val pending = notification ?: return
        val reservation = findTripReservation(pending.resId) ?: return
        notification = null
        if (!pending.handleInTripPeriodOnly || reservation.stay.isInTripPeriod) {
            tripReservationMutable.value = Event(pending to reservation)
        }
    }
}
