/*
 * Mutable holder for one authorization request's state and code-verifier values.
 */
package com.miterio.shared.model.auth

data class AuthorizationRequestState(
    var state: String?,
    var codeVerifier: String?,
    var codeVerifierChallenge: String?,
    var codeVerifierChallengeMethod: String?
)
