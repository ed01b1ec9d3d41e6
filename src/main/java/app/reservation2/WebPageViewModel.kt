/*
 * Hands a page URL and title to observers. openPage posts the URL wrapped in an Event and sets the
 * title LiveData. Progress is set to false when the model is created.
 */
package app.reservation2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.modal.ModalViewModel
import common.Event

internal open class WebPageViewModel : ModalViewModel() {

    private val urlEvent = MutableLiveData<Event<String>>()
    private fun postUrl(url: String) {
        // Assigning value is a synchronous LiveData set, so postUrl and openPage must run on the
        // main thread.
        urlEvent.value = Event(url)
    }

    fun getUrlEvent(): LiveData<Event<String>> = urlEvent

    private val titleData = MutableLiveData<String>()

    fun getTitleData(): MutableLiveData<String> = titleData

    init {
        progressState.value = false
    }

    open fun openPage(url: String, title: String) {
        postUrl(url)
        titleData.value = title
    }
}
