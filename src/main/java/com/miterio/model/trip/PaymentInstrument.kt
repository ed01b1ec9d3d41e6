/*
 * Pairs the account holder's first and last name with card number, expiry month and year, and CVV,
 * all Strings.
 */
package com.miterio.model.trip

data class PaymentInstrument(
        val nameOnAccount: NameOnAccount,
        val creditCard: CreditCard
) {
    data class NameOnAccount(
            val first: String,
            val last: String
    )

    data class CreditCard(
            val cardNumber: String,
            val expirationMonth: String,
            val expirationYear: String,
            val cvv: String
    )
}
