/*
 * Draws a full-width row that centers one text label both ways and calls onClick when tapped,
 * showing a ripple in the theme's ripple color. The label text, color and typography are fixed, so
 * callers can only change the outer modifier and the click action.
 */
package app.shared.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.miterio.guests.R
import app.typography.BrandedThemeAccessor
import app.typography.BrandedPalette.swatch0

@Composable
fun GiveAppFeedback(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so its settings apply before fillMaxWidth and clickable.
    // The interaction source is remembered so it survives recomposition.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = BrandedThemeAccessor.colors.ripple),
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padding is on the text inside the row, so the row's tap area includes it.
        Text(
            text = stringResource(R.string.HelpAppFeedbackButton),
            modifier = Modifier.padding(vertical = 12.dp, horizontal = 16.dp),
            color = swatch0,
            style = BrandedThemeAccessor.typography.body
        )
    }
}
