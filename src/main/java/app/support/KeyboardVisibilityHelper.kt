/*
 * Tracks soft keyboard visibility from layout size changes and hides the keyboard on request.
 * observeKeyboard adds a global layout listener that, on each layout pass, compares the window
 * root height with the bound view's height and reports only changes to the callback. The last
 * known state lives in one flag shared by all observers.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.MainBinding
import app.reservation2.CheckedChangeListener

object KeyboardVisibilityHelper {

    private var keyboardShown: Boolean = false

    private fun checkKeyboardVisibility(rootView: View, softKeyboardEventActions: CheckedChangeListener) {
        val rootViewHeight = rootView.rootView.height;
        val diff = rootViewHeight - rootView.height
        // A gap over 500 pixels counts as shown, e.g. a root height of 2400 and a view height of
        // 1500 gives 900, so visible.
        val visible = diff > 500
        if (visible != keyboardShown) {
            softKeyboardEventActions.onCheckedChanged(visible)
            keyboardShown = visible
        }
    }

    fun observeKeyboard(rootBinding: MainBinding, softKeyboardEventActions: CheckedChangeListener) {

        val view = rootBinding.root
        view.viewTreeObserver.addOnGlobalLayoutListener {
            checkKeyboardVisibility(view, softKeyboardEventActions)
        }
    }

    /**
     * Convenience method to remove keyboard from view if it has focus
     */
    fun hideKeyboard(activity: Activity?) {
        activity?.let {
            activity.currentFocus?.let {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }
}
