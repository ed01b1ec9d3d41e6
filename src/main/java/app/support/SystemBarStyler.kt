package app.support

import android.view.Window
import b1.e2_2
import b1.g2_2
import k0.s_2

/**
 * CompositionLocal providing access to a platform-specific styler for the status and navigation bars.
 */
val LocalSystemBarStyler = s_2.d<SystemBarStyle> {
    // The default when no styler has been provided.
    NoOpSystemBarStyle
}

/**
 * 20% black scrim color.
 */
internal val scrimColor = g2_2.d(0f, 0f, 0f, 0.2f)

/**
 * Composites the 20% black scrim over the color passed to it.
 */
internal val scrimTransform: (e2_2) -> e2_2 = { color ->
    e2_2.g(g2_2.e(scrimColor, color.u()))
}

/**
 * Creates a system bar styler for the given window.
 */
internal fun createSystemBarStyler(window: Window): SystemBarStyle = WindowSystemBarStyler(window)
