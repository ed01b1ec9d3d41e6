package data.vacasa

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.miterio.guests.R

/**
 * The API environment the app talks to: base URLs, sign-in settings and service keys. The QA
 * settings pick the gateway (a listed environment or a custom one) and switch the offline mocks
 * on; without a choice every service is at `api_base_url`, the API stand-in on this machine, and sign-in
 * at `auth_base_url`, the stand-in's https port.
 */
class VacasaEnvironment(private val context: Context, private val preferences: SharedPreferences) {

    private fun setting(key: Int): String? =
        preferences.getString(context.getString(key), null)?.takeIf { it.isNotBlank() }

    private val gateway: String
        get() = (setting(R.string.custom_mobile_gateway_api_environment_key)
            ?: setting(R.string.mobile_gateway_api_environment_key)
            ?: context.getString(R.string.api_base_url)).let { if (it.endsWith("/")) it else "$it/" }

    /** The sign-in server (OAuth2 authorize and token), over https as AppAuth requires; `auth_base_url` unless set. */
    val authBaseUrl: String
        get() = (setting(R.string.auth_base_url_key) ?: context.getString(R.string.auth_base_url))
            .let { if (it.endsWith("/")) it else "$it/" }

    val ecommerceBaseUrl: String get() = gateway
    val baseUrl: String get() = gateway
    val tripApiBaseUrl: String get() = gateway
    val apiKey: String get() = context.getString(R.string.api_key)

    val accountsHost: String get() = host()
    fun host(): String = Uri.parse(gateway).authority.orEmpty()
    fun idpResumeUri(): String = gateway + "idp/resume"
    /** The profile page of the sign-in host, shown in the edit-profile web view. */
    fun idpProfileUri(): String = gateway + "account/profile"

    val clientId: String get() = context.getString(R.string.auth_client_id)
    val audience: String get() = gateway
    val scope: String get() = context.getString(R.string.auth_scope)
    val redirectUri: String get() = context.getString(R.string.auth_redirect_uri)

    fun segmentWriteKey(): String = context.getString(R.string.segment_write_key)
    fun optimizelyKey(): String = context.getString(R.string.optimizely_key)
    /** The experiment service that serves the experiment client's datafile; `experiments_base_url` unless set. */
    val experimentsBaseUrl: String
        get() = setting(R.string.experiments_base_url_key) ?: context.getString(R.string.experiments_base_url)
    val partnerKey: String get() = context.getString(R.string.pay_later_partner_key)
    val environment: String get() = context.getString(R.string.pay_later_environment)

    /** True when the offline mocks answer every API call. */
    fun isEnabled(): Boolean = preferences.getBoolean(context.getString(R.string.enable_offline_mocks), false)
}
