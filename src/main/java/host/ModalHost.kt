package host

import android.app.Activity
import android.view.View

/** A screen that can show a view of its own above its content. */
interface ModalHost {
    /**
     * Shows [contentView] above the screen, over [modalContainer] when one is given, with the
     * window animation when [animateChanges] is true.
     */
    fun onAttachContent(
        activity: Activity,
        contentView: View,
        modalContainer: View? = null,
        animateChanges: Boolean = true
    )
}
