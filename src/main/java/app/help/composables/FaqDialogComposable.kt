/*
 * Shows a full-width dialog for an active FAQ entry, with a close button, the question as a
 * headline and the answer rendered as HTML in an embedded WebView. The shared MutableState drives
 * the whole flow: the dialog exists only while it holds ActiveFaq, and both a dismiss request and
 * the close button write InactiveFaq back, which removes the dialog on the next recomposition. The
 * WebView is built through createWebView, which attaches a HelpWebViewClient that is given the
 * event handler and the entry.
 */
package app.help.composables

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.help.FaqState
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R
import com.miterio.model.help.Faq
import help.HelpWebViewClient
import help.events.HelpEventHandler

@Composable
fun FaqHelpScreenDialog(
    modifier: Modifier = Modifier,
    dialogState: MutableState<FaqState>,
    helpScreenContract: HelpEventHandler
) {
    when (val state = dialogState.value) {
        is FaqState.ActiveFaq -> {
            // Setting usePlatformDefaultWidth to false lets the Column's fillMaxWidth span the
            // screen instead of the platform's default dialog width.
            Dialog(
                onDismissRequest = { dialogState.value = FaqState.InactiveFaq },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(BrandedThemeAccessor.colors.background)
                        .padding(start = 16.dp, top = 58.dp, end = 16.dp, bottom = 16.dp)
                        .testTag(state.question + " " + state.answer),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    IconButton(onClick = { dialogState.value = FaqState.InactiveFaq }) {
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.CancelButton))
                    }
                    Text(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
                        text = state.question, style = BrandedThemeAccessor.typography.headline
                    )
                    FaqHelpScreenWebView(Faq(state.question, state.answer), helpScreenContract)
                }
            }
        }
        FaqState.InactiveFaq -> {
            // Do nothing
        }
    }
}

@Composable
private fun FaqHelpScreenWebView(faq: Faq, helpScreenContract: HelpEventHandler) {
    AndroidView(
        factory = { context -> createWebView(context, faq, helpScreenContract) },
        modifier = Modifier.testTag("FaqWebViewView")
    )
}

private fun createWebView(context: Context, faq: Faq, helpScreenContract: HelpEventHandler): WebView {
    return WebView(context).apply {
        tag = "FaqWebViewView"
        webViewClient = HelpWebViewClient(context, helpScreenContract, faq)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // With a null base URL and a null history URL, the answer string itself is loaded as UTF-8
        // HTML.
        loadDataWithBaseURL(null, faq.answer, "text/html", "UTF-8", null)
    }
}
