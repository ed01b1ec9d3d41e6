/*
 * Loads one fixed support address into a WebView, so it can be passed directly as an AndroidView
 * update callback.
 */
package reservations.cancellation.composables2

import android.webkit.WebView

object OpenCancellationPolicyUrl : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        loadSupportPage(view)
    }

    fun loadSupportPage(webView: WebView) =
        webView.loadUrl("https://www.rentals.example/support/worry-free-change-cancellation-policy")


}
