package auth

import android.util.Base64
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.miterio.shared.model.auth.AuthorizationRequestState
import com.miterio.shared.model.auth.IdToken
import com.miterio.shared.model.auth.TokenClaims
import com.miterio.shared.model.auth.TokenHeader
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse

/** The guest's sign-in state (OAuth/OpenID through AppAuth), kept across launches. */
interface AuthStateManager {

    /** The sign-in server's authorization and token endpoints. */
    val configuration: AuthorizationServiceConfiguration

    /** The state and PKCE values of a sign-in that must survive the round trip to the browser. */
    val requestState: AuthorizationRequestState?

    fun setRequestState(requestState: AuthorizationRequestState?)

    fun setDirectoryHint(directoryHint: String?)

    /** The identity provider (directory hint) of the last sign-in. */
    fun identityProvider(): String?

    fun getAuthState(): AuthState?

    fun getCurrentState(): AuthState

    fun getAccessToken(): String?

    val idToken: IdToken?

    /** True while a guest is signed in. */
    val authenticated: LiveData<Boolean>

    fun isLoggedIn(): LiveData<Boolean>

    fun updateAfterAuthorization(response: AuthorizationResponse?, exception: AuthorizationException?)

    fun updateAfterAuthorization(response: TokenResponse?, exception: AuthorizationException?)

    fun clearAuthState()

    companion object {
        /** Reads the header and the claims of an ID token (a JWT); checking its signature is the server's part. */
        fun parseIdToken(idToken: String): IdToken {
            val parts = idToken.split(".")
            val gson = Gson()
            fun json(part: String) = String(Base64.decode(part, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
            return IdToken(
                gson.fromJson(json(parts[0]), TokenHeader::class.java),
                gson.fromJson(json(parts[1]), TokenClaims::class.java)
            )
        }
    }
}
