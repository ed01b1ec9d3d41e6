/*
 * Shows the cancellation policy in a scaffold with a top bar whose back action calls onBack, and
 * embeds a platform WebView through AndroidView. The WebView is configured in the factory, and the
 * update callback then loads the policy page.
 */
package reservations.cancellation.composables2

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.typography.BrandedThemeAccessor
import app.web.MailWebViewClient
import reservations.cancellation.composables.TopBarCancellation
import com.miterio.guests.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CancellationPolicyScreen(onBack: () -> Unit = {}) {
    // testTagsAsResourceId exposes the testTag below as a resource id, so UI tests that work
    // outside Compose can find the screen.
    Scaffold(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("CancellationPolicyScreen")
            .padding(start = 24.dp, end = 24.dp),
        topBar = {
            TopBarCancellation(
                title = R.string.CancelReservationViewCancellationPolicy,
                backAction = onBack
            )
        },
        backgroundColor = BrandedThemeAccessor.colors.pageBackground,
    ) { padding ->
        WebViewPolicyComponent(modifier = Modifier.padding(padding))
    }
}

@Composable
private fun WebViewPolicyComponent(
    modifier: Modifier
) {
    val context = LocalContext.current
    // remember keeps the same WebView across recompositions, so the factory returns one view
    // instead of building a new one each time.
    val webView = remember { WebView(context) }
    // AndroidView runs update after the factory, so the client and JavaScript setting are already
    // in place when the page loads.
    AndroidView(
        modifier = modifier.fillMaxHeight(),
        factory = {
            webView.also {
                it.webViewClient = MailWebViewClient(it.context)
                it.settings.javaScriptEnabled = true
            }
        },
        update = OpenCancellationPolicyUrl
    )
}
