/*
 * Turns item clicks into URL events on urlEvents. The MediatorLiveData has no added sources, so
 * only onItemClick sets it.
 */
package app.booking.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.modal.ModalViewModel
import app.support.ItemClickListener
import common.Event

class WebLinkViewModel : ModalViewModel(), ItemClickListener {

  private val url = MediatorLiveData<Event<String>>()
  val urlEvents: LiveData<Event<String>> = url

  override fun onItemClick(url: String) {
    // setValue must be called on the main thread.
    this.url.value = Event(url)
  }
}
