/*
 * Postal-code field description made of optional label, format and eg strings.
 */
package com.miterio.model.booking

data class AddressPostalCode(
	val label: String?,
    val format: String?,
    val eg: String?
)
