/*
 * Shows the partial-payment error: the shared error component, then a centred pay-balance button
 * that calls payBalanceClick. The message string resource is formatted with the caller's time
 * string. The error component's test tags are fixed here, while the outer column and button tags
 * come from the caller.
 */
package reservation.adjustment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import df.BaseOutlineButton
import app.shared.composables.testTag
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

@Composable
fun ReservationAdjustmentPartialPaymentError(
    time: String,
    componentTag: String,
    buttonTag: String,
    payBalanceClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .testTag(componentTag),
    ) {
        ReservationAdjustmentErrorComponent(
            title = stringResource(com.miterio.guests.R.string.JalneTecErrorTitle),
            message = stringResource(com.miterio.guests.R.string.JalneTecError, time),
            componentTag = "LanroLioErrorComponent",
            titleTag = "LanroLioErrorComponentTitle",
            messageTag = "LanroLioErrorComponentMessage",
        )
        // This button is not full width; align centres it within the column.
        BaseOutlineButton(
            modifier =
                Modifier
                    .padding(vertical = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .testTag(buttonTag),
            textId = R.string.LanroLioPayBalance,
            textColor = BrandedThemeAccessor.colors.buttonText,
            containerColor = BrandedThemeAccessor.colors.buttonActive,
            disabledContainerColor = BrandedThemeAccessor.colors.buttonInactive,
            onClick = payBalanceClick,
        )
    }
}
