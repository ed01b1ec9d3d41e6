/*
 * Opens the mail app for mailto: links in a WebView by firing ACTION_SENDTO and returns true so
 * the WebView does not load the link. Any other scheme, or a request without a URL, gets the
 * default handling.
 */
package app.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.support.IntentLauncher

class MailWebViewClient(private val context: Context) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return super.shouldOverrideUrlLoading(view, request)

        return when (url.scheme) {
            "mailto" -> {
                // Only the scheme-specific part is kept, so any fragment on the mailto URL is
                // dropped.
                val mailTo = Uri.fromParts("mailto", url.schemeSpecificPart, null)
                val intent = Intent(Intent.ACTION_SENDTO, mailTo)
                IntentLauncher.startActivitySafely(context, intent)

                true
            }

            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    companion object
}
