package com.miterio.app.ui.reservations

import android.net.Uri
import com.google.gson.JsonParser
import com.miterio.app.TrackingActivity
import host.Screen
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Signs the app in as the stand-in's user: a token by the stand-in's code flow (plain PKCE), handed to the app's session. */
object StandInSignIn {
    private const val CLIENT = "guests"
    private const val REDIRECT = "app://callback"

    private fun accessToken(): String {
        val base = Screen.api.baseUrl()
        val redirect = URLEncoder.encode(REDIRECT, "UTF-8")
        val authorize = URL(base + "oauth2/authorize?response_type=code&client_id=$CLIENT&code_challenge=verifier" +
                "&code_challenge_method=plain&redirect_uri=$redirect").openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        val code = Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code")!!
        val token = URL(base + "oauth2/token").openConnection() as HttpURLConnection
        token.requestMethod = "POST"
        token.doOutput = true
        token.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        token.outputStream.use {
            it.write("grant_type=authorization_code&client_id=$CLIENT&code=$code&code_verifier=verifier&redirect_uri=$redirect".toByteArray())
        }
        return JsonParser.parseString(token.inputStream.reader().readText()).asJsonObject["access_token"].asString
    }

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
