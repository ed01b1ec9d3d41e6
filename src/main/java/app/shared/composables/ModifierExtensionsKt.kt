package app.shared.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Makes the element clickable with a ripple of [rippleColor]; [clickable] enables the click. */
fun Modifier.clickWithRipple(
    clickable: Boolean = true,
    rippleColor: Color,
    onClick: () -> Unit,
): Modifier = composed {
    // Built in composed because remember and rememberRipple must run in composition; each element
    // gets its own interaction source. With clickable false, clicks are ignored.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(color = rippleColor),
        enabled = clickable,
        onClick = onClick
    )
}

/** Sets [tag] as test tag and exposes test tags as resource ids. */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testTag(tag: String): Modifier =
    semantics { testTagsAsResourceId = true }.testTag(tag)
