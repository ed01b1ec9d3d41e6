/*
 * Shows a full-width loading dialog that neither a back press nor an outside tap can dismiss.
 */
package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

// A dialog that cannot be dismissed by the user while loading.
@Composable
fun FullScreenLoading() {
    // The dismiss callback does nothing, and turning off usePlatformDefaultWidth lets the
    // indicator fill the screen.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        content = {
            VCImageLoadingIndicator(modifier = Modifier.testTag("Fullscreen loading"))
        }
    )
}
