package app.reservation

import android.net.Uri
import app.guest.prefs.GuestSessionPrefs
import app.security.SecureStorageImpl
import com.google.gson.JsonParser
import host.Screen
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import javax.net.ssl.HttpsURLConnection
import java.net.URL
import java.net.URLEncoder

/** Signs the seed's guest in for a trip test. */
object SignIn {
    /**
     * The stand-in's code flow with a plain PKCE [verifier], at its https sign-in base as the app signs in (trusting
     * the stand-in's certificate): the authorization code and the token endpoint's answer.
     */
    fun codeFlow(client: String, redirect: String, verifier: String, state: String? = null): Pair<String, JsonObject> {
        val base = Screen.api.authBaseUrl()
        val redirectParam = URLEncoder.encode(redirect, "UTF-8")
        val authorize = open(base + "oauth2/authorize?response_type=code&client_id=$client&code_challenge_method=plain" +
            "&code_challenge=$verifier" + (state?.let { "&state=$it" } ?: "") + "&redirect_uri=$redirectParam")
        authorize.instanceFollowRedirects = false
        val code = Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code")!!

        val token = open(base + "oauth2/token")
        token.requestMethod = "POST"
        token.doOutput = true
        token.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        token.outputStream.use {
            it.write("grant_type=authorization_code&client_id=$client&code=$code&code_verifier=$verifier&redirect_uri=$redirectParam".toByteArray())
        }
        return code to JsonParser.parseString(token.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun open(url: String) = (URL(url).openConnection() as HttpsURLConnection).apply {
        sslSocketFactory = Screen.api.sslContext().socketFactory
    }

    /**
     * The code flow with PKCE against the sign-in stand-in; its answers are stored as the app's auth
     * state before the app starts, as a past sign-in leaves them.
     */
    fun beforeStart() {
        val base = Screen.api.authBaseUrl()
        val redirect = "com.miterio.guests:/oauth2redirect"
        val verifier = "verifier-verifier-verifier-verifier-verifier-0123"
        val (code, body) = codeFlow("guests", redirect, verifier, "s1")

        val config = AuthorizationServiceConfiguration(Uri.parse(base + "oauth2/authorize"), Uri.parse(base + "oauth2/token"))
        val request = AuthorizationRequest.Builder(config, "guests", ResponseTypeValues.CODE, Uri.parse(redirect))
            .setState("s1").setCodeVerifier(verifier, verifier, "plain").build()
        val response = AuthorizationResponse.Builder(request).setAuthorizationCode(code).setState("s1").build()
        val state = AuthState(config)
        state.update(response, null)
        state.update(
            TokenResponse.Builder(response.createTokenExchangeRequest())
                .setTokenType("Bearer")
                .setAccessToken(body.get("access_token").asString)
                .setRefreshToken(body.get("refresh_token").asString)
                .setIdToken(body.get("id_token").asString)
                .setAccessTokenExpiresIn(3600L)
                .build(), null)
        val context = RuntimeEnvironment.getApplication()
        GuestSessionPrefs(context, SecureStorageImpl(context)).setAuthState(state.jsonSerializeString())
    }
}
