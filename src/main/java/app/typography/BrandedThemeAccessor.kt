package app.typography

import androidx.compose.runtime.Composable

/**
 * Convenience helper for reading the active theme values within composables.
 */
object BrandedThemeAccessor {
    /**
     * Reading this outside BrandedTheme.Content throws, because the palette local has no default.
     */
    val colors: BrandedColors
        @Composable get() = BrandedTheme.localPalette.current

    val typography: BrandedTypography
        @Composable get() = FontFamilies.localTypography.current
}
