/*
 * Renders the reservation adjustment error layout with the preview error title and generic
 * message; its test tags match the persist error dialog's, so tests find either by tag.
 */
package nj

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.miterio.guests.R
import reservation.adjustment.ui.ReservationAdjustmentErrorComponent

@Composable
fun LanroLioUnavailableError() {
    ReservationAdjustmentErrorComponent(
        title = stringResource(R.string.LanroLioPreviewErrorTitle),
        message = stringResource(R.string.LanroLioGenericError),
        componentTag = "LanroLioErrorComponent",
        titleTag = "LanroLioErrorComponentTitle",
        messageTag = "LanroLioErrorComponentMessage"
    )
}
