/*
 * Contract for the remote side of login, where every outcome is wrapped in Result instead of
 * thrown. Most calls are suspend functions that return their result directly. The token request
 * and the IdP cookie fetch instead deliver their result through a callback, and the cookie fetch
 * is also suspend, so it must run inside a coroutine.
 */
package datalayer.login

import result.Result
import com.miterio.model.requests.UserNotificationPreferenceRequest
import com.miterio.model.responses.UserNotificationPreference
import com.miterio.shared.model.Cookie
import com.miterio.shared.model.HelloData
import com.miterio.shared.model.HelloResponse
import com.miterio.shared.model.PushDeviceToken
import data.vacasa.VacasaDataSource
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

interface RemoteLoginSource : VacasaDataSource {

    suspend fun unregisterPushDeviceToken(deviceId: String): Result<Unit>

    suspend fun getNotificationPreferences(): Result<UserNotificationPreference>

    suspend fun updateNotificationPreferences(
            appInstallIdentifier: String,
            preferenceValue: UserNotificationPreferenceRequest
    ): Result<UserNotificationPreference>

    suspend fun registerPushDeviceToken(
            pushDeviceToken: PushDeviceToken
    ): Result<Unit>

    suspend fun sayHello(helloData: HelloData): Result<HelloResponse>

    /**
     * Not suspend, so callers can invoke it from any context and must wait for the callback to get
     * a result.
     */
    fun performTokenRequest(
        request: TokenRequest,
        callback: (Result<TokenResponse>) -> Unit
    )

    suspend fun getIdpWebCookies(url: String, callback: (Result<List<Cookie>>) -> Unit)
}
