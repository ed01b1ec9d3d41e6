/*
 * Country list with a lazily built label-keyed map, where duplicate labels keep the last entry.
 */
package com.miterio.model.booking

data class AddressCountryList(
	val label: String = "",
	val options: List<AddressCountry> = emptyList()
) {
	val countryMap: Map<String, AddressCountry> by lazy {
		options.map { it.label to it }
			.toMap()
	}
}
