package popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment

/**
 * Shows a view in a popup over a fragment's screen; a touch outside it closes it.
 */
object PopupBuilder {
    fun build(fragment: Fragment, activity: Activity, content: View, anchor: View?): PopupWindow {
        val popup = PopupWindow(
            content,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popup.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        // The popup goes when the fragment's view does, so it never outlives the screen that opened it.
        fragment.viewLifecycleOwnerLiveData.value?.lifecycle?.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                popup.dismiss()
            }
        })
        val parent = anchor ?: activity.window.decorView
        popup.showAtLocation(parent, Gravity.CENTER, 0, 0)
        return popup
    }
}
