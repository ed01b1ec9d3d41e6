/*
 * A ViewModel for the payment screen that records analytics events, forwards Affirm checkout calls
 * to the injected handler through class delegation, and exposes a LiveData of PaymentMethodState.
 * That stream is re-derived whenever the split-payment flag, the checkout details or the form
 * result changes. The type of the form result picks the Affirm factory or the card factory.
 * setSplitPayment drives the outermost source, and startAffirmCheckout hands a completed Affirm
 * state to the handler and then opens the checkout.
 */
package com.miterio.app.ui.booking.payment

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.checkout.affirm.AffirmCheckoutDetails
import app.checkout.affirm.AffirmCheckoutHandler
import com.miterio.guests.R
import com.miterio.model.booking.BookingQuote
import com.miterio.model.booking.CheckoutDetails
import app.modal.ModalViewModel
import booking.payment.form.PaymentState
import booking.payment.form.PaymentState.CardPaymentState
import booking.payment.form.PaymentState.PayeeState

/**
 * Through the delegation, setCheckoutDetails and openCheckout run on bookNowPayLater.
 */
class PaymentViewModel(
    context: Context,
    private val bookNowPayLater: AffirmCheckoutHandler
) : ModalViewModel(), AffirmCheckoutHandler by bookNowPayLater {

    private val resources = context.resources
    /**
     * Starts as false, so observePaymentState computes non-split totals until setSplitPayment
     * changes it.
     */
    private val splitPaymentState = MutableLiveData<Boolean>(false)

    fun trackAddPaymentInfo() {
        firebaseAnalytics.logEvent("add_payment_info", null)
    }

    fun trackEnterCardInformation(checkoutDetails: CheckoutDetails?) {
        // Null details mean there is no unit to report, so the event is skipped without logging.
        checkoutDetails ?: return
        val unit = checkoutDetails.unit
        val properties: Map<String, Any> = mapOf(
            "unit_id" to unit.id,
            "unit_name" to unit.name
        )
        analytics.trackEvent("Reservation Enter Card Information", properties)
        firebaseAnalytics.logEvent(
            "checkout_progress", bundleOf(
                "checkout_step" to "Reservation Enter Card Information"
            )
        )
    }

    fun trackSplitPaymentInformation(checkoutDetails: CheckoutDetails?) {
        checkoutDetails ?: return
        val unit = checkoutDetails.unit
        val properties: Map<String, String> = mapOf(
            "unit_id" to unit.id,
            "unit_name" to unit.name
        )
        analytics.trackEvent("Reservation Split Payment Information", properties)
    }

    fun observePaymentState(
        checkOutDetails: LiveData<CheckoutDetails>,
        useVcn: Boolean,
        formResult: LiveData<PaymentState>
    ): LiveData<PaymentMethodState> {
        // Each switchMap layer rebuilds the one inside it when its source changes, so every
        // emission uses the latest split flag, details and form result. Nothing is emitted until
        // the details and the form result both hold values.
        val paymentData = splitPaymentState.switchMap { isSplit ->
            checkOutDetails.switchMap { checkOutDetails ->
                formResult.map { formResult ->
                    when (formResult) {
                        is PayeeState -> PaymentMethodState.createAffirmState(
                            checkOutDetails,
                            formResult,
                            useVcn,
                            isSplit
                        )
                        is CardPaymentState -> PaymentMethodState.createCreditCardState(
                            checkOutDetails,
                            useVcn,
                            isSplit,
                            formResult,
                            resources
                        )
                    }
                }
            }
        }
        return paymentData
    }

    /**
     * The rules are checked in order. Pay-now never splits, and any redeemable credit above zero
     * disables split. Otherwise split applies only when the no-trip-protection total has a split
     * amount. For example, pay-later with 25.0 redeemable gives false even when a split amount
     * exists.
     */
    fun hasSplitPayment(isPayNow: Boolean, quote: BookingQuote?): Boolean {
        return when {
            isPayNow -> false
            // The elvis operator binds tighter than the comparison, so a missing quote or credit
            // counts as 0.0 and passes this check.
            quote?.userCredit?.redeemable ?: 0.0 > 0 -> false
            quote?.totalNoTripProtection?.splitPayment != null -> true
            else -> false
        }
    }

    fun startAffirmCheckout(
        bookingPayment: PaymentMethodState.AffirmState.Complete,
        fragmentActivity: FragmentActivity
    ) {
        // The names and address come from the completed form, and the total is the one already
        // picked in createAffirmState.
        val checkoutDetails = AffirmCheckoutDetails(
            bookingPayment.affirmCompleteForm.firstName,
            bookingPayment.affirmCompleteForm.lastName,
            bookingPayment.checkoutDetails,
            bookingPayment.affirmCompleteForm.billingAddress,
            bookingPayment.total,
            true
        )

        // The handler receives these details before openCheckout is called below.
        setCheckoutDetails(checkoutDetails)

        // Logs the same event as trackAddPaymentInfo.
        firebaseAnalytics.logEvent("add_payment_info", null)
        openCheckout(fragmentActivity)
    }

    /**
     * Returns a string resource id, not text. VCN mode gets the Affirm title.
     */
    fun getPaymentScreenTitle(useVcn: Boolean): Int =
        if (useVcn) {
            R.string.PayWithAffirmScreenTitle
        } else {
            R.string.CreditCardInfoScreenTitle
        }

    fun setSplitPayment(isSplitPayment: Boolean) {
        // LiveData.setValue must run on the main thread. The new value re-derives the state stream
        // from observePaymentState.
        splitPaymentState.value = isSplitPayment
    }
}
