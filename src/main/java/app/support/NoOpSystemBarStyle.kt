package app.support

import b1.e2_2

/**
 * Ignores the color and the flag, and never invokes the transform lambda.
 */
internal object NoOpSystemBarStyle : SystemBarStyle {
    override fun setSystemBarsColor(
        color: e2_2,
        isLightContent: Boolean,
        transformColorForLightContent: (e2_2) -> e2_2
    ) {
        // no-op
    }
}
