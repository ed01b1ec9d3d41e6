/*
 * Renders the footer of the cancel-reservation screen, and picks its layout from the FooterAction
 * it receives. CancelReservationFooter sends each variant to a private composable. Each variant
 * that shows anything puts its content in FooterContainer's themed column and ends with the
 * cancellation-policy text button. Hidden draws nothing at all. The two callbacks are passed down
 * unchanged: the main button calls onMainButtonClicked and the policy button calls
 * onCancellationPolicyClicked.
 */
package cancellation.footer

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import df.PrimaryButton
import cancelreservation.FooterAction
import com.miterio.guests.R
import app.typography.BrandedThemeAccessor
import androidx.compose.foundation.layout.RowScope

/**
 * Holds content as a RowScope lambda value, so it can be passed as the content of a row-based
 * button. It draws the material Text, not the material3 one, and uses the theme's button
 * typography.
 */
internal object FooterCancellationComposables {

    // Label shown inside the cancellation policy text button
    val cancellationFooterContent: @Composable RowScope.() -> Unit = {
        androidx.compose.material.Text(
            text = stringResource(id = R.string.CancelReservationViewCancellationPolicy),
            style = BrandedThemeAccessor.typography.button
        )
    }
}

@Composable
internal fun CancelReservationFooter(
    type: FooterAction,
    onMainButtonClicked: () -> Unit,
    onCancellationPolicyClicked: () -> Unit,
) {
    // The two Submit cases are matched with is because they carry data (messageRes, and
    // formattedAmount for Refund). Back, Unavailable and Hidden are matched by value.
    when (type) {
        is FooterAction.Submit.ConfirmCancellation -> NoRefund(
            messageRes = type.messageRes,
            onMainButtonClicked = onMainButtonClicked,
            onCancellationPolicyClicked = onCancellationPolicyClicked,
        )
        is FooterAction.Submit.Refund -> Refund(
            type = type,
            onMainButtonClicked = onMainButtonClicked,
            onCancellationPolicyClicked = onCancellationPolicyClicked,
        )
        // Back ignores any message resource and always labels the main button with the fixed
        // go-to-my-trips string.
        FooterAction.Back -> Success(
            onMainButtonClicked = onMainButtonClicked,
            onCancellationPolicyClicked = onCancellationPolicyClicked,
        )
        // Unavailable offers no main action, so only the policy link is shown inside the
        // container.
        FooterAction.Unavailable -> CancellationPolicyOnly(onCancellationPolicyClicked)
        // Hidden emits no composable, so not even the footer background is drawn.
        FooterAction.Hidden -> Unit
    }
}

@Composable
private fun CancellationPolicyButton(
    onClick: () -> Unit,
) {
    // This button is the last child in every layout, so its 24dp bottom padding is the footer's
    // bottom spacing.
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        content = {
            Text(text = stringResource(R.string.CancelReservationCancellationPolicy))
        },
    )
}

@Composable
private fun CancellationPolicyOnly(
    onClick: () -> Unit,
) {
    FooterContainer {
        CancellationPolicyButton(onClick)
    }
}

@Composable
private fun FooterContainer(
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only the theme's footer background is applied here. Children stack vertically in the order
    // each caller emits them.
    Column(
        modifier = Modifier
            .background(BrandedThemeAccessor.colors.footerBackground),
        content = content,
    )
}

@Composable
private fun MainButton(
    @StringRes text: Int,
    onClick: () -> Unit,
) {
    // The text is a string resource id that is passed to PrimaryButton as textId. The 16dp
    // vertical padding separates it from the content above and the policy link below.
    PrimaryButton(
        modifier = Modifier
            .padding(vertical = 16.dp),
        onClick = onClick,
        textId = text,
    )
}

@Composable
private fun NoRefund(
    @StringRes messageRes: Int,
    onMainButtonClicked: () -> Unit,
    onCancellationPolicyClicked: () -> Unit,
) {
    // Used for ConfirmCancellation, where no refund amount is shown: just the main button labelled
    // from messageRes and the policy link.
    FooterContainer {
        MainButton(
            text = messageRes,
            onClick = onMainButtonClicked,
        )
        CancellationPolicyButton(onCancellationPolicyClicked)
    }
}

@Composable
private fun Refund(
    type: FooterAction.Submit.Refund,
    onMainButtonClicked: () -> Unit,
    onCancellationPolicyClicked: () -> Unit,
) {
    FooterContainer {
        // formattedAmount is shown as given, with no formatting done here. The centred label below
        // it names the amount as the total refund, so the amount must come first.
        Text(
            text = type.formattedAmount,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            style = BrandedThemeAccessor.typography.amountText,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.CancelReservationTotalRefund),
            modifier = Modifier.fillMaxWidth(),
            style = BrandedThemeAccessor.typography.labelText,
            textAlign = TextAlign.Center,
        )
        MainButton(
            text = type.messageRes,
            onClick = onMainButtonClicked,
        )
        CancellationPolicyButton(onCancellationPolicyClicked)
    }
}

@Composable
private fun Success(
    onMainButtonClicked: () -> Unit,
    onCancellationPolicyClicked: () -> Unit,
) {
    // The button label is fixed here, unlike the Submit layouts, which take their label from the
    // FooterAction.
    FooterContainer {
        MainButton(
            text = R.string.CancelReservationGoToMyTrips,
            onClick = onMainButtonClicked,
        )
        CancellationPolicyButton(onCancellationPolicyClicked)
    }
}
