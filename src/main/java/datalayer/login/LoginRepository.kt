/*
 * Exposes login, push-token, hello and notification-preference calls to the app by delegating each
 * one to a remote login source. Most methods are suspend functions that pass the source's Result
 * straight back to the caller. The cookie and token calls are callback-based, so they are adapted
 * into LiveData that callers observe instead. The guest session store supplies the app install
 * identifier. That identifier is used for push registration and is the default for the hello call.
 */
package datalayer.login

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.guest.prefs.GuestSessionStore
import result.Result
import app.coroutines.ApplicationScope
import com.miterio.model.requests.UserNotificationPreferenceRequest
import com.miterio.model.responses.UserNotificationPreference
import com.miterio.shared.model.Cookie
import com.miterio.shared.model.DeviceProperties
import com.miterio.shared.model.HelloData
import com.miterio.shared.model.HelloResponse
import com.miterio.shared.model.PushDeviceToken
import datalayer.usecase.IdpWebCookiesParameters
import kotlinx.coroutines.launch
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

open class LoginRepository(
    private val remoteLoginSource: RemoteLoginSource,
    private val appPreferenceStorage: GuestSessionStore
) {

    suspend fun unregisterPushDeviceToken(deviceId: String): Result<Unit> {
        return remoteLoginSource.unregisterPushDeviceToken(deviceId)
    }

    fun getIdpWebCookies(parameters: IdpWebCookiesParameters): LiveData<Result<List<Cookie>>> {

        val liveData: MutableLiveData<Result<List<Cookie>>> = MutableLiveData()

        // Launched on the application-wide scope rather than the caller's, so the request is not
        // cancelled when the caller goes away; the LiveData is returned at once and stays empty
        // until the callback fires.
        ApplicationScope.scope.launch {
            remoteLoginSource.getIdpWebCookies(parameters.url) {
                liveData.value = it
            }
        }

        return liveData
    }

    fun performTokenRequest(
        tokenRequest: TokenRequest
    ): LiveData<Result<TokenResponse>> {
        val liveData: MutableLiveData<Result<TokenResponse>> = MutableLiveData()

        // No coroutine is needed here because the source's token call is not suspend; the result
        // arrives later through the callback.
        remoteLoginSource.performTokenRequest(tokenRequest) {
            liveData.value = it
        }

        return liveData
    }

    suspend fun registerPushDeviceToken(deviceToken: String): Result<Unit> {

        // The token is paired with this install's identifier so the backend can associate it with
        // the install.
        val pushDeviceToken = PushDeviceToken(deviceToken, appPreferenceStorage.appInstallIdentifier())

        return remoteLoginSource.registerPushDeviceToken(pushDeviceToken)
    }

    suspend fun sayHello(
        parameters: SayHelloParameters,
        appInstallId: String = appPreferenceStorage.appInstallIdentifier()
    ): Result<HelloResponse> {
        // Brand and model are passed by position and the rest by name; the screen metrics come
        // from the caller because Build does not expose them.
        val deviceProperties = DeviceProperties(
            Build.BRAND,
            Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            screenWidth = parameters.screenWidth,
            screenHeight = parameters.screenHeight,
            screenDensity = parameters.screenDensity
        )
        val helloData = HelloData(
            appInstallIdentifier = appInstallId,
            version = parameters.appVersionName,
            deviceProperties = deviceProperties
        )
        return remoteLoginSource.sayHello(helloData)
    }

    suspend fun updateNotificationPreferences(
        appInstallIdentifier: String,
        preferenceValue: UserNotificationPreferenceRequest
    ): Result<UserNotificationPreference> {
        return remoteLoginSource.updateNotificationPreferences(appInstallIdentifier, preferenceValue)
    }

    suspend fun getNotificationPreferences(): Result<UserNotificationPreference> {
        return remoteLoginSource.getNotificationPreferences()
    }
}
