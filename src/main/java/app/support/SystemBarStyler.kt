package app.support

import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.Color
import android.view.Window
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal providing access to a platform-specific styler for the status and navigation bars.
 */
val LocalSystemBarStyler = staticCompositionLocalOf<SystemBarStyle> {
    // The default when no styler has been provided.
    NoOpSystemBarStyle
}

/**
 * 20% black scrim color.
 */
internal val scrimColor = Color(0f, 0f, 0f, 0.2f)

/**
 * Composites the 20% black scrim over the color passed to it.
 */
internal val scrimTransform: (Color) -> Color = { color ->
    scrimColor.compositeOver(color)
}

/**
 * Creates a system bar styler for the given window.
 */
internal fun createSystemBarStyler(window: Window): SystemBarStyle = WindowSystemBarStyler(window)
