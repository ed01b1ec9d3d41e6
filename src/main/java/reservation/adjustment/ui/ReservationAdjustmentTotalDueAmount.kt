/*
 * Shows one full-width row on a tinted background, with a total-due label at the start and the
 * amount at the end. The amount arrives as an already formatted string and is shown exactly as
 * given, so currency and number formatting are left to the caller.
 */
package reservation.adjustment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.shared.composables.testTag
import app.typography.BrandedPalette
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

@Composable
internal fun ReservationAdjustmentTotalDueAmount(amount: String) {
    // SpaceBetween pushes the label to the start and the amount to the end. The background comes
    // before the padding, so the tint also covers the 16 dp and 8 dp insets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = BrandedPalette.swatch3)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("TotalDueAmountRow"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier.testTag("TotalDueAmountLabel"),
            text = stringResource(id = R.string.LanroLioTotalDue),
            style = BrandedThemeAccessor.typography.bodyBold,
        )
        // An empty amount string leaves the end of the row blank.
        Text(
            modifier = Modifier.testTag("TotalDueAmountText"),
            text = amount,
            style = BrandedThemeAccessor.typography.bodyBold,
        )
    }
}
