/*
 * Holds account screen state, forwards one authentication source's changes to a callback, and
 * rewrites the loading flag of the current state.
 */
package app.ui.account

import account.screen.AccountScreenViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class SessionLiveData : MediatorLiveData<AccountScreenViewState>() {
    private var authSource: LiveData<Boolean>? = null

    fun observeAuthentication(isAuthenticatedLiveData: LiveData<Boolean>, onChange: (Boolean) -> Unit) {
        // Only the first source is kept; later calls return without adding another.
        if (authSource != null) {
            return
        }
        authSource = isAuthenticatedLiveData

        addSource(isAuthenticatedLiveData) { onChange(it) }
    }

    fun setAuthenticated(authenticated: Boolean) {
        value?.let { value = it.copy(isLoading = authenticated) }
    }
}
