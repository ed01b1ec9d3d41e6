package common

/**
 * A value handed out once through LiveData: the first reader takes it, later readers (a
 * re-subscribed observer after a rotation, say) get null. [peekContent] reads it without taking it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun getEventIfActive(): T? = getContentIfNotHandled()

    fun peekContent(): T = content
}
