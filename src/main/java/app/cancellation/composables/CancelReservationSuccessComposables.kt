/*
 * Shows the confirmation after a reservation is cancelled. One column stacks, top-down and
 * start-aligned, a success message, the reservation id when one is given, and a centred image.
 */
package app.cancellation.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

@Composable
fun CancelReservationSuccess(reservationId: String? = null) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.CancelReservationPersistSuccessDescription),
            modifier = Modifier
                .padding(top = 8.dp, bottom = 24.dp),
            style = BrandedThemeAccessor.typography.bodyLarge
        )

        // A null id skips this text, so the image follows the description with only the
        // description's 24dp bottom padding between them.
        reservationId?.let {
            Text(
                it,
                modifier = Modifier.padding(bottom = 48.dp),
                style = BrandedThemeAccessor.typography.bodySmall
            )
        }
        // The null contentDescription makes the image decorative for accessibility services, and
        // the test tag is how UI tests locate it.
        Image(
            painterResource(com.miterio.guests.R.drawable.img_broken_key),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 48.dp)
                .align(Alignment.CenterHorizontally)
                .testTag("Broken key image")
        )
    }
}
