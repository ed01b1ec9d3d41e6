package app.support

import app.rpc.p1_2
import app.rpc.r1_2
import k0.x1_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.e1_2
import kotlinx.coroutines.launch

/**
 * Public functions to show toast/snackbar overlays.
 */
class SnackbarStateManager {
    companion object {
        private val snackbarScope = object : CoroutineScope {
            override val coroutineContext: CoroutineContext = e1_2.c()
        }
        val hostState = r1_2()
        val typeState = x1_2.g(MessageType.Info)

        fun showToast(
            message: String?,
            actionLabel: String? = null, // No action - just simple text
            duration: p1_2 = p1_2.Short,
            type: MessageType = MessageType.Info
        ) {
            // A null message shows nothing and leaves typeState unchanged.
            if (message != null) {
                // Set before the coroutine runs, so the type changes at once and the last caller
                // wins.
                typeState.value = type
                snackbarScope.launch {
                    // Whatever b() returns is dismissed first, so an overlay still on screen is
                    // cleared before the next one is requested.
                    hostState.b()?.dismiss()
                    hostState.d(
                        message,
                        actionLabel,
                        duration,
                    )
                }
            }
        }

        fun showError(message: String?, actionLabel: String? = null, duration: p1_2 = p1_2.Short) {
            showToast(message, actionLabel, duration, MessageType.Error)
        }
    }
}
