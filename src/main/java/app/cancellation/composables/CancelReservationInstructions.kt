/*
 * Shows a cancellation's instructions as HTML-aware text, followed by an optional title below
 * them, stacked top to bottom in one start-aligned column.
 */
package app.cancellation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.linkify.HtmlLinkifyText
import app.typography.BrandedThemeAccessor

@Composable
fun CancelReservationInstructions(instructions: String, title: String?) {

    // The 8dp vertical padding wraps the whole block, so the instructions and any title share the
    // same outer spacing.
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .testTag("Cancel reservation instructions container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HtmlLinkifyText(
            modifier = Modifier.testTag("Cancel reservation instructions"),
            htmlText = instructions
        )
        // When title is null, nothing renders after the instructions. When it is present, it sits
        // 16dp below them, not above.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 16.dp),
                style = BrandedThemeAccessor.typography.titleStyle
            )
        }
    }
}
