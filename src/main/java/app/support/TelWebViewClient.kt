/*
 * Intercepts WebView navigation to tel: and callto: links and opens the dialer instead. Both
 * shouldOverrideUrlLoading overloads parse the link and pass it to handleTelUri. Any other scheme
 * falls through to the default WebViewClient handling. handleTelUri is open so subclasses can
 * change which links are claimed.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Opens the dialer for `tel:` and `callto:` links.
 */
open class TelWebViewClient(private val context: Context?) : WebViewClient() {
    protected open fun handleTelUri(uri: Uri): Boolean {
        if (uri.scheme != "callto" && uri.scheme != "tel") {
            return false
        }

        // A callto link is rewritten to tel with the same scheme-specific part and fragment, so
        // callto:123 dials 123.
        val target = Uri.fromParts("tel", uri.schemeSpecificPart, uri.fragment)
        val intent = Intent(Intent.ACTION_DIAL, target)
        IntentLauncher.startActivitySafely(context, intent)

        return true
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
            val uri = Uri.parse(it)
            if (handleTelUri(uri)) {
                return true
            }
        }

        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let {
            if (handleTelUri(it)) {
                return true
            }
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
