package nj

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.miterio.guests.R
import reservation.adjustment.ui.ReservationAdjustmentError

@Composable
fun LanroLioUnavailableError() {
    // Drawn inline with no dialog wrapper; its test tags match the persist error dialog's.
    ReservationAdjustmentError(
        title = stringResource(R.string.LanroLioPreviewErrorTitle),
        message = stringResource(R.string.LanroLioGenericError),
        testTag = "LanroLioErrorComponent",
        titleTestTag = "LanroLioErrorComponentTitle",
        messageTestTag = "LanroLioErrorComponentMessage"
    )
}
