/*
 * Nullable address field descriptors for thoroughfare and premise, plus nested locality details.
 */
package com.miterio.model.booking

data class AddressFields(
	val thoroughfare: String?,
    val premise: String?,
	val locality: AddressLocality?
)
