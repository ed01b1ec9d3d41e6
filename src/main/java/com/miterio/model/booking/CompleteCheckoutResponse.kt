/*
 * Checkout-completion reply that also offers its confirmation code in a shortened form.
 */
package com.miterio.model.booking

import com.google.gson.annotations.Expose

data class CompleteCheckoutResponse(
    val confirmation_code: String,
    val isAvailable: Boolean?,

    // not deserialized from the endpoint response
    @Expose(deserialize = false)
     val tripReservationId: String? = null
) {
    /**
     * Joins the first and last four characters, so "ABCD1234WXYZ" gives "ABCD-WXYZ"; codes under
     * eight characters repeat letters, so "ABC" gives "ABC-ABC".
     */
    val displayConfirmationCode: String
        get() = listOf(confirmation_code.take(4), confirmation_code.takeLast(4)).joinToString("-")
}
