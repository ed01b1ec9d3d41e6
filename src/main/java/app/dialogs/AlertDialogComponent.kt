package app.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.typography.BrandedThemeAccessor
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import df.CloseButton

/**
 * The app's modal dialog: a rounded card over the screen, with a close button in its top corner
 * unless [showCloseButton] is false. Back and taps outside call [onDismiss] unless [properties]
 * turns them off.
 */
@Composable
fun AlertDialogComponent(
    onDismiss: () -> Unit,
    showCloseButton: Boolean = true,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = BrandedThemeAccessor.colors.background,
            contentColor = BrandedThemeAccessor.colors.textPrimary
        ) {
            Column {
                if (showCloseButton) {
                    Box(modifier = Modifier.align(Alignment.End)) {
                        CloseButton(onClick = onDismiss)
                    }
                }
                content()
            }
        }
    }
}
