/*
 * Holds a guest's first name, last name and email as required, non-null, immutable strings.
 */
package com.miterio.model.trip

data class GuestRequest (
    val firstName: String,
    val lastName: String,
    val email: String
)
