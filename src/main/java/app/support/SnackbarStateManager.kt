package app.support

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Public functions to show toast/snackbar overlays.
 */
class SnackbarStateManager {
    companion object {
        private val snackbarScope = object : CoroutineScope {
            override val coroutineContext: CoroutineContext = Dispatchers.Main
        }
        val hostState = SnackbarHostState()
        val typeState = mutableStateOf(MessageType.Info)

        fun showToast(
            message: String?,
            actionLabel: String? = null, // No action - just simple text
            duration: SnackbarDuration = SnackbarDuration.Short,
            type: MessageType = MessageType.Info
        ) {
            // A null message shows nothing and leaves typeState unchanged.
            if (message != null) {
                // Set before the coroutine runs, so the type changes at once and the last caller
                // wins.
                typeState.value = type
                snackbarScope.launch {
                    // The current snackbar is dismissed first, so an overlay still on screen is
                    // cleared before the next one is requested.
                    hostState.currentSnackbarData?.dismiss()
                    hostState.showSnackbar(
                        message.orEmpty(),
                        actionLabel,
                        duration,
                    )
                }
            }
        }

        fun showError(message: String?, actionLabel: String? = null, duration: SnackbarDuration = SnackbarDuration.Short) {
            showToast(message, actionLabel, duration, MessageType.Error)
        }
    }
}
