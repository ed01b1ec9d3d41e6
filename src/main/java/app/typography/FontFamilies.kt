package app.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's type faces and the typography that BrandedTheme provides. The brand faces are not
 * bundled: headings use the device's serif face, body text its sans-serif face.
 */
object FontFamilies {
    val PlayfairDisplay: FontFamily = FontFamily.Serif
    val Frutiger: FontFamily = FontFamily.SansSerif

    val localTypography: ProvidableCompositionLocal<BrandedTypography> =
        staticCompositionLocalOf { BrandedTypography() }
}
