package app.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Every style applies the OpenType feature string "ss01" (stylistic set 1). The feature only shows
 * if the font files behind the family include that set. A style added without it will render with
 * different glyph shapes from the rest.
 */
@Immutable
data class BrandedTypography(
    val headingLarge: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 38.sp,
            letterSpacing = 1.sp,
        ),
    val headingMedium: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 21.sp,
            letterSpacing = 1.sp,
        ),
    val headingMediumLight: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.l(),
            fontSize = 16.sp,
            letterSpacing = 0.5.sp,
        ),
    val headingSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 16.sp,
            letterSpacing = 0.sp,
        ),
    val headingMediumCaps: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 16.sp,
            letterSpacing = 2.sp,
        ),
    val headingSmallCaps: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 14.sp,
            letterSpacing = 2.sp,
        ),
    val headingSmallCapsLight: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.l(),
            fontSize = 14.sp,
            letterSpacing = 2.sp,
        ),
    val headingExtraSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 14.sp,
            letterSpacing = 1.sp,
        ),
    val headingExtraSmallCaps: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 12.sp,
            letterSpacing = 2.sp,
        ),
    val headingTinyCaps: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 10.sp,
            letterSpacing = 1.5.sp,
        ),
    val headingSemiBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.Frutiger,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.h(),
            fontSize = 32.sp,
            letterSpacing = 0.sp,
        ),
    val displayLarge: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 28.sp,
            letterSpacing = 0.sp,
        ),
    val displayDay: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.o(),
            fontSize = 21.sp,
        ),
    val displayMonth: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 10.sp,
            letterSpacing = 1.5.sp,
        ),
    val displayDateSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.o(),
            fontSize = 24.sp,
            letterSpacing = 1.sp,
        ),
    val displayDateLarge: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.o(),
            fontSize = 32.sp,
            letterSpacing = 1.sp,
        ),
    val displayRev: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val displayRevExtraSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 12.sp,
            letterSpacing = 0.sp,
        ),
    val bodyDefault: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.j(),
            fontSize = 16.sp,
            letterSpacing = 0.sp,
        ),
    val bodyBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.m(),
            fontSize = 16.sp,
            letterSpacing = 0.sp,
        ),
    val bodySemiBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.l(),
            fontSize = 16.sp,
            letterSpacing = 0.sp,
        ),
    val bodyLargeSemiBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.l(),
            fontSize = 18.sp,
            letterSpacing = 0.sp,
        ),
    val bodySmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.j(),
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val bodySmallItalic: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.j(),
            fontStyle = FontStyle.a(),
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val bodySmallBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.m(),
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val bodySmallExtraBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val bodySmallSemiBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.k(),
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val bodyTiny: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.l(),
            fontSize = 12.sp,
            letterSpacing = 0.sp,
        ),
    val bodyMicro: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.l(),
            fontSize = 8.sp,
            letterSpacing = 0.sp,
        ),
    val bodyExtraSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.j(),
            fontSize = 12.sp,
            letterSpacing = 0.sp,
        ),
    val bodyExtraSmallBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.m(),
            fontSize = 12.sp,
            letterSpacing = 0.sp,
        ),
    val bodyMicroBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.m(),
            fontSize = 8.sp,
            letterSpacing = 0.sp,
        ),
    val buttonDefault: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.n(),
            fontSize = 16.sp,
            letterSpacing = 0.75.sp,
        ),
    val buttonExtraSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.m(),
            fontSize = 12.sp,
            letterSpacing = 0.sp,
        ),
    val linkDefault: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.m(),
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
)
