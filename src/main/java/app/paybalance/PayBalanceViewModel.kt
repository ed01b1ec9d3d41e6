/*
 * Drives a pay-balance modal from loading the reservation to sending the payment.
 * requestReservation stores the reservation id, loads the reservation, and publishes the balance
 * and form prefill data before switching the form to FormAvailable. The payment form reports its
 * state through submitFormResult, which enables paying only for a card form. payBalance needs both
 * the id and a card form, or it logs a warning and returns. With both in place it shows Loading,
 * calls the use case and, on success, tracks the payment, refetches the reservation and emits a
 * one-shot result event.
 */
package app.paybalance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.form.FormState
import app.modal.ModalViewModel
import app.paybalance2.PayBalanceUseCase
import app.reservation2.ReservationFetcher
import booking.payment.form.PaymentFormPrefillInfo
import booking.payment.form.PaymentState
import data.vacasa.NetworkResult
import common.Event
import kotlinx.coroutines.launch
import logging.Logger

class PayBalanceViewModel(
    private val getReservationUseCase: ReservationFetcher,
    private val payBalanceUseCase: PayBalanceUseCase
) : ModalViewModel() {

    /**
     * Set only by requestReservation, and payBalance checks isInitialized before reading it so it
     * never throws.
     */
    private lateinit var reservationId: String
    /**
     * Holds the latest state reported by the form and stays null until the first submitFormResult
     * call.
     */
    private var formResult: PaymentState? = null

    private val reservationStateData = MutableLiveData<PaymentFormPrefillInfo>()
    private val payEnabledData = MutableLiveData(false)
    private val balanceData = MutableLiveData<String>()
    /**
     * Starts as Loading so the form stays hidden until requestReservation finishes.
     */
    private val formStateData = MutableLiveData<FormState>(FormState.Loading)
    private val paymentResultData = MutableLiveData<Event<Unit>>()

    val paymentResult: LiveData<Event<Unit>> = paymentResultData
    val payEnabled: LiveData<Boolean> = payEnabledData
    val reservationState: LiveData<PaymentFormPrefillInfo> = reservationStateData
    val formState: LiveData<FormState> = formStateData
    val balance: LiveData<String> = balanceData

    fun payBalance() {
        // This would mean something was wrong with the implementation if either one of these were true.
        val reservationId = if (!this::reservationId.isInitialized) {
            Logger.warn("The user was able to click the pay balance button but the reservation id was not set")
            return
        } else {
            this.reservationId
        }

        // Copied into a local because a mutable property cannot be smart-cast, and the cast to
        // CardForm is needed below.
        val formResult = this.formResult
        val cardPaymentResult = if (formResult !is PaymentState.CardPaymentState.CardForm) {
            Logger.warn("The user was able to click the pay balance button but the pay form was not ready.\nPayFormResult: $formResult")
            return
        } else formResult

        // The form shows Loading while the request runs. A Failure or a NetworkError sets it back to
        // FormAvailable.
        formStateData.value = FormState.Loading
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            val result = payBalanceUseCase.forReservation(reservationId = reservationId, cardForm = cardPaymentResult)
            when (result) {
                is NetworkResult.Success -> {
                    // analytics is not declared here, so it comes from ModalViewModel.
                    analytics.trackEvent("Balance Paid", "reservation_id" to reservationId)
                    formStateData.value = FormState.Success
                    // The reservation is fetched again before the result event is posted, so the
                    // event follows that call.
                    getReservationUseCase.fetchReservationResult(reservationId)
                    // postValue hands the value to the main thread, while the other updates set it
                    // directly.
                    paymentResultData.postValue(Event(Unit))
                }
                is NetworkResult.Failure -> {
                    formStateData.value = FormState.FormAvailable
                }
                is NetworkResult.NetworkError -> {
                    formStateData.value = FormState.FormAvailable
                }
                // A Loading result changes nothing, so the form keeps the Loading state set before
                // the launch.
                NetworkResult.Loading -> Unit
            }
        }
    }

    fun requestReservation(reservationId: String) {
        // Stored before the coroutine starts, so payBalance sees the id even while loading is
        // still running.
        this.reservationId = reservationId
        viewModelScope.launch {
            val reservation = getReservationUseCase.loadReservation(reservationId)
            if (reservation != null) {
                balanceData.value = reservation.requiredActions.payBalance.displayedBalance
                // Amex is offered only when the balance is due in the default currency, which the
                // ReservationFetcher extension called inside the with scope checks.
                reservationStateData.value = PaymentFormPrefillInfo(
                    identification = PaymentFormPrefillInfo.Identification(
                        firstName = reservation.guests.primary.firstName,
                        lastName = reservation.guests.primary.lastName,
                    ),
                    paymentConditions = PaymentFormPrefillInfo.PaymentConditions(
                        canPayWithAmex = with(ReservationFetcher) { reservation.isPayBalanceInDefaultCurrency() },
                        paymentType = PaymentFormPrefillInfo.PaymentType.CreditCard,
                    )
                )
            } else {
                // With no reservation the form gets default prefill data and the balance is never
                // set.
                reservationStateData.value = PaymentFormPrefillInfo()
            }

            // Reached on both branches, so the form becomes available even when loading fails.
            formStateData.value = FormState.FormAvailable
        }
    }

    fun submitFormResult(formResult: PaymentState) {
        this.formResult = formResult
        // Any state other than CardForm disables the button, and payBalance refuses the same
        // states.
        payEnabledData.value = formResult is PaymentState.CardPaymentState.CardForm
    }
}
