package app.support

import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.Color

/**
 * An abstraction to simplify styling status and navigation bars.
 *
 * To access this inside the composition, use `LocalSystemBarStyler.current`.
 */
interface SystemBarStyle {
    /**
     * Set the status and navigation bar colors of a window.
     *
     * @param color The color to fill the bar with.
     * @param darkIcons Whether the color of system bar icons should be dark. If `true`, the system
     * bar icons are dark, and if `false` the system bar icons are light. For additional information
     * on consideration, see [luminance].
     * @param transformColorForLightContent A function which takes the [Color] (background
     * color) and returns the color modified for use when the bar has `darkIcons` and can not set
     * the icon color. The purpose of this function is to ensure there is contrast
     * between the color and the icons.
     */
    fun setSystemBarsColor(
        color: Color,
        darkIcons: Boolean = color.luminance() > 0.5f,
        transformColorForLightContent: (Color) -> Color = scrimTransform
    )
}
