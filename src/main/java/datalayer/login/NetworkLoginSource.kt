/*
 * Talks to the login backend over the network: it registers and removes push tokens, reads and
 * updates notification preferences, sends the hello handshake, exchanges OAuth codes for tokens
 * and collects identity-provider web cookies. Every public operation first checks connectivity and
 * reports a failure with code -1009 when offline. It then calls a Retrofit LoginService and maps
 * non-successful HTTP responses to MiterioException with the response message and code. Token
 * exchange and cookie retrieval report through a callback rather than a return value, and token
 * results pass through AuthStateManager before the callback runs.
 */
package datalayer.login

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.NetworkMonitor
import data.vacasa.VacasaEnvironment
import com.miterio.model.requests.UserNotificationPreferenceRequest
import com.miterio.model.responses.UserNotificationPreference
import com.miterio.shared.datalayer.result.MiterioException
import com.miterio.shared.model.Cookie
import com.miterio.shared.model.HelloData
import com.miterio.shared.model.HelloResponse
import com.miterio.shared.model.PushDeviceToken
import com.miterio.shared.model.jsonapi.VCArrayData
import com.miterio.shared.model.jsonapi.VCData
import com.miterio.shared.model.jsonapi.VCResource
import result.Result
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import retrofit2.Response
import okhttp3.CookieJar
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import logging.Logger
import retrofit2.Retrofit
import auth.AuthStateManager
import java.io.IOException

class NetworkLoginSource(
    private val networkUtils: NetworkMonitor,
    private val retrofit: Retrofit,
    private val authStateManager: AuthStateManager,
    private val authService: AuthorizationService,
    private val endpoint: VacasaEnvironment
): RemoteLoginSource {

    /**
     * Retrofit builds the service proxy on first use, not when this class is constructed.
     */
    private val loginService: LoginService by lazy { retrofit.create(LoginService::class.java) }

    override suspend fun unregisterPushDeviceToken(token: String): Result<Unit> {
        if (!networkUtils.isConnected()) {
            Logger.instance.log("Network not connected")
            // Offline failures are returned before any request is attempted, with the same -1009
            // code every offline path in this class uses.
            return Result.Failure(MiterioException("Delete push token", "Network error", -1009))
        }
        return try {
            val response = loginService.deletePushDeviceToken(token)
            // Any non-2xx status becomes a failure holding the HTTP message and code; the response
            // body is never read.
            if (response.isSuccessful()) Result.Success(Unit) else Result.Failure(MiterioException("Delete push token",
                response.message(), response.code()))
        } catch (e: IOException) {
            // Only IOException is caught here, so any other exception from the call propagates to
            // the caller.
            Result.Failure(MiterioException("Delete push token", "IOException: ${e.message}"))
        }
    }

    /**
     * performRequest handles the offline and IOException cases, and parseResponse turns the body
     * into the result.
     */
    override suspend fun getNotificationPreferences(): Result<UserNotificationPreference> =
        performRequest(networkUtils, "GetUserNotificationPreferences") {
            parseResponse(loginService.getNotificationPreferences(), "GetUserNotificationPreferences")
        }

    override suspend fun updateNotificationPreferences(id: String, request: UserNotificationPreferenceRequest)
        : Result<UserNotificationPreference> = performRequest(networkUtils, "UpdateUserNotificationPreferences") {
            // The update is sent as a one-element resource array of type "user-preferences-tree"
            // that carries the caller's id.
            val resources = listOf<VCResource<UserNotificationPreferenceRequest>>(
                    VCResource(
                        id,
                        "user-preferences-tree",
                        request
                    )
                )
            parseResponse(
                loginService.updateNotificationPreferences(
                    VCArrayData(resources)
                ),
                "UpdateUserNotificationPreferences"
            )
        }

    override suspend fun registerPushDeviceToken(token: PushDeviceToken): Result<Unit> {
        if (!networkUtils.isConnected()) {
            Logger.instance.log("Network not connected")
            return Result.Failure(MiterioException("Register push token", "Network error",
                -1009))
        }
        return try {
            // No id is passed, so VCResource uses its own default id, with the token as the
            // attributes.
            val response = loginService.registerPushDeviceToken(VCData(
                    VCResource(
                        type = "pushDeviceToken",
                        attributes = token
                    )
                ))
            if (response.isSuccessful()) Result.Success(Unit) else Result.Failure(MiterioException("Register push token",
                response.message(), response.code()))
        } catch (e: IOException) {
            Result.Failure(MiterioException("Register push token", "IOException: ${e.message}"))
        }
    }

    override suspend fun sayHello(data: HelloData): Result<HelloResponse> {
        if (!networkUtils.isConnected()) {
            Logger.instance.log("Network not connected")
            return Result.Failure(MiterioException("Send Hello request", "Network error",
                -1009))
        }
        return try {
            val response = loginService.sayHello(VCData(
                    VCResource(
                        type = "hello",
                        attributes = data
                    )
                )
            )
            if (response.isSuccessful())
                // The body is asserted non-null and its attributes are cast to HelloResponse; if
                // either fails, the exception escapes the IOException handler.
                Result.Success(response.body()!!.data.attributes as HelloResponse)
            else
                Result.Failure(MiterioException("Send Hello request", response.message(), response.code()))
        } catch (e: IOException) {
            Result.Failure(MiterioException("Send Hello request", "IOException: ${e.message}"))
        }
    }

    /**
     * This method does not suspend; when offline, the callback runs synchronously before it
     * returns.
     */
    override fun performTokenRequest(tokenRequest: TokenRequest, callback: (Result<TokenResponse>) -> Unit)
    {
        if (!networkUtils.isConnected()) {
            Logger.instance.log("Network not connected")
            callback(Result.Failure(MiterioException("Exchange authorization code", "Network error",
                -1009)))
            return
        }
        // Client authentication comes from the current auth state, and AppAuth invokes the lambda
        // with a nullable response and exception once the exchange finishes.
        authService.performTokenRequest(
            tokenRequest, authStateManager.getCurrentState().clientAuthentication
        ) { response: TokenResponse?, ex: AuthorizationException? ->
            handleAuthResult(callback, response, ex)
        }
    }

    override suspend fun getIdpWebCookies(idpName: String, callback: (Result<List<Cookie>>) -> Unit) {
        if (!networkUtils.isConnected()) {
            Logger.instance.log("Network not connected")
            callback(Result.Failure(MiterioException("Retrieve IDP web cookies", "Network error",
                -1009)))
            return
        }
        // These headers make the POST look like a browser form submission whose origin is the
        // environment's host.
        val headers = mapOf(
            "content-type" to "application/x-www-form-urlencoded",
            "Accept" to
                "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8",
            "Upgrade-Insecure-Requests" to "1",
            "Origin" to "https://${endpoint.host()}"
        ).toHeaders()
        try {
            // If there is no access token, this reports a failure without making any network call.
            val accessToken = authStateManager.getAccessToken()
            if (accessToken == null) {
                callback(Result.Failure(MiterioException("Get IDP web cookies", "User not authenticated")))
                return
            }
            // A fresh store and client are created for each call, so only cookies set during this
            // exchange are collected, including those set on redirects that OkHttp follows.
            val cookieStore = CookieStore()
            val client = OkHttpClient.Builder()
                .cookieJar(cookieStore)
                .build()
            // OkHttp rejects a POST without a body, so an empty form-encoded body is supplied.
            val body = "".toRequestBody("application/x-www-form-urlencoded".toMediaType())

            // A malformed resume URI parses to null, and the method then reports a failure instead
            // of throwing.
            val url = endpoint.idpResumeUri().toHttpUrlOrNull()
            if (url == null) {
                callback(Result.Failure(MiterioException("Get IDP web cookies",
                    "Error encountered while parsing endpoint's IdpResumeUri")))
                return
            }
            val request = Request.Builder()
                .url(url)
                .method("POST", body)
                .headers(headers)
                .addHeader("Authorization", "Bearer $accessToken")
                .build()
            val call = client.newCall(request)
            // The request blocks, so it runs off the main thread; the callback stays on the caller's.
            val response = withContext(Dispatchers.IO) { call.execute().also { it.close() } }
            if (response.code == 200)
                callback(Result.Success(cookieStore.cookies.map { cookie ->
                    Cookie(cookie.first, cookie.second.toString())
                }))
            else
                callback(Result.Failure(MiterioException("Get IDP web cookies",
                    "Error encountered while authorizing webview", response.code)))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below does not swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a connection error, is reported with the exception
            // attached as the cause.
            callback(Result.Failure(MiterioException("Get IDP web cookies",
                "Error encountered while authorizing webview", e)))
        }
    }

    /**
     * Fails fast with code -1009 when offline; an IOException of the request becomes a failure.
     */
    private suspend fun <T> performRequest(
        networkUtils: NetworkMonitor, requestName: String, block: suspend () -> Result<T>
    ): Result<T> {
        if (!networkUtils.isConnected()) {
            Logger.instance.log("Network not connected")
            return Result.Failure(MiterioException(requestName, "Network error", -1009))
        }
        return try {
            // The block runs inside the try, so IOExceptions from its Retrofit call become
            // failures named after requestName, while other exceptions still propagate.
            block()
        } catch (e: IOException) {
            Result.Failure(MiterioException(requestName, "IOException: ${e.message}"))
        }
    }

    /**
     * Common network block parser
     */
    private fun parseResponse(
        response: Response<VCData<UserNotificationPreference>>, requestName: String
    ): Result<UserNotificationPreference> {
        return if (response.isSuccessful()) {
            // The body is asserted non-null, so a successful response without a body throws
            // instead of returning a failure.
            val data = response.body()!!.data
            val preferences = data.attributes as UserNotificationPreference
            // The JSON:API id and type live on the envelope, not in the attributes, so they are
            // copied onto the preferences object the caller receives.
            preferences.id = data.id
            preferences.type = data.type
            Result.Success(preferences)
        } else {
            Result.Failure(
                MiterioException(
                    requestName,
                    response.message(),
                    response.code()
                )
            )
        }
    }

    private fun handleAuthResult(
        callback: (Result<TokenResponse>) -> Unit,
        tokenResponse: TokenResponse?,
        exception: AuthorizationException?
    ) {
        // The auth state is updated before the callback runs, whatever the outcome, so the
        // callback sees the new state.
        authStateManager.updateAfterAuthorization(tokenResponse, exception)
        when {
            // The exception is checked first, so if both a response and an exception arrive, the
            // result is a failure.
            exception != null ->
                // Callback with failure
                callback(Result.Failure(exception))

            tokenResponse != null ->
                callback(Result.Success(tokenResponse))

            else ->
                // Callback with failure
                callback(
                    Result.Failure(
                        MiterioException("Exchange authorization code",
                        "No token response")
                    )
                )
        }
    }

    /**
     * Keeps cookies in memory, each paired with the URL string of the response that set it. It
     * never deduplicates, so a cookie set twice appears twice.
     */
    class CookieStore : CookieJar {
        val cookies = mutableListOf<Pair<String, okhttp3.Cookie>>()

        override fun saveFromResponse(url: HttpUrl, cookies: List<okhttp3.Cookie>) {
            this.cookies.addAll(cookies.map { Pair(url.toString(), it) })
        }

        override fun loadForRequest(url: HttpUrl): List<okhttp3.Cookie> {
            // Expired cookies are pruned on every load; for example, one with expiresAt 1000 ms
            // before now is removed. The remaining cookies are then filtered by OkHttp's domain,
            // path and secure matching for the request URL.
            this.cookies.removeAll { it.second.expiresAt < System.currentTimeMillis() }
            return this.cookies.map { it.second }.filter { it.matches(url) }
        }
    }
}
