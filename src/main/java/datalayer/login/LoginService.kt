/*
 * Declares the Retrofit HTTP endpoints for hello, push-device-token and notification-preference
 * calls, with paths relative to the client's base URL. Request and response bodies are wrapped in
 * VCData or VCArrayData envelopes. Endpoints typed Response<Void> have no body to read, so callers
 * rely on the HTTP status.
 */
package datalayer.login

import com.miterio.model.requests.UserNotificationPreferenceRequest
import com.miterio.model.responses.UserNotificationPreference
import com.miterio.shared.model.HelloData
import com.miterio.shared.model.HelloResponse
import com.miterio.shared.model.PushDeviceToken
import com.miterio.shared.model.jsonapi.VCArrayData
import com.miterio.shared.model.jsonapi.VCData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginService {

    @POST("v1/hello")
    suspend fun sayHello(@Body request: VCData<HelloData>): Response<VCData<HelloResponse>>

    @POST("v1/push-device-tokens")
    suspend fun registerPushDeviceToken(@Body pushDeviceToken: VCData<PushDeviceToken>): Response<Void>

    /**
     * The app install id is substituted into the URL path.
     */
    @DELETE("v1/push-device-tokens/{appInstallId}")
    suspend fun deletePushDeviceToken(@Path("appInstallId") appInstallId: String): Response<Void>

    /**
     * The body is an array envelope, but the response is a single preference envelope.
     */
    @PATCH("v1/user-notification-preferences")
    suspend fun updateNotificationPreferences(@Body userNotificationPreferenceRequest: VCArrayData<UserNotificationPreferenceRequest>): Response<VCData<UserNotificationPreference>>

    @GET("v1/user-notification-preferences")
    suspend fun getNotificationPreferences(): Response<VCData<UserNotificationPreference>>
}
