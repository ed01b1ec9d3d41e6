/*
 * Models what the payment step can show as a sealed hierarchy of Affirm states, credit-card states
 * and an empty state, each passing its completeness and payment-method flags up to the base class.
 * The companion factories take the checkout details and the form's current result, pick a total
 * with selectTotal, and map the form result to a Complete or Incomplete state. When no total can
 * be picked, they log the quote and fall back to EmptyPaymentState.
 */
package com.miterio.app.ui.booking.payment

import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.CheckoutDetails
import com.miterio.model.util.CurrencyUtils
import logging.Logger
import booking.payment.form.PaymentState.CardPaymentState
import booking.payment.form.PaymentState.CardPaymentState.CardForm
import booking.payment.form.PaymentState.CardPaymentState.NoCard
import booking.payment.form.PaymentState.PayeeState
import booking.payment.form.PaymentState.PayeeState.PayeeForm
import booking.payment.form.PaymentState.PayeeState.Unset
import app.support.selectTotal

/**
 * The flags let code branch without type checks. Affirm subtypes set only isAffirm, credit-card
 * subtypes set only isCredit, and the empty state sets neither.
 */
sealed class PaymentMethodState(
    open val isComplete: Boolean,
    val isAffirm: Boolean,
    val isCredit: Boolean,
    open val creditCardText: String
) {

    /**
     * Every Affirm state passes an empty creditCardText, since no pay-button label is built for
     * Affirm.
     */
    sealed class AffirmState(
        override val isComplete: Boolean
    ) : PaymentMethodState(isComplete, true, false, "") {

        data class Complete(
            val total: Double,
            val checkoutDetails: CheckoutDetails,
            val affirmCompleteForm: PayeeForm
        ) : AffirmState(true)

        object Incomplete : AffirmState(false)
    }

    sealed class CreditCardState(
        override val isComplete: Boolean,
        creditCardText: String
    ) : PaymentMethodState(isComplete, false, true, creditCardText) {

        /**
         * creditCardText holds the formatted pay-button label built from the total, not card data.
         */
        data class Complete(
            override val creditCardText: String,
            val isSplitPayment: Boolean,
            val billingInfo: BillingInfo
        ) : CreditCardState(true, creditCardText)

        data class Incomplete(
            override val creditCardText: String
        ) : CreditCardState(false, creditCardText)
    }

    /**
     * Incomplete and tied to neither method, so nothing can be submitted from it.
     */
    object EmptyPaymentState : PaymentMethodState(false, false, false, "")

    companion object {

        fun createAffirmState(
            checkOutDetails: CheckoutDetails,
            formResult: PayeeState,
            useVcn: Boolean,
            isSplitPayment: Boolean
        ): PaymentMethodState {
            val quote = checkOutDetails.quote
            val total = checkOutDetails.selectTotal(useVcn, isSplitPayment)
            // A null from selectTotal for this useVcn/isSplitPayment pair leads to the empty state
            // instead of a state with no amount.
            return if (total != null) {
                val affirmState = when (formResult) {
                    is PayeeForm -> AffirmState.Complete(total, checkOutDetails, formResult)
                    is Unset -> AffirmState.Incomplete
                }
                affirmState
            } else {
                Logger.error("Affirm total was null, quote:\n$quote")
                defaultState
            }
        }

        fun createCreditCardState(
            checkOutDetails: CheckoutDetails,
            useVcn: Boolean,
            isSplitPayment: Boolean,
            formResult: CardPaymentState,
            resources: Resources
        ): PaymentMethodState {
            // calculate amount
            val quote = checkOutDetails.quote
            val total = checkOutDetails.selectTotal(useVcn, isSplitPayment)
            return if (total != null) {
                // The label is built before the branch, so Complete and Incomplete both show the
                // same amount.
                val totalString = resources.getString(
                    R.string.PayButton,
                    CurrencyUtils.getDisplayedBalance(total, null)
                )
                val creditCardState = when (formResult) {
                    is CardForm -> {
                        val billingInfo = with(formResult) {
                            // The expiry is the month followed by the last two digits of the year.
                            // For example, "08" and "2027" give "0827". The year string must be at
                            // least two characters long, or substring throws.
                            BillingInfo(
                                firstName,
                                lastName,
                                billingAddress,
                                creditCardNumber,
                                expirationMonth + expirationYear.substring(2),
                                creditCardCVV
                            )
                        }
                        CreditCardState.Complete(totalString, isSplitPayment, billingInfo)
                    }
                    // An incomplete card form keeps the label, so the amount is still shown before
                    // card entry.
                    NoCard -> CreditCardState.Incomplete(totalString)
                }
                creditCardState
            } else {
                Logger.error("Credit card total was null, quote:\n$quote")
                defaultState
            }
        }

        /**
         * This is the one fallback instance returned by both factories when no total is available.
         */
        private val defaultState = EmptyPaymentState
    }
}
