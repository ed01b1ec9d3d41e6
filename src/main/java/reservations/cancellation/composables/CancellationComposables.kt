/*
 * Provides shared building blocks for the cancellation screens: a flat, outlined card with rounded
 * corners, a full-width variant of that card with vertical spacing, and a top bar with a back
 * button above a title. The card's colours and border come from BrandedThemeAccessor, so they
 * follow the current branded theme.
 */
package reservations.cancellation.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import df.BackButton

import androidx.compose.ui.graphics.ColorFilter
import app.typography.BrandedThemeAccessor

import androidx.compose.foundation.BorderStroke

@Composable
fun CancelReservationRoundedSection(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier is applied first and the width, height and padding are added after it,
    // so this wrapper always fills the width and adds 8dp of outer space above and below, with
    // none at the sides.
    RoundedSection(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(
            horizontal = 0.dp,
            vertical = 8.dp
        ),
        content = content
    )
}

@Composable
fun RoundedSection(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Elevation is zero, so the card has no shadow and is set apart only by its 1dp themed border
    // and 8dp corner radius.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = BrandedThemeAccessor.colors.background,
        contentColor = BrandedThemeAccessor.colors.textPrimary,
        border = BorderStroke(1.dp, BrandedThemeAccessor.colors.border),
        elevation = 0.dp,
    ) {
        content()
    }
}

@Composable
fun TopBarCancellation(title: Int, backAction: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 16.dp)
            .testTag("TopCancellationBar")
            .fillMaxWidth()
    ) {
        BackButton(
            modifier = Modifier.size(24.dp),
            onClick = backAction,
            tint = ColorFilter.tint(BrandedThemeAccessor.colors.textPrimary)
        )

        // The title sits 16dp below the 24dp back button, and the column adds 16dp of padding
        // above and below the whole bar.
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(top = 16.dp),
            style = BrandedThemeAccessor.typography.title
        )
    }
}
