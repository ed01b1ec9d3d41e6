/*
 * Holds the payer's name, billing address and card details for a booking payment, plus a
 * split-payment flag, optional credit amount and notes.
 */
package com.miterio.model.booking

data class BillingInfo(
    val firstName: String,
    val lastName: String,
    val address: BillingAddress,
    val accountNumber: String,
    val expiry: String,
    val cvv: String,
    var splitPayment: Boolean = false,
    val source: String = "MITERIO_GUEST_APP",
    var creditAmount: Double? = null,
    val notes: String? = null,
    @Transient val affirmCheckoutToken: String? = null,
)
