/*
 * Holds the required-actions screen for one reservation and exposes it read-only as screenState,
 * starting from the empty screen. Updates appear only after observeReservation is launched: it
 * feeds every reservation the fetcher emits through a ReservationStateCollector that rebuilds the
 * state. loadReservation only triggers a refresh, and its result reaches the screen through that
 * collection. Analytics calls are passed through to the injected tracker.
 */
package app.reservations.requiredactions

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reservation2.ReservationFetcher
import app.support.CommunicationIntents
import guests.viewmodels.ReservationRequiredActionsScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import requiredactions.analytics.RequiredActionsAnalytics

class RequiredActionsViewModel(
    private val getReservationUseCase: ReservationFetcher,
    private val resources: Resources,
    private val androidInternals: CommunicationIntents,
    private val requiredActionsAnalytics: RequiredActionsAnalytics
) : RequiredActionsAnalytics, ViewModel() {

    /**
     * Only ReservationStateCollector writes this; each call to observeReservation starts another
     * collector that writes to it, and viewModelScope cancels them all when the view model is
     * cleared.
     */
    private val state: MutableStateFlow<ReservationRequiredActionsScreen> =
        MutableStateFlow(ReservationRequiredActionsScreen.empty)
    val screenState: StateFlow<ReservationRequiredActionsScreen> = state

    override fun trackBeforeYouLeaveClicked(reservationId: String) {
        requiredActionsAnalytics.trackBeforeYouLeaveClicked(reservationId)
    }
    override suspend fun trackOnSignAgreementClicked(reservationId: String) {
        requiredActionsAnalytics.trackOnSignAgreementClicked(reservationId)
    }

    fun observeReservation(reservationId: String): Job = viewModelScope.launch {
        getReservationUseCase.observeReservation(reservationId).collect(
            ReservationStateCollector(resources, androidInternals, state)
        )
    }

    /**
     * Refreshes the stored reservation from the API; the collector started in observeReservation
     * then publishes it.
     */
    fun loadReservation(reservationId: String): Job = viewModelScope.launch {
        getReservationUseCase.fetchReservationState(reservationId)
    }

    /**
     * Wraps the suspending tracking call in viewModelScope so it can be called from non-suspending
     * code.
     */
    fun trackSignAgreementClick(reservationId: String): Job = viewModelScope.launch {
        trackOnSignAgreementClicked(reservationId)
    }
}
