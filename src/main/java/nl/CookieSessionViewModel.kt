/*
 * Fetches Idp web cookies through the login repository and copies each emitted value into the
 * mediator result.
 */
package nl

import com.miterio.shared.model.Cookie
import datalayer.login.LoginRepository
import result.Result
import datalayer.usecase.IdpWebCookiesParameters
import wl.MediatorUseCase

open class CookieSessionViewModel(
    private val loginRepository: LoginRepository
): MediatorUseCase<IdpWebCookiesParameters, List<Cookie>>() {

    open fun load(parameters: IdpWebCookiesParameters) {

        val loginSuccessData = loginRepository.getIdpWebCookies(parameters)
        // Set before addSource: a source that already holds a value can emit immediately, and
        // Loading set afterwards would hide it.
        result.value = Result.Loading
        result.removeSource(loginSuccessData)
        result.addSource(loginSuccessData) {
            result.value = loginSuccessData.value
        }
    }
}
