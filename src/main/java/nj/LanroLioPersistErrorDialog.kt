package nj

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.miterio.guests.R
import app.dialogs.AlertDialogComponent
import reservation.adjustment.ui.ReservationAdjustmentErrorComponent

@Composable
fun LanroLioPersistErrorDialog(onCloseClick: () -> Unit) {
    // Uses the same test tags and generic message as LanroLioUnavailableError, so tests match
    // either error by tag; only the title differs.
    AlertDialogComponent(
        onDismiss = onCloseClick,
        content = {
            ReservationAdjustmentErrorComponent(
                title = stringResource(R.string.JalneTecErrorTitle),
                message = stringResource(R.string.LanroLioGenericError),
                componentTag = "LanroLioErrorComponent",
                titleTag = "LanroLioErrorComponentTitle",
                messageTag = "LanroLioErrorComponentMessage"
            )
        }
    )
}
