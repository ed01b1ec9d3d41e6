/*
 * Holds ID-token claims; Gson maps snake_case JSON keys like given_name via @SerializedName, and
 * missing claims stay null.
 */
package com.miterio.shared.model.auth

import com.google.gson.annotations.SerializedName

data class TokenClaims(
    val exp: Int?,
    val iat: Int?,
    val sub: String?,
    val iss: String?,
    val name: String?,
    @SerializedName("given_name")
    val givenName: String?,
    @SerializedName("family_name")
    val familyName: String?,
    val email: String?,
    @SerializedName("email_obscured")
    val isEmailObscured: Boolean?,
    @SerializedName("zoneinfo")
    val zoneInfo: String?,
    val locale: String?,
    @SerializedName("aud")
    val audiences: List<String>?,
    val nonce: String?,
    @SerializedName("at_hash")
    val atHash: String?,
    val picture: String?
) {
    /**
     * Recomputed on each read; givenName "abc" gives "a".
     */
    val initials: String
        get() = getInitial(givenName)

    private fun getInitial(string: String?): String {
        // Blank or null input returns empty, so first() never sees an empty string.
        return if (string.isNullOrBlank()) {
            ""
        } else {
            string.first().toString()
        }
    }
}
