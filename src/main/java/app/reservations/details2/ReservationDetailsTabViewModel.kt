/*
 * Keeps a reservation-details screen state in a StateFlow and updates it from two coroutine paths.
 * observeReservation rebuilds the whole screen from each emitted reservation. removeGuest brackets
 * a guest-removal call with loading flags and records the outcome as an interaction result. Both
 * paths write the same _state, so a reservation emission can replace a screen that is mid-removal.
 */
package app.reservations.details2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.guest.ReservationGuestService
import app.reservation2.ReservationFetcher
import app.tracking.GuestActions
import app.util.toErrorState
import com.miterio.guests.R
import guests.ui.states.ReservationDetailsTabScreen
import result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReservationDetailsTabViewModel(
    private val reservationUseCase: ReservationFetcher,
    private val guestUseCase: ReservationGuestService,
    private val analyticsDelegate: GuestActions,
    context: Context,
) : ViewModel(), GuestActions by analyticsDelegate {

    private val resources = context.resources
    /**
     * Starts from the empty screen until the first reservation is collected; the public state
     * exposes it read-only.
     */
    private val _state = MutableStateFlow(ReservationDetailsTabScreen.empty)
    val state: StateFlow<ReservationDetailsTabScreen> get() = _state

    /**
     * Each call launches a separate collector in viewModelScope, which lives until the ViewModel
     * is cleared; every emission replaces the whole state, including loading and
     * interactionResult.
     */
    fun observeReservation(reservationId: String) = viewModelScope.launch {
        reservationUseCase.observeReservation(reservationId).collect { reservation ->
            _state.value = ReservationDetailsTabScreen.create(reservation, resources)
        }
    }

    fun removeGuest(reservationId: String, guestId: String) = viewModelScope.launch {
        // Set before the suspending call so the screen shows progress while the removal runs.
        _state.update { state -> state.copy(loading = true) }
        val interactionResult = when (val result = guestUseCase.removeReservationGuest(reservationId, guestId)) {
            is Result.Success -> {
                // Takes only the reservation id, so it is not this method calling itself; it runs
                // only after a successful removal.
                removeGuest(reservationId)
                ReservationDetailsTabScreen.InteractionResult.GuestRemoved(
                    resources.getString(R.string.TripGuestRemovedSuccessMessage)
                )
            }
            else -> {
                // Every non-Success result, whatever its kind, becomes an error modal through
                // toErrorState.
                val errorModal = result.toErrorState()
                ReservationDetailsTabScreen.InteractionResult.Error(errorModal)
            }
        }
        // Clears loading in the same update that publishes the outcome, so no state shows both
        // finished and still loading.
        _state.update { state -> state.copy(loading = false, interactionResult = interactionResult) }
    }
}
