/*
 * Holds two independent signals exposed as read-only LiveData. Each fire method posts a new
 * Event(Unit) with postValue, so it can be called off the main thread, and posts repeated before
 * delivery merge into one.
 */
package checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.Event
import app.modal.ModalViewModel

class CheckoutEventViewModel() : ModalViewModel() {
    private val primaryEvent = MutableLiveData<Event<Unit>>()
    private val secondaryEvent = MutableLiveData<Event<Unit>>()

    fun getPrimaryEvent(): LiveData<Event<Unit>> {
        return primaryEvent
    }

    fun getSecondaryEvent(): LiveData<Event<Unit>> {
        return secondaryEvent
    }

    fun firePrimaryEvent() {
        primaryEvent.postValue(Event(Unit))
    }

    fun fireSecondaryEvent() {
        secondaryEvent.postValue(Event(Unit))
    }

}
