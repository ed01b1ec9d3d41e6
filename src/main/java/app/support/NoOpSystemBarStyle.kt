/*
 * A SystemBarStyle whose colour call ignores all its arguments, leaving the system bars unchanged.
 */
package app.support

import androidx.compose.ui.graphics.Color

internal object NoOpSystemBarStyle : SystemBarStyle {
    override fun setSystemBarsColor(
        color: Color,
        isLightContent: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // no-op
    }
}
