package app.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class AccountWebViewClient(
    private val contract: AccountListener,
    // Turns a page URL into a Uri
    private val parseUri: (String) -> Uri = Uri::parse,
) : WebViewClient() {

    /**
     * Intercepts pages whose URL has the "update_profile" fragment or points at
     * the account deletion path, and invokes the matching callback instead of loading them
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when {
            url == null -> super.onPageStarted(view, url, favicon)
            // The fragment check runs before the path check, so a URL that matches both only fires
            // onProfileUpdated.
            parseUri(url).fragment == "update_profile" -> {
                contract.onProfileUpdated()
            }
            // This is a substring match, so the path can appear anywhere in the URL, including the
            // query. Neither matched branch calls super.onPageStarted.
            url.contains("/account/delete") -> {
                contract.onAccountDeleted()
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    interface AccountListener {
        fun onProfileUpdated()
        fun onAccountDeleted()
    }

    companion object
}
