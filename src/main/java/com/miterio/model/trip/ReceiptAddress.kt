/*
 * Builds a multi-line receipt address: name, street lines, then city, state, zip and country,
 * dropping every blank or null part.
 */
package com.miterio.model.trip

data class ReceiptAddress(
    val firstName: String?,
    val lastName: String?,
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val country: String,
    val phone: String?
) {

    val formattedAddress: String
        get() {

            val name = listOf(firstName, lastName)
                .filter { !it.isNullOrBlank() }
                .joinToString(" ")

            val cityRegionCountry = listOf(city, state, zip, country).filter { !it.isNullOrBlank() }
                .joinToString(" ")

            // Example: blank names, null address2 and empty state give two lines, address1 then
            // "Paris 75001 FR".
            return listOf(name, address1, address2, cityRegionCountry)
                .filter { !it.isNullOrBlank() }
                .joinToString("\n")
        }
}
