/*
 * Read-only unit record for checkout: capacity, room counts, currency and a nested
 * CheckoutAddress; rating may be null.
 */
package com.miterio.model.booking

data class CheckoutUnit(
    val id: String,
    val maxOccupancy: Int,
    val rating: Float?,
    val timezone: String,
    val name: String,
    val bedrooms: Int,
    val bathrooms: Float,
    val currency: String,

    val address: CheckoutAddress,
)
