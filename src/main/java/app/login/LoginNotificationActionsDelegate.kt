/*
 * Turns a sign-in deep link into two one-shot events: the link itself on authorizationUri, and a
 * bare signal on getLoginNotificationEvents.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.Event
import java.net.URI

class LoginNotificationActionsDelegate : LoginNotificationActions {

    private val authorizationUriMutable = MutableLiveData<Event<URI>>()
    private val loginNotificationEvents = MutableLiveData<Event<Unit>>()

    override val authorizationUri: LiveData<Event<URI>>
        get() = authorizationUriMutable

    override fun getLoginNotificationEvents(): LiveData<Event<Unit>> = loginNotificationEvents

    override fun openDeepLink(deepLink: URI) {
        // postValue lets openDeepLink be called from any thread, not only the main one.
        authorizationUriMutable.postValue(Event(deepLink))
        loginNotificationEvents.postValue(Event(Unit))
    }
}
