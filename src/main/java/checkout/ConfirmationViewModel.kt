/*
 * Posts a confirmation signal through a MediatorLiveData that has no sources, so it acts as a
 * plain mutable stream. It also logs the confirmation checkout step when asked.
 */
package checkout

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import common.Event
import app.modal.ModalViewModel

class ConfirmationViewModel : ModalViewModel() {
    private val confirmationEvent = MediatorLiveData<Event<Unit>>()

    fun getConfirmationEvent(): LiveData<Event<Unit>> {
        return confirmationEvent
    }

    fun trackConfirmationViewed() =
        firebaseAnalytics.logEvent("checkout_progress", bundleOf("checkout_step" to "Reservation Confirmation Viewed"))

    fun fireConfirmation() {
        confirmationEvent.postValue(Event(Unit))
    }

}
