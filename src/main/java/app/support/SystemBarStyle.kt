package app.support

import b1.e2_2
import b1.g2_2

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
     * on consideration, see [g2_2.g].
     * @param transformColorForLightContent A function which takes the [b1.e2_2] (background
     * color) and returns the color modified for use when the bar has `darkIcons` and can not set
     * the icon color. The purpose of this function is to ensure there is contrast
     * between the color and the icons.
     */
    fun setSystemBarsColor(
        color: Long,
        darkIcons: Boolean = g2_2.g(color) > 0.5f,
        transformColorForLightContent: (e2_2) -> e2_2 = scrimTransform
    )
}
