/*
 * Shows a centred error block: a traffic-cone image above a bold title and a regular message,
 * inside a column with 16dp padding. The caller supplies the text and the test tags for the
 * column, title and message, while the image's tag is fixed.
 * ReservationAdjustmentPartialPaymentError builds its error display from this component.
 */
package reservation.adjustment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.shared.composables.testTag
import app.typography.BrandedThemeAccessor

@Composable
fun ReservationAdjustmentErrorComponent(
    title: String,
    message: String,
    componentTag: String,
    titleTag: String,
    messageTag: String,
) {
    // The column centres each child horizontally, and textAlign on each Text also centres wrapped
    // lines within the text itself.
    Column(
        modifier =
            Modifier
                .padding(16.dp)
                .testTag(componentTag),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = com.miterio.guests.R.drawable.img_traffic_cone),
            contentDescription = null,
            modifier =
                Modifier
                    .testTag("traffic cone image"),
            alignment = Alignment.Center,
        )
        Text(
            text = title,
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .testTag(titleTag),
            textAlign = TextAlign.Center,
            style = BrandedThemeAccessor.typography.paragraphBold,
        )
        Text(
            text = message,
            modifier =
                Modifier
                    .padding(top = 8.dp, bottom = 32.dp)
                    .testTag(messageTag),
            textAlign = TextAlign.Center,
            style = BrandedThemeAccessor.typography.paragraphRegular,
        )
    }
}
