/*
 * Runs a token request through the login repository, sets the result to Loading, then mirrors each
 * value the repository emits.
 */
package nl

import datalayer.login.LoginRepository
import result.Result
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import wl.MediatorUseCase

open class AuthorizationViewModel(
    private val loginRepository: LoginRepository
): MediatorUseCase<TokenRequest, TokenResponse>() {

    open fun load(parameters: TokenRequest) {

        val loginSuccessData = loginRepository.performTokenRequest(parameters)
        result.value = Result.Loading
        // Removing first lets a repeated source take the new observer.
        result.removeSource(loginSuccessData)
        result.addSource(loginSuccessData) {
            result.value = loginSuccessData.value
        }
    }
}
