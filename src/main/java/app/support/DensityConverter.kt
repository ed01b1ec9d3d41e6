package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 *
 * Provides the screens density as provided by the system.
 *
 */
object DensityConverter {
    /**
     * Convert the given pixel value for the current screen density to Scale-independent
     * pixels (sp). Sp will scale based on screen density and user's Display Font size setting.
     *
     * @param pixels as [Float] to convert
     *
     * @return a converted [TextUnit] according to the current screen density
     */
    @Composable
    fun dpToSp(pixels: Float): TextUnit {
        // The value is treated as dp and converted to sp. This reads LocalDensity, so it only
        // works during composition.
        return with(LocalDensity.current) { pixels.dp.toSp() }
    }
}
