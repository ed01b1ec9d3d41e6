/*
 * A serializable reservation guest with derived names, initials, an email check and a read-only
 * flag.
 */
package com.miterio.model.trip

import java.io.Serializable

data class ReservationGuest(
    var id: String? = null,
    val firstName: String = "",
    val lastName: String = "",
    val email: String? = null,
) : Serializable {

    val fullName get() = "$firstName $lastName"

    val fullNameInTwoLines get() = "$firstName\n$lastName"

    val hasEmail get() = !email.isNullOrBlank()

    val initials: String
        get() = if (firstName.isNotBlank()) {
            // Uses only the first name's first character, title-casing it if lowercase, so "ann"
            // gives "A".
            val firstLetter = firstName.first()
                .let { if (it.isLowerCase()) it.titlecase() else it.toString() }
            "$firstLetter"
        } else ""

    /**
     * Guests without an id are read-only.
     */
    val readOnly get() = id == null
}
