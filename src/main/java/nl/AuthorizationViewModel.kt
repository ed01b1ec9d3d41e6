package nl

import datalayer.login.LoginRepository
import result.Result
import net.openid.appauth.p_2
import net.openid.appauth.q_2
import wl.MediatorUseCase

open class AuthorizationViewModel(
    private val loginRepository: LoginRepository
): MediatorUseCase<p_2, q_2>() {

    open fun load(parameters: p_2) {

        val loginSuccessData = loginRepository.performTokenRequest(parameters)
        result.value = Result.Loading
        // Without this removal, a repeated load with an identical returned LiveData would make
        // addSource throw.
        result.removeSource(loginSuccessData)
        result.addSource(loginSuccessData) {
            result.value = loginSuccessData.value
        }
    }
}
