package app.linkify

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.miterio.guests.R
import u1.v_2

@Composable
fun DefaultLinkifyText(
    modifier: Modifier = Modifier,
    text: String,
    gravity: TextGravity = TextGravity.Start
) {
    val context = LocalContext.current
    // remember keeps one TextView across recompositions, so the factory always hands back the same
    // instance.
    val textView = remember { TextView(context) }

    // update reruns on each recomposition, so later changes to text and gravity reach the existing
    // TextView.
    AndroidView(
        factory = { textView },
        modifier = modifier
            .semantics { v_2.a(this, true) }
            .testTag("DefaultLinkifyText"),
        update = {
            it.text = text
            w2.c_2.d(it, 5)
            it.gravity = gravity.gravity
            it.movementMethod = LinkMovementMethod.getInstance()
            it.setTextAppearance(R.style.TextAppearance_Miterio_Body_Large)
            it.setLinkTextColor(context.getColor(R.color.Link))
            it.tag = "DefaultLinkifyText"
            it.setTextIsSelectable(true)
        }
    )
}
