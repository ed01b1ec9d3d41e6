/*
 * Optional label plus a string-to-string options map for an address's administrative area.
 */
package com.miterio.model.booking

data class AddressAdministrativeArea(
    val label: String?,
    val options: Map<String, String>?
)
