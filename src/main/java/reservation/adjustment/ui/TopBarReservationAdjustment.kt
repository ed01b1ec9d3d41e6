/*
 * Draws the header of an adjustment screen, with a back button stacked above a title read from a
 * string resource. The caller supplies the title resource, the test tag and the back action, so
 * the same bar can serve different screens.
 */
package reservation.adjustment.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import df.BackButton
import app.shared.composables.testTag
import app.typography.BrandedThemeAccessor

@Composable
internal fun TopBarReservationAdjustment(
    @StringRes titleRes: Int,
    tag: String,
    backAction: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 16.dp)
            .testTag(tag)
            .fillMaxWidth()
    ) {
        // The back button is fixed at 24 dp square, and the title sits 16 dp below it.
        BackButton(
            Modifier.size(24.dp),
            onClick = backAction
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = titleRes),
            style = BrandedThemeAccessor.typography.title
        )
    }
}
