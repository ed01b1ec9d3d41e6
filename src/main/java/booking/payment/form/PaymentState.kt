/*
 * Models payment state as two sealed families: card payment, which is either no card or a filled
 * card form, and payee, which is either unset or a name and billing address. The Mapper extensions
 * on CardForm turn a form into request models. toTelveBexBody composes toPayee and
 * toPaymentInstrument, so any change to either flows into the body.
 */
package booking.payment.form

import com.miterio.model.booking.BillingAddress
import com.miterio.model.reservations.adjustments.lanrolio.TelveBexBody
import com.miterio.model.trip.Payee
import com.miterio.model.trip.PaymentInstrument

sealed class PaymentState {
    sealed class CardPaymentState : PaymentState() {

        object NoCard : CardPaymentState()

        data class CardForm(
            val firstName: String,
            val lastName: String,
            val creditCardNumber: String,
            val creditCardCVV: String,
            val expirationMonth: String,
            val expirationYear: String,
            val billingAddress: BillingAddress
        ) : CardPaymentState() {

            /**
             * These are extension functions declared in the companion, so callers must import them
             * from Mapper to use them on a CardForm.
             */
            companion object Mapper {
                /**
                 * Only address_1, city, state, zip and country are passed positionally, and their
                 * order must match the Payee.Address constructor.
                 */
                fun CardForm.toPayee() = Payee(
                    Payee.Address(
                        billingAddress.address_1,
                        billingAddress.city,
                        billingAddress.state,
                        billingAddress.zip,
                        billingAddress.country
                    )
                )

                // The card number is sent without the spaces used for display.
                fun CardForm.toPaymentInstrument() = PaymentInstrument(
                    PaymentInstrument.NameOnAccount(
                        firstName,
                        lastName,
                    ),
                    PaymentInstrument.CreditCard(
                        creditCardNumber.replace(" ", ""),
                        expirationMonth,
                        expirationYear,
                        creditCardCVV
                    )
                )

                /**
                 * For a number entered as "4242 4242", the body carries "42424242" alongside the
                 * billing address.
                 */
                fun CardForm.toTelveBexBody() = TelveBexBody(
                    toPayee(),
                    toPaymentInstrument()
                )
            }
        }

        /**
         * The when has no else branch, so adding another CardPaymentState subclass makes this stop
         * compiling until the new case is handled.
         */
        fun CardPaymentState.isCardForm() = when (this) {
            is CardForm -> true
            NoCard -> false
        }
    }

    sealed class PayeeState : PaymentState() {
        object Unset : PayeeState()

        data class PayeeForm(
            val firstName: String,
            val lastName: String,
            val billingAddress: BillingAddress
        ) : PayeeState()
    }
}
