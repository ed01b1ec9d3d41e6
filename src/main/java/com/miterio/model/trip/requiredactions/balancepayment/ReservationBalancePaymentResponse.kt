/*
 * Balance-payment reply; success is nullable, so callers must handle its absence.
 */
package com.miterio.model.trip.requiredactions.balancepayment

data class ReservationBalancePaymentResponse(
    val success: Boolean?
)
