/*
 * Drives a payment screen for a reservation: it loads a preview and prefill data, keeps the card
 * form state, saves that form and reports tracking events. All screen state lives in one
 * StateFlow, and every change goes through a LanroLioScreen helper applied to the current value.
 * Prefill data goes out on a separate shared flow. Callers are expected to request the preview,
 * feed form state through updatePayFormResult, and then submit.
 */
package jalnetec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.util.createDropOldestFlow
import app.lanroLio.LanroLioTracker
import app.reservation2.ReservationFetcher
import booking.payment.form.PaymentFormPrefillInfo
import booking.payment.form.PaymentState
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioPersistResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nk.AdjustmentPersistResult
import lanrolio.LanroLioScreen
import logging.Logger
import reservations.lanrolio.usecases.LanroLioUseCase

/**
 * Tracking calls such as trackPaymentFormViewed and trackPurchase are forwarded to
 * jalneTecAnalytics through class delegation.
 */
class JalneTecViewModel(
    private val lanroLioUseCase: LanroLioUseCase,
    private val getReservationUseCase: ReservationFetcher,
    private val jalneTecAnalytics: LanroLioTracker
) : ViewModel(),
    LanroLioTracker by jalneTecAnalytics {

    private val _state: MutableStateFlow<LanroLioScreen> =
        MutableStateFlow(LanroLioScreen.empty())

    val state: StateFlow<LanroLioScreen>
        get() = _state

    /**
     * Written with tryEmit from inside a coroutine, so emitting never suspends the preview
     * request.
     */
    private val _previewResult: MutableSharedFlow<PaymentFormPrefillInfo> = createDropOldestFlow()
    val previewResult: SharedFlow<PaymentFormPrefillInfo>
        get() = _previewResult

    private suspend fun prefillInfoForm(reservationId: String): PaymentFormPrefillInfo? {
        // Returns null when the reservation cannot be loaded; otherwise maps it with toSummary,
        // which is made reachable by the with block on ReservationFetcher.
        return getReservationUseCase.loadReservation(reservationId)?.let { with(ReservationFetcher) { it.toSummary() } }
    }

    private fun handleSubmitResult(
        reservationId: String,
        persistResult: AdjustmentPersistResult<LanroLioPersistResponse>
    ) {
        // Only a successful save records a purchase, using the payment status from the response;
        // errors are not tracked.
        when (persistResult) {
            is AdjustmentPersistResult.PersistError -> { /* Nothing to track */
            }

            is AdjustmentPersistResult.PersistedResult -> {
                trackPurchase(
                    reservationId = reservationId,
                    paymentStatus = persistResult.persist.paymentStatusEnum()
                )
            }
        }
    }

    /**
     * The view is tracked before any fetch, so it is recorded even when the preview fails.
     */
    fun requestPreview(reservationId: String) : Job = viewModelScope.launch {
        trackPaymentFormViewed(reservationId)
        val preview: LanroLioResponse? =
            lanroLioUseCase.fetchLanroLioPreview(reservationId)
        if (preview == null) {
            _state.update {
                LanroLioScreen.withPreview(
                    it,
                    result = null
                )
            }
            return@launch
        }

        // Prefill data is loaded only after a preview arrives. A missing reservation still stores
        // a null preview, discarding the preview that was fetched.
        val prefillInfoForm = prefillInfoForm(reservationId)
        if (prefillInfoForm == null) {
            _state.update {
                LanroLioScreen.withPreview(
                    it,
                    result = null
                )
            }
        } else {
            // Prefill data is emitted before the preview is stored in state.
            _previewResult.tryEmit(prefillInfoForm)
            _state.update {
                LanroLioScreen.withPreview(
                    it,
                    result = preview
                )
            }
        }
    }

    fun submitFormData(reservationId: String) : Job = viewModelScope.launch {
        _state.update {
            LanroLioScreen.withLoading(it)
        }
        // The status read here is the one last stored by updatePayFormResult, read after loading
        // has been applied.
        when (val status = _state.value.status) {
            PaymentState.CardPaymentState.NoCard -> {
                Logger.log("User pressed the submit button for paying late checkout,\n                     but the form was incomplete, reservation :$reservationId\n                     ")
                _state.update {
                    LanroLioScreen.withErrorDialog(it)
                }
            }

            is PaymentState.CardPaymentState.CardForm -> {
                val persistResult = lanroLioUseCase.persistLanroLio(
                    reservationId = reservationId,
                    cardForm = status
                )
                // Tracking runs before the save result is written into state.
                handleSubmitResult(reservationId, persistResult)
                _state.update {
                    LanroLioScreen.withPersistState(
                        it,
                        lanroLioPersistState = persistResult
                    )
                }
            }

            else -> {
                /* NOP */
            }
        }
    }

    /**
     * Stores the form state that submitFormData later branches on.
     */
    fun updatePayFormResult(payFormResult: PaymentState) {
        _state.update {
            LanroLioScreen.withPayFormResult(
                it,
                payFormResult = payFormResult
            )
        }
    }

    /**
     * Applies LanroLioScreen.reset to the current state, for example after the error dialog set by
     * submitFormData.
     */
    fun clearError() {
        _state.update {
            LanroLioScreen.reset(it)
        }
    }
}
