package app.shared.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.support.MessageType
import app.support.SnackbarStateManager

/**
 * Shows a snackbar message for [status].
 * @param status @see [UpdateStatus]
 * @param successText Text to show on success
 * @param errorText Text to show on error
 */
@Composable
fun UpdateApiStatusView(
    status: UpdateStatus,
    successText: Int,
    errorText: Int,
) {
    val resText = stringResource(
        when(status) {
            // None falls into the else branch, so it shows errorText like Failed.
            UpdateStatus.Success -> successText
            else -> errorText
        }
    )
    val messageType = when(status) {
        UpdateStatus.Success -> MessageType.Info
        else -> MessageType.Error
    }
    LaunchedEffect(status) {
        SnackbarStateManager.showToast(
            message = resText,
            type = messageType,
        )
    }
}
