package com.miterio.shared.model.auth

/**
 * A class representing a user information in the context of authentication.
 *
 * @property header the header portion of the Json web token
 * @property claims the claims portion of the Json web token
 */
data class IdToken(
    val header: TokenHeader,
    val claims: TokenClaims
)
