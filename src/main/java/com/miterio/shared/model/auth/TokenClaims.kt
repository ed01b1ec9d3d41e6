package com.miterio.shared.model.auth

import od.c_2

data class TokenClaims(
    val exp: Int?,
    val iat: Int?,
    val sub: String?,
    val iss: String?,
    val name: String?,
    @c_2("given_name")
    val givenName: String?,
    @c_2("family_name")
    val familyName: String?,
    val email: String?,
    @c_2("email_obscured")
    val isEmailObscured: Boolean?,
    @c_2("zoneinfo")
    val zoneInfo: String?,
    val locale: String?,
    @c_2("aud")
    val audiences: List<String>?,
    val nonce: String?,
    @c_2("at_hash")
    val atHash: String?,
    val picture: String?
) {
    /**
     * Recomputed on every read, and only givenName is used.
     */
    val initials: String
        get() = getInitial(givenName)

    private fun getInitial(string: String?): String {
        // Null, empty or whitespace-only input yields an empty string.
        return if (string.isNullOrBlank()) {
            ""
        } else {
            // "Ann" gives "A"; a leading space would be returned.
            string.first().toString()
        }
    }
}
