/*
 * Collects what the payment form can prefill from checkout details: the contact's name and the
 * payment conditions. A null checkout details or contact still yields a usable object with empty
 * names. Amex is allowed only when the unit currency equals defaultCurrency. Whether the payment
 * is Affirm comes from a separate flag and not from the checkout details.
 */
package booking.payment.form

import com.miterio.model.booking.CheckoutDetails
import wifi.defaultCurrency

data class PaymentFormPrefillInfo(
    val identification: Identification = Identification(),
    val paymentConditions: PaymentConditions = PaymentConditions()
) {

    data class Identification(
        val firstName: String = "",
        val lastName: String = ""
    )

    data class PaymentConditions(
        val canPayWithAmex: Boolean = false,
        val paymentType: PaymentType = PaymentType.CreditCard
    ) {
        /**
         * This is computed once, when the object is built, from the immutable paymentType.
         */
        val isAffirm = paymentType == PaymentType.Affirm
    }

    sealed class PaymentType {
        object Affirm : PaymentType()
        object CreditCard : PaymentType()
    }

    companion object {
        /**
         * For example, isAffirm true with a contact named only "Ana" gives firstName "Ana",
         * lastName "" and paymentType Affirm.
         */
        fun fromCheckoutDetails(checkoutDetails: CheckoutDetails?, isAffirm: Boolean) =
            PaymentFormPrefillInfo(
                identification = checkoutDetails?.contact?.let {
                    // A null first name or last name becomes an empty string on its own, without
                    // affecting the other.
                    Identification(
                        firstName = it.firstName ?: "",
                        lastName = it.lastName ?: ""
                    )
                } ?: Identification(),
                paymentConditions = PaymentConditions(
                    canPayWithAmex = checkoutDetails?.unit?.currency == defaultCurrency,
                    paymentType = if (isAffirm) PaymentType.Affirm else PaymentType.CreditCard
                )
            )
    }
}
