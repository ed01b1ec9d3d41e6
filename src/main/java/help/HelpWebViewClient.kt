/*
 * Intercepts link taps inside a help web page. mailto and callto/tel links first report the FAQ as
 * selected with an email or phone contact method, then hand the address to a mail or dialer app.
 * https links open outside the WebView, and any other scheme or a null request falls back to the
 * default WebViewClient handling. Returning true keeps the WebView from loading the link itself.
 */
package help

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.support.IntentLauncher
import com.miterio.model.help.Faq
import help.events.HelpEventHandler
import help.events.HelpEvent.ContactMethod
import help.events.HelpEvent.FaqSelected

class HelpWebViewClient(
    private val context: Context,
    private val helpScreenContract: HelpEventHandler,
    private val faq: Faq,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean = request?.url?.run {
        // The scheme match is exact, so http links fall through to the default branch.
        when (scheme) {
            "mailto" -> {
                helpScreenContract.onEvent(createEmailContent(faq))
                // schemeSpecificPart drops the scheme, and the URI is rebuilt as a mailto with
                // only the part after the colon.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", schemeSpecificPart, null))
                IntentLauncher.startActivitySafely(context, intent)
                true
            }
            "callto", "tel" -> {
                helpScreenContract.onEvent(createPhoneContent(faq))
                // callto links are rewritten with the tel scheme, so ACTION_DIAL always receives a
                // tel URI.
                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", schemeSpecificPart, null))
                IntentLauncher.startActivitySafely(context, intent)
                true
            }
            "https" -> {
                // The request's own Uri is passed unchanged.
                val intent = Intent(Intent.ACTION_VIEW, this)
                IntentLauncher.startActivitySafely(context, intent)
                true
            }
            else ->
                super.shouldOverrideUrlLoading(view, request)
        }
    } ?: super.shouldOverrideUrlLoading(view, request)

    companion object {
        // Both events carry the question text of the FAQ given at construction.
        private fun createEmailContent(faq: Faq) = FaqSelected(faq.question, emailType)
        private fun createPhoneContent(faq: Faq) = FaqSelected(faq.question, phoneType)
        private val emailType = ContactMethod.Email
        private val phoneType = ContactMethod.Phone
    }
}
