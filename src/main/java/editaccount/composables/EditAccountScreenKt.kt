/*
 * Places a WebView supplied by the caller inside a light-mode detail scaffold with a text title
 * and a back button tinted black. The scaffold's content padding is applied to the web view so the
 * page sits below the top bar. The caller owns the WebView instance and only the URL is loaded
 * here.
 */
package editaccount.composables

import app.typography.BrandedThemeAccessor
import app.shared.PageMode
import app.shared.VCScaffoldTextTitle
import androidx.compose.foundation.layout.padding
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import df.BackButton

/**
 * backAction runs when the back button in the navigation slot is tapped. title is shown as the
 * scaffold's heading.
 */
@Composable
fun EditAccountScreen(
    backAction: () -> Unit,
    title: String,
    url: String,
    webView: WebView
) {
    VCScaffoldTextTitle(
        pageMode = PageMode.DetailPageLightMode,
        containerColor = BrandedThemeAccessor.colors.background,
        title = title,
        navIcon = {
            BackButton(
                onClick = backAction,
                tint = ColorFilter.tint(Color.Black)
            )
        },
        content = { padding ->
            WebViewComponent(
                modifier = Modifier
                    .padding(padding)
                    .testTag("EditAccountWebView"),
                url = url,
                webView = webView
            )
        }
    )
}


/**
 * The caller's modifier is extended with fillMaxSize, so the web view fills whatever space is left
 * after the padding.
 */
@Composable
fun WebViewComponent(modifier: Modifier, url: String, webView: WebView) {
    // The factory returns the given instance, and update reloads the page. Because the lambda is
    // kept across recompositions unless url changes, loadUrl is not called again on every
    // recomposition.
    AndroidView(
        factory = { webView },
        modifier = modifier.fillMaxSize(),
        // The update callback is recreated only when the url changes
        update = remember(url) {
            { view: WebView ->
                view.loadUrl(url)
            }
        },
    )
}
