/*
 * Turns payment conditions into visibility flags: exactly one of Affirm or credit card is shown,
 * and the Amex logo follows canPayWithAmex independently.
 */
package booking.payment.form

data class PaymentMethodSectionItemBinding(
    val isAffirmVisible: Boolean = false,
    val isCreditCardVisible: Boolean = false,
    val isAmexLogoVisible: Boolean = false,
) {
    companion object {
        fun fromPaymentConditions(paymentConditions: PaymentFormPrefillInfo.PaymentConditions) =
            PaymentMethodSectionItemBinding(
                isAffirmVisible = paymentConditions.isAffirm,
                isCreditCardVisible = !paymentConditions.isAffirm,
                isAmexLogoVisible = paymentConditions.canPayWithAmex
            )
    }
}
