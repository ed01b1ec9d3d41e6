/*
 * Carries the checkout identifier as this response's only field.
 */
package com.miterio.model.booking

data class StartCheckoutResponse(
    val checkoutId: String
)
