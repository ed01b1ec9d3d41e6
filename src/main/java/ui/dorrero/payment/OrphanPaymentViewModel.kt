/*
 * Backs the orphan night payment screen. initializeScreen sends the reservation summary to
 * screenState and puts the preview into paymentState. updatePayForm records the form as the user
 * edits it, and submitPayment persists a completed card form and tracks the outcome. Each change
 * to paymentState reads the current value and retries compareAndSet with a DorreRoPaymentScreen
 * builder, so an update made between the read and the write is rebuilt on the newer value instead
 * of being lost. Work runs in viewModelScope and is cancelled when the ViewModel is cleared.
 */
package ui.dorrero.payment

import nk.AdjustmentPersistResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.util.createDropOldestFlow
import app.reservation.dorrero.DorreRoUseCase
import app.reservation2.ReservationFetcher
import booking.payment.form.PaymentFormPrefillInfo
import booking.payment.form.PaymentState
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPersistResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import dorrero.DorreRoTracker
import dorrero.payment.DorreRoPaymentScreen

/**
 * Tracking calls such as trackPurchase and trackPaymentFormViewed go to dorreRoAnalytics
 * through delegation.
 */
class OrphanPaymentViewModel(
    private val dorreRoUseCase: DorreRoUseCase,
    private val getReservationUseCase: ReservationFetcher,
    private val dorreRoAnalytics: DorreRoTracker
) : ViewModel(), DorreRoTracker by dorreRoAnalytics {

    private val mutableScreenState: MutableSharedFlow<PaymentFormPrefillInfo> = createDropOldestFlow()
    private val mutablePaymentState: MutableStateFlow<DorreRoPaymentScreen> =
        MutableStateFlow(DorreRoPaymentScreen.initial())
    val screenState: SharedFlow<PaymentFormPrefillInfo>
        get() = mutableScreenState
    val paymentState: StateFlow<DorreRoPaymentScreen>
        get() = mutablePaymentState

    /**
     * Sets loading before the suspending persist call. The result is then applied to the state as
     * it is after the call, not to the copy read before it, so changes made in the meantime are
     * kept.
     */
    private fun persistPayment(reservationId: String, cardForm: PaymentState.CardPaymentState.CardForm) =
        viewModelScope.launch {
            var old = mutablePaymentState.value
            while (!mutablePaymentState.compareAndSet(old, DorreRoPaymentScreen.showLoading(old))) {
                old = mutablePaymentState.value
            }
            val persistResult = dorreRoUseCase.persistDorreRo(reservationId, cardForm)
            // The purchase is tracked before the result reaches paymentState.
            updatePaymentStatus(reservationId, persistResult)

            old = mutablePaymentState.value
            while (!mutablePaymentState.compareAndSet(
                    old,
                    DorreRoPaymentScreen.withPersistResult(old, persistResult)
                )
            ) {
                old = mutablePaymentState.value
            }
        }

    private fun updatePaymentStatus(
        reservationId: String,
        persistResult: AdjustmentPersistResult<DorreRoPersistResponse>
    ) {
        // A result of any other type sends no purchase event.
        if (persistResult is AdjustmentPersistResult.PersistError) {
            // An error carries no payment status of its own, so it is tracked as Unknown.
            trackPurchase(reservationId, ReservationAdjustmentPersist.PaymentStatus.Unknown)
        } else if (persistResult is AdjustmentPersistResult.PersistedResult) {
            trackPurchase(reservationId, persistResult.persist.paymentStatusEnum())
        }
    }

    fun resetPaymentState() {
        var old = mutablePaymentState.value
        while (!mutablePaymentState.compareAndSet(old, DorreRoPaymentScreen.reset(old))) {
            old = mutablePaymentState.value
        }
    }

    /**
     * The viewed event is sent first, so it is tracked even when the reservation or the preview
     * turns out to be missing.
     */
    fun initializeScreen(reservationId: String) = viewModelScope.launch {
        trackPaymentFormViewed(reservationId)

        val reservation = getReservationUseCase.loadReservation(reservationId)
        // Without a reservation, neither flow is updated and the screen keeps its initial state.
        if (reservation == null) {
            Logger.error(
                """
                When trying to configure the Orphan Night payment form the reservation was null
                reservationId: $reservationId
            """.trimIndent()
            )
            return@launch
        }

        // The summary is emitted before the preview is fetched, so a missing preview still leaves
        // the summary shown.
        mutableScreenState.tryEmit(with(ReservationFetcher) { reservation.toSummary() })

        val stateResponse = dorreRoUseCase.getPreview()
        if (stateResponse == null) {
            Logger.error(
                "Impossible scenario, the user is in the payment form for Orphan Night " +
                    "but the preview was null in the use case"
            )
            return@launch
        }

        var old = mutablePaymentState.value
        while (!mutablePaymentState.compareAndSet(old, DorreRoPaymentScreen.withPreview(old, stateResponse))) {
            old = mutablePaymentState.value
        }
    }

    fun submitPayment(reservationId: String) {
        // Only a completed card form is persisted; a NoCard status just logs, and nothing is
        // tracked.
        when (val paymentState = paymentState.value.status) {
            is PaymentState.CardPaymentState.CardForm -> persistPayment(reservationId, paymentState)
            PaymentState.CardPaymentState.NoCard -> Logger.error(
                "Impossible scenario the user press the submit payment button " +
                    "but the Orphan Night form is not completed"
            )
        }
    }

    /**
     * Called for each form change; submitPayment later reads the status this stores.
     */
    fun updatePayForm(payForm: PaymentState) {
        var old = mutablePaymentState.value
        while (!mutablePaymentState.compareAndSet(old, DorreRoPaymentScreen.withPayForm(old, payForm))) {
            old = mutablePaymentState.value
        }
    }
}
