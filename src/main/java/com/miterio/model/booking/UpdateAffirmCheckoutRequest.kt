/*
 * Holds the single confirmation code for an Affirm checkout update request.
 */
package com.miterio.model.booking

data class UpdateAffirmCheckoutRequest(
    val confirmationCode: String
)
