/*
 * Raises one review event per request. The location is never read, so every location produces the
 * same event.
 */
package app.review2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.Event

class ReviewPromptDelegate : ReviewPrompt {

    private val reviewEventsMutable = MutableLiveData<Event<Unit>>()

    override val reviewEvents: LiveData<Event<Unit>>
        get() = reviewEventsMutable

    override fun requestReview(location: ReviewLocation) {
        reviewEventsMutable.postValue(Event(Unit))
    }
}
