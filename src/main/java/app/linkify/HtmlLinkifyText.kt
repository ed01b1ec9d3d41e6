/*
 * Shows HTML-formatted text in a remembered TextView hosted in Compose, with selectable text and
 * clickable links. Style, gravity, link colour and movement method are applied once, in the
 * factory. On each recomposition the update block only replaces the text with the converted HTML.
 */
package app.linkify

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.miterio.guests.R
import app.support.toHtmlSpannedCompat
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HtmlLinkifyText(
    modifier: Modifier = Modifier,
    htmlText: String,
    gravity: HtmlTextGravity = HtmlTextGravity.Start
) {
    val context = LocalContext.current
    val textView = remember { TextView(context) }

    AndroidView(
        factory = { _ ->
            textView.apply {
                // Gravity is read only when the view is first created, so a different gravity
                // passed on a later recomposition does not reach this view.
                setGravity(gravity.gravity)
                setTextAppearance(R.style.TextAppearance_Miterio_Body_Large)
                setLinkTextColor(context.getColor(R.color.Link))
                tag = "HtmlLinkifyText"
                setTextIsSelectable(true)
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("HtmlLinkifyText"),
        update = { htmlView: TextView ->
            htmlView.setText(htmlText.toHtmlSpannedCompat())
        }
    )
}
