package host

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import resources.WindowAnimations

/**
 * Shows one content view at a time in a dialog window laid over the screen, or over the bounds
 * of the container view when one is given; [reset] removes it.
 */
class ModalDelegate {
    private var dialog: Dialog? = null

    fun onAttachContent(
        activity: Activity,
        contentView: View,
        modalContainer: View?,
        animateChanges: Boolean
    ) {
        reset()
        if (activity.isFinishing) return
        // A view that was shown before may still sit in the old dialog's window.
        (contentView.parent as? ViewGroup)?.removeView(contentView)

        val overlay = Dialog(activity)
        overlay.requestWindowFeature(Window.FEATURE_NO_TITLE)
        overlay.setContentView(contentView)
        overlay.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(if (animateChanges) WindowAnimations.DEFAULT else 0)
            if (modalContainer != null && modalContainer.width > 0 && modalContainer.height > 0) {
                val location = IntArray(2)
                modalContainer.getLocationOnScreen(location)
                window.setGravity(Gravity.TOP or Gravity.START)
                window.attributes = window.attributes.also {
                    it.x = location[0]
                    it.y = location[1]
                }
                window.setLayout(modalContainer.width, modalContainer.height)
            } else {
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
        }
        overlay.setOnDismissListener { if (dialog === overlay) dialog = null }
        dialog = overlay
        overlay.show()
    }

    /** Removes the content view shown last, if it is still showing. */
    fun reset() {
        val shown = dialog ?: return
        dialog = null
        if (shown.isShowing) shown.dismiss()
    }
}
