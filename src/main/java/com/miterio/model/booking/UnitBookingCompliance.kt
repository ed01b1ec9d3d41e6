/*
 * Holds a minimum booking age and optional tax and permit IDs, each with a flag for public
 * display.
 */
package com.miterio.model.booking

data class UnitBookingCompliance(
    val minBookingAge: Int,
    val propertyTaxId: String? = null,
    val propertyPermitId: String? = null,
    val displayPublicTaxId: Boolean,
    val displayPublicPermitId: Boolean
)
