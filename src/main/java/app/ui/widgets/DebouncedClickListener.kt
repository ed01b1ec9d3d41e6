package app.ui.widgets

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Click listener delegate that tracks last click for each view and prevents clicks
 * within set debounce time to prevent duplicate clicks
 *
 * @param onClickAction click event delegate
 */
class DebouncedClickListener(
    private val onClickAction: () -> Unit
) : View.OnClickListener {
    /**
     * WeakHashMap lets views be collected. Keying by view lets one listener serve several views.
     */
    private val lastClickTimes: MutableMap<View, Long> = WeakHashMap()

    override fun onClick(clickedView: View) {
        val lastClickTime = lastClickTimes[clickedView]
        val currentTime = SystemClock.uptimeMillis()

        // Time is stored even for suppressed clicks. Taps at 0, 800 and 1600 ms therefore fire
        // only once.
        lastClickTimes[clickedView] = currentTime

        if (lastClickTime == null || currentTime - lastClickTime > CLICK_DEBOUNCE_MILLIS) {
            onClickAction.invoke()
        }
    }

    companion object {
        const val INITIAL_CAPACITY = 8

        private const val CLICK_DEBOUNCE_MILLIS = 1000L
    }
}
