/*
 * Maps each alignment option to the Gravity flag that HtmlLinkifyText sets on its TextView.
 */
package app.linkify

import android.view.Gravity

/**
 * @see android.widget.TextView.setGravity()
 */
enum class HtmlTextGravity(internal val gravity: Int) {
    Start(Gravity.START),
    Center(Gravity.CENTER),
    End(Gravity.END)
}
