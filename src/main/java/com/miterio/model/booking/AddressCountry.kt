/*
 * Country entry pairing its label and ISO code with that country's address field layout.
 */
package com.miterio.model.booking

data class AddressCountry(
	val label: String,
	val iso: String,
	val fields: AddressFields
)
