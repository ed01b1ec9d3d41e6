/*
 * Shows the original payment amount inside a rounded section: a localized heading, a divider, and
 * then the amount centered beneath it. The amount arrives as a ready-formatted string, so no
 * number or currency formatting happens here.
 */
package app.cancellation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.shared.composables.dividerVerticalList
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R
import reservations.cancellation.composables.CancelReservationRoundedSection

@Composable
fun CancelReservationOriginalPayment(formattedAmount: String) {
    CancelReservationRoundedSection {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.CancelReservationOriginalPayment),
                style = BrandedThemeAccessor.typography.titleStyle,
            )
            // The 8dp vertical padding on the divider keeps the heading and the amount from
            // touching it.
            dividerVerticalList(modifier = Modifier.padding(vertical = 8.dp))
            // Inside the column, align overrides the column's Start alignment for this child only.
            // So the amount is centered while the heading stays at the start edge.
            Text(
                text = formattedAmount,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = BrandedThemeAccessor.typography.bodyStyle,
            )
        }
    }
}
