/*
 * Shows a confirmation dialog for cancelling a reservation inside AlertDialogComponent, with a
 * centered title, an optional message, an accept button and a deny button stacked in one padded
 * column. Dismissing the dialog and pressing the deny button both call onCloseClicked, so they
 * behave alike. Only the accept button calls onConfirmationClicked. The private helpers below only
 * lay out and style each piece and hold no state.
 */
package cancellation.dialogs

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import df.PrimaryButton
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R
import app.dialogs.AlertDialogComponent

@Composable
fun CancelReservationConfirmationDialog(
    onCloseClicked: () -> Unit,
    onConfirmationClicked: () -> Unit,
    message: String?
) {

    AlertDialogComponent(
        onDismiss = onCloseClicked,
        content = {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // Column stacks its children in call order, so this order is the visual order from
                // top to bottom, and the title's 24dp bottom padding sets the gap to whatever
                // follows it.
                TitleCancelDialog(R.string.CancelReservationConfirmationTitle)
                BodyMessageCancelDialog(message)
                MainButton(R.string.CancelReservationConfirmationAccept, onConfirmationClicked)
                CancellationButton(onCloseClicked)
            }
        }
    )

}

@Composable
private fun TitleCancelDialog(@StringRes messageResId: Int) {
    Text(
        modifier = Modifier
            .padding(bottom = 24.dp),
        text = stringResource(id = messageResId),
        style = BrandedThemeAccessor.typography.title,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun BodyMessageCancelDialog(message: String?) {
    // isNullOrBlank skips null, empty and whitespace-only text, so a message of "  " renders
    // nothing and adds no 16dp gap. The test tag lets UI tests find the message when it is shown.
    if (!message.isNullOrBlank()) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .testTag("CancelDialogMessage"),
            text = message,
            style = BrandedThemeAccessor.typography.body,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun MainButton(@StringRes messageResId: Int, action: () -> Unit) {
    PrimaryButton(
        textId = messageResId,
        onClick = action
    )
}

@Composable
private fun CancellationButton(action: () -> Unit) {
    TextButton(
        onClick = action,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.CancelReservationConfirmationDeny),
            color = BrandedThemeAccessor.colors.link,
            style = BrandedThemeAccessor.typography.button
        )
    }
}
