package events

import androidx.lifecycle.Observer
import common.Event

/** Runs [onEventUnhandledContent] for each event that no one has taken yet. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
