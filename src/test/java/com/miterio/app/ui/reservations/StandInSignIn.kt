package com.miterio.app.ui.reservations

import android.net.Uri
import app.reservation.SignIn
import com.miterio.app.TrackingActivity
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/** Signs the app in as the stand-in's user: a token by the stand-in's code flow (plain PKCE, [SignIn.codeFlow]), handed to the app's session. */
object StandInSignIn {
    private const val CLIENT = "guests"
    private const val REDIRECT = "app://callback"

    private fun accessToken(): String = SignIn.codeFlow(CLIENT, REDIRECT, "verifier").second["access_token"].asString

    fun signIn(activity: TrackingActivity) {
        val auth = activity.authStateManager
        val request = TokenRequest.Builder(auth.configuration, CLIENT)
            .setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
            .setAuthorizationCode("code")
            .setRedirectUri(Uri.parse(REDIRECT))
            .setCodeVerifier(null)
            .build()
        auth.updateAfterAuthorization(
            TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(accessToken())
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(), null
        )
    }
}
