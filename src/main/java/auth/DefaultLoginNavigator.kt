/*
 * Signals login requests by posting one-shot Events to a LiveData that observers read through the
 * read-only events property.
 */
package auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.Event

class DefaultLoginNavigator : LoginNavigator {
    private val mutableEvents = MutableLiveData<Event<Unit>>()

    override val events: LiveData<Event<Unit>>
        get() = mutableEvents

    override fun requestLogin() {
        // postValue works from any thread, but several posts before the main thread runs can
        // collapse into one delivery.
        mutableEvents.postValue(Event(Unit))
    }
}
