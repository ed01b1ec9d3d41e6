/*
 * Shows plain text in a TextView hosted in Compose, turning web URLs and phone numbers into
 * tappable, selectable links. One TextView is remembered per composition and handed to
 * AndroidView. Every recomposition reruns the update block, which resets the text, re-adds the
 * link spans, and reapplies gravity, style, link colour and tag.
 */
package app.linkify

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.util.LinkifyCompat
import com.miterio.guests.R
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DefaultLinkifyText(
    modifier: Modifier = Modifier,
    text: String,
    gravity: TextGravity = TextGravity.Start
) {
    val context = LocalContext.current
    val textView = remember { TextView(context) }

    // The text must be set before addLinks, because link detection scans the current text and a
    // later setText would replace the spans. LinkMovementMethod is what routes taps to the
    // detected links.
    AndroidView(
        factory = { textView },
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("DefaultLinkifyText"),
        update = {
            it.text = text
            LinkifyCompat.addLinks(it, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
            it.gravity = gravity.gravity
            it.movementMethod = LinkMovementMethod.getInstance()
            it.setTextAppearance(R.style.TextAppearance_Miterio_Body_Large)
            it.setLinkTextColor(context.getColor(R.color.Link))
            it.tag = "DefaultLinkifyText"
            it.setTextIsSelectable(true)
        }
    )
}
