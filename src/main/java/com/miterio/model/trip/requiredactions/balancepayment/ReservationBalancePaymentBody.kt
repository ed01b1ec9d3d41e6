/*
 * Request body for paying a reservation balance, pairing an amount with the payee and the payment
 * instrument used.
 */
package com.miterio.model.trip.requiredactions.balancepayment

import com.miterio.model.trip.Payee
import com.miterio.model.trip.PaymentInstrument

data class ReservationBalancePaymentBody(
    val amount: Amount,
    val payee: Payee,
    val paymentInstrument: PaymentInstrument
) {
    data class Amount(
        val currency: String,
        val total: Double
    )
}
