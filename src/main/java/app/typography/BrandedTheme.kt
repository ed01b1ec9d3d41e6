/*
 * Supplies the app's colour palette, typography and Material theme to a composable subtree.
 * Content picks the light or dark BrandedColors and tints the system bars from its background. It
 * keeps one remembered palette instance, updated from the fresh selection on each recomposition,
 * and provides that instance and the typography through composition locals before wrapping the
 * content in MaterialTheme. Readers get the palette through localPalette, which throws when
 * nothing has provided it. The Material Colors passed alongside come from createPalette, not from
 * the branded palette.
 */
package app.typography

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.support.LocalSystemBarStyler

/**
 * Central definition for the two app palettes and the theme that provides them.
 */
object BrandedTheme {

    /**
     * Light and dark map every role to the same swatch. Only isLight differs, so a role's colour
     * changes with the theme only once the two palettes are edited apart. Each read builds a new
     * instance, so the palette that Content remembers and updates in place is never shared.
     */
    private val LightPalette get() = BrandedColors(
        background = BrandedPalette.swatch0,
        backgroundAlt = BrandedPalette.swatch1,
        primary = BrandedPalette.swatch2,
        accent = BrandedPalette.swatch3,
        muted = BrandedPalette.swatch4,
        mutedVariant = BrandedPalette.swatch5,
        link = BrandedPalette.swatch6,
        success = BrandedPalette.swatch7,
        textPrimary = BrandedPalette.swatch8,
        textSecondary = BrandedPalette.swatch9,
        navBar = listOf(
            BrandedPalette.swatch10,
            BrandedPalette.swatch11
        ),
        avatarBg = BrandedPalette.swatch12,
        cardGradient = listOf(
            BrandedPalette.swatch13,
            BrandedPalette.swatch14
        ),
        cardBorder = BrandedPalette.swatch15,
        popupBorder = BrandedPalette.swatch16,
        popupBg = BrandedPalette.swatch17,
        popupTextPrimary = BrandedPalette.swatch18,
        popupTextSecondary = BrandedPalette.swatch19,
        iconGradientA = BrandedPalette.swatch20,
        iconGradientB = BrandedPalette.swatch21,
        iconGradientC = BrandedPalette.swatch22,
        iconGradientD = BrandedPalette.swatch23,
        iconGradientE = BrandedPalette.swatch24,
        iconGradientF = BrandedPalette.swatch25,
        iconGradientG = BrandedPalette.swatch26,
        iconGradientH = BrandedPalette.swatch27,
        iconGradientI = BrandedPalette.swatch28,
        chipText = BrandedPalette.swatch29,
        chipTextActive = BrandedPalette.swatch30,
        chipTextSubtle = BrandedPalette.swatch31,
        destructive = BrandedPalette.swatch32,
        baseTextAlt = BrandedPalette.swatch33,
        textLink = BrandedPalette.swatch34,
        textLinkVariant = BrandedPalette.swatch35,
        inputBg = BrandedPalette.swatch36,
        buttonPrimary = BrandedPalette.swatch37,
        iconMuted = BrandedPalette.swatch38,
        contentLight = BrandedPalette.swatch39,
        contentPrimary = BrandedPalette.swatch40,
        popupOverlay = BrandedPalette.swatch41,
        popupCardBorder = BrandedPalette.swatch17,
        controlStroke = BrandedPalette.swatch42,
        controlStrokeAlt = BrandedPalette.swatch43,
        controlStrokeMuted = BrandedPalette.swatch44,
        neutral = BrandedPalette.swatch45,
        isLight = true
    )

    /**
     * popupCardBorder reuses swatch17, the same swatch as popupBg, so editing that swatch moves
     * both roles in both palettes.
     */
    private val DarkPalette get() = BrandedColors(
        background = BrandedPalette.swatch0,
        backgroundAlt = BrandedPalette.swatch1,
        primary = BrandedPalette.swatch2,
        accent = BrandedPalette.swatch3,
        muted = BrandedPalette.swatch4,
        mutedVariant = BrandedPalette.swatch5,
        link = BrandedPalette.swatch6,
        success = BrandedPalette.swatch7,
        textPrimary = BrandedPalette.swatch8,
        textSecondary = BrandedPalette.swatch9,
        navBar = listOf(
            BrandedPalette.swatch10,
            BrandedPalette.swatch11
        ),
        avatarBg = BrandedPalette.swatch12,
        cardGradient = listOf(
            BrandedPalette.swatch13,
            BrandedPalette.swatch14
        ),
        cardBorder = BrandedPalette.swatch15,
        popupBorder = BrandedPalette.swatch16,
        popupBg = BrandedPalette.swatch17,
        popupTextPrimary = BrandedPalette.swatch18,
        popupTextSecondary = BrandedPalette.swatch19,
        iconGradientA = BrandedPalette.swatch20,
        iconGradientB = BrandedPalette.swatch21,
        iconGradientC = BrandedPalette.swatch22,
        iconGradientD = BrandedPalette.swatch23,
        iconGradientE = BrandedPalette.swatch24,
        iconGradientF = BrandedPalette.swatch25,
        iconGradientG = BrandedPalette.swatch26,
        iconGradientH = BrandedPalette.swatch27,
        iconGradientI = BrandedPalette.swatch28,
        chipText = BrandedPalette.swatch29,
        chipTextActive = BrandedPalette.swatch30,
        chipTextSubtle = BrandedPalette.swatch31,
        destructive = BrandedPalette.swatch32,
        baseTextAlt = BrandedPalette.swatch33,
        textLink = BrandedPalette.swatch34,
        textLinkVariant = BrandedPalette.swatch35,
        inputBg = BrandedPalette.swatch36,
        buttonPrimary = BrandedPalette.swatch37,
        iconMuted = BrandedPalette.swatch38,
        contentLight = BrandedPalette.swatch39,
        contentPrimary = BrandedPalette.swatch40,
        popupOverlay = BrandedPalette.swatch41,
        popupCardBorder = BrandedPalette.swatch17,
        controlStroke = BrandedPalette.swatch42,
        controlStrokeAlt = BrandedPalette.swatch43,
        controlStrokeMuted = BrandedPalette.swatch44,
        neutral = BrandedPalette.swatch45,
        isLight = false
    )

    /**
     * This default runs only when the local is read with no provider above it, so reading colors
     * outside Content fails at once instead of returning some fallback palette.
     */
    private val LocalPalette = staticCompositionLocalOf<BrandedColors> {
        error("No MiterioColorPalette provided")
    }

    /**
     * This is exposed as a ProvidableCompositionLocal, so code other than Content can also provide
     * a palette, for example in previews or nested overrides.
     */
    val localPalette: ProvidableCompositionLocal<BrandedColors>
        get() = LocalPalette

    /**
     * isDark defaults to the system setting. The typography default reads the typography already
     * provided by an enclosing scope, so a nested Content keeps the outer typography unless one is
     * passed.
     */
    @Composable
    fun Content(
        isDark: Boolean = isSystemInDarkTheme(),
        typography: BrandedTypography = BrandedThemeAccessor.typography,
        content: @Composable () -> Unit
    ) {
        // Both palette getters build a new BrandedColors on every recomposition. This value is
        // only a source for updateFrom below and is never itself provided.
        val palette = if (isDark) DarkPalette else LightPalette

        val systemBarStyler = LocalSystemBarStyler.current
        // For example, when background is swatch0, the bars get that colour at 95% alpha, slightly
        // translucent over the content behind them.
        val backgroundColor = palette.background.copy(alpha = 0.95f)
        // SideEffect runs after each successful composition of this scope, so the bar colour is
        // reapplied whenever Content recomposes, including after isDark changes.
        SideEffect { systemBarStyler.setSystemBarsColor(backgroundColor) }

        // Keep the remembered palette in sync with the currently selected one.
        val paletteState = remember { palette }.also { current ->
            current.updateFrom(palette)
        }

        // remember has no key, so paletteState is the instance from the first composition for the
        // whole lifetime of this call. The provided value therefore keeps its identity, and colour
        // changes reach readers only through updateFrom, not through the static local re-providing
        // a new object.
        CompositionLocalProvider(
            LocalPalette.provides(paletteState),
            FontFamilies.localTypography.provides(typography)
        ) {
            // Material components read MaterialTheme.colors, not the branded palette, so they see
            // the single createPalette base colour. Shapes come from ThemeDefaults.
            MaterialTheme(
                colors = createPalette(isDark),
                shapes = ThemeDefaults.padding,
                content = content
            )
        }
    }

    /**
     * This fills all twelve colour slots of Material's Colors with base. Only isLight follows the
     * argument, so createPalette(true) gives twelve swatch17 entries with isLight false. Passing
     * another base recolours every Material role together.
     */
    fun createPalette(
        isDark: Boolean,
        base: Color = BrandedPalette.swatch17
    ) = Colors(
        base, base, base, base, base, base,
        base, base, base, base, base, base,
        isLight = !isDark,
    )
}
