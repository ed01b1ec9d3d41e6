/*
 * Maps each alignment option to the Gravity flag that DefaultLinkifyText sets on its TextView.
 */
package app.linkify

import android.view.Gravity

/**
 * @see android.widget.TextView.setGravity()
 */
enum class TextGravity(internal val gravity: Int) {
    Start(Gravity.START),
    Center(Gravity.CENTER),
    End(Gravity.END);
}
