/*
 * Drives the payment form view model directly, without its screen. Fields are set as live values,
 * updateFormState recomputes paymentState, and the result is read after each change. The form
 * starts complete, then one field at a time is broken (CVV, card number, expiry month), and the
 * previous field is restored before the next. That way each NoCard result comes from that one
 * field.
 */
package app.di.locale

import androidx.lifecycle.ViewModelProvider
import booking.payment.form.PaymentFormPrefillInfo
import booking.payment.form.PaymentState
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate

/**
 * The card form's rules: a complete form with an accepted card gives a card to pay with; a short
 * CVV, an Amex card when Amex is not accepted or a month not among the options gives none.
 */
@RunWith(AppRunner::class)
class CardFormTest {
    @Test
    fun onlyACompleteFormWithAnAcceptedCardCanPay() {
        val activity = Screen.start()
        // The activity is the owner, so any other request for this class with this activity gets
        // the same instance.
        val form = ViewModelProvider(activity, activity.viewModelFactory)[PayFormViewModel::class.java]
        form.applyPrefillInfo(PaymentFormPrefillInfo(PaymentFormPrefillInfo.Identification("Ana", "Rivera")))
        // Settled before the fields are set, so the prefill's effects are in place first.
        Screen.settle()
        form.addressLine1.value = "1 Main St"
        form.addressLine2.value = "Austin"
        form.stateName.value = "Texas"
        form.postalCode.value = "78701"
        form.cardNumber.value = "4111 1111 1111 1111"
        form.cvv.value = "123"
        // The month option carries its number after the dash, and the card below expects only
        // "03".
        form.expiryMonth.value = "March - 03"
        // Next year keeps the expiry in the future whenever the test runs.
        form.expiryYear.value = (LocalDate.now().year + 1).toString()
        form.updateFormState()
        val card = form.paymentState.value as PaymentState.CardPaymentState.CardForm
        assertEquals("03", card.expirationMonth)
        // No country was set, so "US" comes from the form itself.
        assertEquals("US", card.billingAddress.country)

        form.cvv.value = "12"
        form.updateFormState()
        assertEquals(PaymentState.CardPaymentState.NoCard, form.paymentState.value)

        form.cvv.value = "123"
        // A 15-digit number starting with 37 has the Amex pattern, and it is refused while every
        // other field is complete.
        form.cardNumber.value = "3782 8224 6310 005"
        form.updateFormState()
        assertEquals(PaymentState.CardPaymentState.NoCard, form.paymentState.value)

        form.cardNumber.value = "4111 1111 1111 1111"
        form.expiryMonth.value = "Smarch - 13"
        form.updateFormState()
        assertEquals(PaymentState.CardPaymentState.NoCard, form.paymentState.value)
        // A month not among the options is dropped from the field itself, not only from the state.
        assertTrue(form.expiryMonth.value == null)
    }
}
