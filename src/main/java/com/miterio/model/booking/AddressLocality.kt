/*
 * Locality descriptor with an optional name, postal-code description and administrative-area
 * details.
 */
package com.miterio.model.booking

data class AddressLocality(
	val name: String?,
	val postalcode: AddressPostalCode?,
	val administrativeArea: AddressAdministrativeArea?
)
