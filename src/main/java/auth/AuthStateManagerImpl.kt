/*
 * Holds one in-memory AppAuth state, restores it from the session store on creation and writes it
 * back after every change. Each authorization update or clear goes through save. save stores the
 * serialized state, then posts whether it is authorized to the LiveData that both authenticated
 * and isLoggedIn return. The pending request state is stored as Gson JSON, separately from the
 * AppAuth state.
 */
package auth

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.guest.prefs.GuestSessionStore
import com.google.gson.Gson
import com.miterio.shared.model.auth.AuthorizationRequestState
import com.miterio.shared.model.auth.IdToken
import data.vacasa.VacasaEnvironment
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse

/**
 * Keeps the AppAuth state as JSON in the session store (its encrypted part), together with the
 * pending request state and the last identity provider.
 */
class AuthStateManagerImpl(
    private val preferences: GuestSessionStore,
    private val endpoint: VacasaEnvironment,
    private val authService: AuthorizationService
) : AuthStateManager {

    private val gson = Gson()

    /**
     * Restored from the stored JSON when present; otherwise it starts empty with the current
     * endpoints.
     */
    private var current: AuthState = preferences.authState()?.let { AuthState.jsonDeserialize(it) } ?: AuthState(configuration)

    private val authenticatedMutable = MutableLiveData(current.isAuthorized)

    /**
     * Built anew on each read by joining strings as they are, so authBaseUrl must end with the
     * path separator.
     */
    override val configuration: AuthorizationServiceConfiguration
        get() = AuthorizationServiceConfiguration(
            Uri.parse(endpoint.authBaseUrl + "oauth2/authorize"),
            Uri.parse(endpoint.authBaseUrl + "oauth2/token")
        )

    override val requestState: AuthorizationRequestState?
        get() = preferences.authorizationRequestState()?.let { gson.fromJson(it, AuthorizationRequestState::class.java) }

    override fun setRequestState(requestState: AuthorizationRequestState?) {
        // Passing null clears the stored request state.
        preferences.setAuthorizationRequestState(requestState?.let { gson.toJson(it) })
    }

    override fun setDirectoryHint(directoryHint: String?) = preferences.setLastLoginType(directoryHint)

    override fun identityProvider(): String? = preferences.lastLoginType()

    /**
     * Null unless authorized; getCurrentState hands back the same object either way.
     */
    override fun getAuthState(): AuthState? = current.takeIf { it.isAuthorized }

    override fun getCurrentState(): AuthState = current

    override fun getAccessToken(): String? = current.accessToken

    override val idToken: IdToken?
        get() = current.idToken?.let { AuthStateManager.parseIdToken(it) }

    override val authenticated: LiveData<Boolean>
        get() = authenticatedMutable

    override fun isLoggedIn(): LiveData<Boolean> = authenticatedMutable

    override fun updateAfterAuthorization(response: AuthorizationResponse?, exception: AuthorizationException?) {
        current.update(response, exception)
        save()
    }

    override fun updateAfterAuthorization(response: TokenResponse?, exception: AuthorizationException?) {
        current.update(response, exception)
        save()
    }

    override fun clearAuthState() {
        // The last identity provider is left as it was.
        current = AuthState(configuration)
        setRequestState(null)
        save()
    }

    private fun save() {
        preferences.setAuthState(current.jsonSerializeString())
        // postValue lets updates come from any thread; observers get the value later, on the main
        // thread.
        authenticatedMutable.postValue(current.isAuthorized)
    }
}
