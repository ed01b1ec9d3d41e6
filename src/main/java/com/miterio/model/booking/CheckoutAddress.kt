/*
 * Holds a postal address, with its country nested as a CheckoutCountry.
 */
package com.miterio.model.booking

data class CheckoutAddress(
    val address1: String,
    val address2: String,
    val country: CheckoutCountry,
    val city: String,
    val state: String,
    val stateName: String,
    val zip: String,
)
