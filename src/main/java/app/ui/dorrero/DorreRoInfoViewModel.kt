/*
 * Loads a reservation's preview offer in the view model's coroutine scope, reports its status to
 * the tracker and exposes the converted offer as a StateFlow. requestPreview fetches through the
 * use case, reports the result, and only then replaces the flow's value, so observers keep seeing
 * DorreRoOffer.default until the fetch returns. Tracker calls such as showInterstitial are
 * forwarded to dorreRoAnalytics through class delegation.
 */
package app.ui.dorrero

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reservation.dorrero.DorreRoPreviewState
import app.reservation.dorrero.DorreRoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dorrero.DorreRoTracker
import dorrero.offer.DorreRoOffer

class DorreRoInfoViewModel(
    private val dorreRoUseCase: DorreRoUseCase,
    private val dorreRoAnalytics: DorreRoTracker
) : ViewModel(), DorreRoTracker by dorreRoAnalytics {
    private val previewState = MutableStateFlow(DorreRoOffer.default)
    val previewStateFlow: StateFlow<DorreRoOffer>
        get() = previewState

    fun requestPreview(reservationId: String): Job {
        return viewModelScope.launch {
            val state = dorreRoUseCase.fetchDorreRoPreview(reservationId)
            reportOfferStatus(reservationId, state)
            previewState.update { DorreRoOffer.fromPreviewResult(state) }
        }
    }

    private fun reportOfferStatus(
        reservationId: String,
        state: DorreRoPreviewState
    ) {
        // Idle and network errors both count as EXPIRED; only Success is VALID. The when is used
        // as an expression, so any new preview state fails to compile until it gets a branch here.
        val offerStatus = when (state) {
            DorreRoPreviewState.Idle -> {
                DorreRoTracker.OfferStatus.EXPIRED
            }
            is DorreRoPreviewState.NetworkError -> {
                DorreRoTracker.OfferStatus.EXPIRED
            }
            is DorreRoPreviewState.Success -> {
                DorreRoTracker.OfferStatus.VALID
            }
        }

        showInterstitial(reservationId, offerStatus)
    }
}
