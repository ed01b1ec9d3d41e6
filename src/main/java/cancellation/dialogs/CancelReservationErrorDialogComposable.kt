/*
 * Shows a dialog built only from fixed resources: a decorative image, a title and a description,
 * centered in a padded column inside AlertDialogComponent. It has no buttons, so the only way out
 * is dismissing it, which calls onCloseClicked. TitleCancelDialog and BodyMessageCancelDialog here
 * are private to this file, so they do not clash with the helpers of the same name in the
 * confirmation dialog file. They also differ from those helpers: this body takes a string resource
 * and renders it through DefaultLinkifyText.
 */
package cancellation.dialogs

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.linkify.DefaultLinkifyText
import app.linkify.TextGravity
import app.typography.BrandedThemeAccessor
import app.dialogs.AlertDialogComponent
import com.miterio.guests.R

@Composable
fun CancelReservationErrorDialog(onCloseClicked: () -> Unit) {

    AlertDialogComponent(
        onDismiss = onCloseClicked,
        content = {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription makes accessibility services skip the image as
                // decorative. The test tag is how UI tests locate it.
                Image(
                    modifier = Modifier.testTag("Traffic cone image"),
                    painter = painterResource(id = R.drawable.img_traffic_cone),
                    contentDescription = null,
                    alignment = Alignment.Center
                )

                TitleCancelDialog(R.string.CancelReservationPersistErrorTitle)
                BodyMessageCancelDialog(R.string.CancelReservationPersistErrorDescription)
            }
        }
    )
}

@Composable
private fun TitleCancelDialog(@StringRes stringRes: Int) {
    Text(
        modifier = Modifier.padding(top = 16.dp),
        text = stringResource(id = stringRes),
        style = BrandedThemeAccessor.typography.title,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun BodyMessageCancelDialog(@StringRes stringRes: Int) {
    Column(
        modifier = Modifier.padding(top = 8.dp, bottom = 32.dp)
    ) {
        DefaultLinkifyText(text = stringResource(id = stringRes), gravity = TextGravity.Center)
    }
}
