package app.login

import androidx.lifecycle.LiveData
import common.Event
import java.net.URI

/**
 * Sign-in links (on the accounts host) that arrive while the app runs: the main screen opens the
 * login dialog on [getLoginNotificationEvents], and the dialog continues with [authorizationUri].
 */
interface LoginNotificationActions {
    val authorizationUri: LiveData<Event<URI>>

    fun getLoginNotificationEvents(): LiveData<Event<Unit>>

    fun openDeepLink(deepLink: URI)
}
