/*
 * Renders the submit-payment footer, where a column tagged with componentTag wraps one full-width
 * outlined button. The button's label comes from a string resource. isEnabled decides both whether
 * clicks reach onSuccessClick and which container colour is shown. The button receives buttonTag,
 * so tests can find the footer and its button separately.
 */
package reservation.adjustment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import df.BaseOutlineButton
import app.shared.composables.testTag
import app.typography.BrandedThemeAccessor

@Composable
fun ReservationAdjustmentFooter(
    isEnabled: Boolean,
    componentTag: String,
    buttonTag: String,
    onSuccessClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .testTag(componentTag),
    ) {
        SubmitPaymentButton(
            isEnabled = isEnabled,
            componentTag = buttonTag,
            onSuccessClick = onSuccessClick,
        )
    }
}

@Composable
private fun SubmitPaymentButton(
    isEnabled: Boolean,
    componentTag: String,
    onSuccessClick: () -> Unit,
) {
    // When disabled, containerColor and disabledContainerColor are both buttonInactive, so the
    // disabled colour is the same whichever of the two BaseOutlineButton applies.
    BaseOutlineButton(
        modifier =
            Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .testTag(componentTag),
        textId = com.miterio.guests.R.string.LanroLioSubmitPayment,
        textColor = BrandedThemeAccessor.colors.buttonText,
        disabledContainerColor = BrandedThemeAccessor.colors.buttonInactive,
        enabled = isEnabled,
        containerColor =
            if (isEnabled) {
                BrandedThemeAccessor.colors.buttonActive
            } else {
                BrandedThemeAccessor.colors.buttonInactive
            },
        onClick = onSuccessClick,
    )
}
