package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Scales a value in Density Independent Pixels by the ratio of the display's ydpi
 * to its density dpi, capped at 1.
 */
@Composable
fun fixedDp(pixels: Float): Dp {
    val system = LocalContext.current.resources.displayMetrics
    // For example, ydpi 400 and densityDpi 480 give a ratio of 0.833, so 12 becomes 10dp.
    val ratio = (system.ydpi / system.densityDpi).coerceAtMost(1f)

    return (pixels * ratio).dp
}
