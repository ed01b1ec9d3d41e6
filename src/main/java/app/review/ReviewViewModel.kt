/*
 * Turns the star rating for one trip reservation into screen events. setTripReservation must run
 * before submitReview, because the reservation getter throws while none is set. Ratings above 3
 * fire the prompt event on submitRating and select the URL's rate view.
 */
package app.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.modal.ModalViewModel
import common.Event
import com.miterio.model.trip.TripReservation

class ReviewViewModel : ModalViewModel() {
    private var rating: Int = 0
    private val _feedbackUrl = MutableLiveData<Event<String>>()
    private val _ratingPromptEvent = MutableLiveData<Event<Unit>>()
    val feedbackUrl: LiveData<Event<String>>
        get() = _feedbackUrl
    val ratingPromptEvent: LiveData<Event<Unit>>
        get() = _ratingPromptEvent

    private var _reservation: TripReservation? = null
    val reservation: TripReservation
        get() = _reservation!!

    val canSubmit = MutableLiveData<Boolean>()

    init {
        canSubmit.value = false
    }

    fun setRating(value: Float) {
        canSubmit.postValue(value > 0)
        // toInt truncates, so 4.5 stars are stored as 4.
        rating = value.toInt()
    }

    fun submitRating() {
        requestRefresh()
        if (rating > 3) {
            _ratingPromptEvent.postValue(Event(Unit))
        }
    }

    fun submitReview() {
        analytics.trackEvent("Review Added", "reservation_id" to reservation.id)
        // The URL is extended with "&", so feedbackUrl is expected to already hold a query. For
        // example, rating 5 appends "&view=rate&disposition=1&star-rating=5".
        val url = if (rating > 3) {
            "${reservation.review.feedbackUrl}&view=rate&disposition=1&star-rating=$rating"
        } else {
            "${reservation.review.feedbackUrl}&view=review&disposition=0&star-rating=$rating"
        }
        _feedbackUrl.postValue(Event(url))
    }

    fun setTripReservation(tripReservation: TripReservation) {
        _reservation = tripReservation
    }
}
