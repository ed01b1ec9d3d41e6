/*
 * Shows an account-deletion confirmation dialog that the user cannot dismiss with the back button
 * or by tapping outside it. The done button is the only way out, and its callback is also passed
 * as onDismiss. Inside a column with 16dp padding, the dialog stacks a centred title, a centred
 * goodbye message and a primary button, in that order.
 */
package editaccount.composables

import app.typography.BrandedThemeAccessor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.miterio.guests.R
import df.PrimaryButton
import app.dialogs.AlertDialogComponent

@Composable
fun AccountDeleteConfirmationDialog(onDoneClick: () -> Unit) {
    // usePlatformDefaultWidth is false, so the dialog's width is set by its content and the padded
    // column, not by the platform's default dialog width.
    AlertDialogComponent(
        onDismiss = onDoneClick,
        false,
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        content = {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                TitleAccountDeleteDialog()
                BodyMessageAccountDeleteDialog()
                MainButton(onDoneClick)
            }
        }
    )
}

@Composable
private fun TitleAccountDeleteDialog(
) {
    // The title's bottom padding of 24dp adds to the message's top padding of 24dp, which gives a
    // 48dp gap between title and message.
    Text(
        text = stringResource(R.string.DeleteAccountDialogTitle),
        modifier = Modifier
            .padding(bottom = 24.dp),
        style = BrandedThemeAccessor.typography.h3(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun BodyMessageAccountDeleteDialog(
) {
    // The test tag lets UI tests find the goodbye message.
    Text(
        text = stringResource(R.string.DeleteAccountDialogGoodbyeMessage),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp)
            .testTag("CancelDialogMessage"),
        style = BrandedThemeAccessor.typography.body1(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun MainButton(onDoneClick: () -> Unit) {
    // The button reuses onDoneClick, so pressing done runs the same action as dismissing the
    // dialog.
    PrimaryButton(
        textId = R.string.DeleteAccountDialogButtonDone,
        onClick = onDoneClick
    )
}
