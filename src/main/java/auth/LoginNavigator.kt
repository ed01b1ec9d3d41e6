/*
 * Contract for requesting login and observing those requests as one-shot events.
 */
package auth

import androidx.lifecycle.LiveData
import common.Event

interface LoginNavigator {
    val events: LiveData<Event<Unit>>
    fun requestLogin()
}
