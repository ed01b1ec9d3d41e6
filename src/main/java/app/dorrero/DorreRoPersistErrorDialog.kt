/*
 * Shows a dismissible alert whose content is the reservation adjustment error component, filled
 * with a generic error title and message from string resources; dismissing it calls onCloseClick,
 * so the caller controls when it disappears.
 */
package app.dorrero

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.miterio.guests.R
import app.dialogs.AlertDialogComponent
import reservation.adjustment.ui.ReservationAdjustmentErrorComponent

@Composable
fun showPersistErrorDialog(onCloseClick: () -> Unit) {

    AlertDialogComponent(
            onDismiss = onCloseClick,
            content = {
                ReservationAdjustmentErrorComponent(
                        stringResource(R.string.JalneTecErrorTitle),
                        stringResource(R.string.LanroLioGenericError),
                        "DorreRoErrorComponent",
                        "DorreRoComponentTitle",
                        "DorreRoErrorComponentMessage"
                )
            }
    )


}
