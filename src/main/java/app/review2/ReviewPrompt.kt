package app.review2

import androidx.lifecycle.LiveData
import common.Event

/** Asks for the in-app review; the main screen shows it on [reviewEvents]. */
interface ReviewPrompt {
    val reviewEvents: LiveData<Event<Unit>>

    fun requestReview(location: ReviewLocation)
}
