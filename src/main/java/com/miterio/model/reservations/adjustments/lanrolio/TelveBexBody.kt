/*
 * Bundles a payee and a payment instrument into one immutable body.
 */
package com.miterio.model.reservations.adjustments.lanrolio

import com.miterio.model.trip.Payee
import com.miterio.model.trip.PaymentInstrument

data class TelveBexBody(
    val payee: Payee,
    val paymentInstrument: PaymentInstrument
)
