/*
 * Drives the cancel-reservation screen by loading a cancellation preview, running the cancellation
 * itself, and folding each outcome into one CancelReservationState. That state is held in a
 * MutableStateFlow that the UI observes through uiState. Screen actions arrive through onEvent,
 * which either edits that state directly or starts confirmCancellation, while requestPreview is
 * called separately. Both network paths run in viewModelScope, so they end with the ViewModel, and
 * both report to the delegated CancellationTracker.
 */
package app.reservation.cancel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cancellation.CancellationTracker
import cancellation2.CancelReservationUseCase
import cancelreservation.CancelReservationState
import cancelreservation.CancelReservationState.Companion.hideLoading
import cancelreservation.CancelReservationState.Companion.showConfirmation
import cancelreservation.CancelReservationState.Companion.applyResult
import cancelreservation.CancelReservationState.Companion.showLoading
import data.vacasa.NetworkResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CancelReservationViewModel constructor(
    private val cancelReservationUseCase: CancelReservationUseCase,
    private val resources: Resources,
    private val cancelReservationAnalytics: CancellationTracker
) : ViewModel(),
    CancelReservationEvents,
    CancellationTracker by cancelReservationAnalytics {

    private val state = MutableStateFlow(
        CancelReservationState.defaultState()
    )

    /**
     * Exposes the same flow typed as read-only, so callers only observe and writes stay inside
     * this class.
     */
    val uiState: StateFlow<CancelReservationState>
        get() = state

    private fun confirmCancellation(
        reservationId: String
    ) {
        // The loading state is set before the coroutine starts, so the UI reflects it while the
        // network call is pending.
        state.update {
            it.showLoading()
        }
        viewModelScope.launch {
            val confirmation = cancelReservationUseCase
                .confirmCancellation(reservationId)

            // Tracking fires only for a Success result; any other result is still applied to the
            // state below.
            if (confirmation !is NetworkResult.NetworkError &&
                confirmation is NetworkResult.Success
            ) trackCancelled(reservationId)

            state.update {
                it.applyResult(
                    confirmation
                )
            }
        }
    }


    /**
     * Use this function to preview the cancellation details.
     *
     * @param reservationId Used to generate the cancellation preview
     * @return [Job]
     */
    fun requestPreview(reservationId: String) = viewModelScope.launch {
        // Returns without fetching or tracking whenever the current state has
        // showFullScreenLoading set.
        if (state.value.showFullScreenLoading) return@launch

        // Make the call.
        val cancellationPreview = cancelReservationUseCase
                .fetchPreview(reservationId)

        // Track the request
        trackCancelRequest(
            reservationId = reservationId,
            cancellationType = cancellationPreview?.proceedingType
        )

        // Update
        val previewState = CancelReservationState.fromResponse(cancellationPreview, resources)
        // The state is replaced wholesale with the one built from the response, not merged with
        // the previous state.
        state.update {
            previewState
        }
    }

    /**
     * Handle all view's event.
     *
     * @param event [CancelReservationEvent] the enumerated even to process.
     */
    override fun onEvent(event: CancelReservationEvents.CancelReservationEvent) {
        // DismissEvent and BackEvent both map to hideLoading; only ConfirmCancellation reaches the
        // use case.
        when (event) {
            CancelReservationEvents.CancelReservationEvent.RefreshEvent -> {
                state.update {
                    it.showConfirmation()
                }
            }
            CancelReservationEvents.CancelReservationEvent.DismissEvent -> {
                state.update {
                    it.hideLoading()
                }
            }
            is CancelReservationEvents.CancelReservationEvent.ConfirmCancellation -> {
                confirmCancellation(event.reservationId)
            }
            CancelReservationEvents.CancelReservationEvent.BackEvent -> {
                state.update {
                    it.hideLoading()
                }
            }
        }
    }
}
