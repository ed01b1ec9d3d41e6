/*
 * Holds the app's named text styles as one immutable value that Compose code reads style by style.
 * Each style is built in a constructor default from a font family, the OpenType "ss01" stylistic
 * set, a weight, a size and, in all but one case, a letter spacing. A caller can therefore replace
 * any single style through a named argument or copy() while the rest keep their defaults. The
 * class body adds aliases: getters and functions that hold no state of their own and hand back one
 * of the constructor styles, so changing that style reaches every alias pointing at it. No call
 * order is required; each read just returns a stored TextStyle.
 */
package app.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Immutable
data class BrandedTypography(
    val headingLarge: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 38.sp,
            letterSpacing = 1.sp,
        ),
    val headingMedium: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 21.sp,
            letterSpacing = 1.sp,
        ),
    val headingMediumLight: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            letterSpacing = 0.5.sp,
        ),
    val headingSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 16.sp,
            letterSpacing = 0.sp,
        ),
    val headingMediumCaps: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 16.sp,
            letterSpacing = 2.sp,
        ),
    val headingSmallCaps: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 14.sp,
            letterSpacing = 2.sp,
        ),
    val headingSmallCapsLight: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp,
            letterSpacing = 2.sp,
        ),
    val headingExtraSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 14.sp,
            letterSpacing = 1.sp,
        ),
    val headingExtraSmallCaps: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 12.sp,
            letterSpacing = 2.sp,
        ),
    val headingTinyCaps: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 10.sp,
            letterSpacing = 1.5.sp,
        ),
    val headingSemiBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.Frutiger,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Light,
            fontSize = 32.sp,
            letterSpacing = 0.sp,
        ),
    val displayLarge: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 28.sp,
            letterSpacing = 0.sp,
        ),
    val displayDay: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Black,
            fontSize = 21.sp,
        ),
    val displayMonth: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 10.sp,
            letterSpacing = 1.5.sp,
        ),
    val displayDateSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Black,
            fontSize = 24.sp,
            letterSpacing = 1.sp,
        ),
    val displayDateLarge: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Black,
            fontSize = 32.sp,
            letterSpacing = 1.sp,
        ),
    val displayRev: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val displayRevExtraSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 12.sp,
            letterSpacing = 0.sp,
        ),
    val bodyDefault: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            letterSpacing = 0.sp,
        ),
    val bodyBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            letterSpacing = 0.sp,
        ),
    val bodySemiBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            letterSpacing = 0.sp,
        ),
    val bodyLargeSemiBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.SemiBold,
            fontSize = 18.sp,
            letterSpacing = 0.sp,
        ),
    val bodySmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val bodySmallItalic: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Italic,
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val bodySmallBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val bodySmallExtraBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val bodySmallSemiBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
    val bodyTiny: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.SemiBold,
            fontSize = 12.sp,
            letterSpacing = 0.sp,
        ),
    val bodyMicro: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.SemiBold,
            fontSize = 8.sp,
            letterSpacing = 0.sp,
        ),
    val bodyExtraSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            letterSpacing = 0.sp,
        ),
    val bodyExtraSmallBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
            letterSpacing = 0.sp,
        ),
    val bodyMicroBold: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Bold,
            fontSize = 8.sp,
            letterSpacing = 0.sp,
        ),
    val buttonDefault: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.ExtraBold,
            fontSize = 16.sp,
            letterSpacing = 0.75.sp,
        ),
    val buttonExtraSmall: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
            letterSpacing = 0.sp,
        ),
    val linkDefault: TextStyle =
        TextStyle(
            fontFamily = FontFamilies.PlayfairDisplay,
            fontFeatureSettings = "ss01",
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        ),
) {
    // Aliases for the names callers read; each returns one of the styles above.

    // Headings
    val titleLarge: TextStyle get() = headingLarge
    // The title getter reads headingSmall on each access rather than caching it. So
    // copy(headingSmall = newStyle) changes title, title(), titleStyle and sectionTitle()
    // together. Because these aliases are declared in the body, none of them appears in equals,
    // hashCode, toString or copy.
    val title: TextStyle get() = headingSmall
    // A function may share the property's name because on the JVM the property compiles to
    // getTitle(), so title() and title become different members. The function just forwards to the
    // getter.
    fun title(): TextStyle = title
    val titleStyle: TextStyle get() = headingSmall
    // heading, heading(), headline, headlineMedium, h3() and screenTitle() all resolve to
    // headingMedium, ExtraBold at 21sp with 1sp tracking, so those call sites render identically.
    val heading: TextStyle get() = headingMedium
    fun heading(): TextStyle = heading
    val headline: TextStyle get() = headingMedium
    val headlineMedium: TextStyle get() = headingMedium
    // header goes to headingExtraSmall (ExtraBold, 14sp, 1sp spacing), two sp below the 16sp
    // headingSmall behind title.
    val header: TextStyle get() = headingExtraSmall
    fun h3(): TextStyle = headingMedium
    fun screenTitle(): TextStyle = headingMedium
    fun sectionTitle(): TextStyle = headingSmall

    // Body
    val body: TextStyle get() = bodyDefault
    // body() returns the body property, which returns bodyDefault. So overriding bodyDefault in
    // the constructor changes body, body(), body1(), bodyRegular, bodyStyle, bodyMedium,
    // paragraphRegular, textM and listLabel() at once.
    fun body(): TextStyle = body
    fun body1(): TextStyle = bodyDefault
    val bodyRegular: TextStyle get() = bodyDefault
    val bodyStyle: TextStyle get() = bodyDefault
    val bodyMedium: TextStyle get() = bodyDefault
    // bodyLarge is the only body alias that changes both size and weight. It resolves to
    // bodyLargeSemiBold, SemiBold at 18sp, against Normal at 16sp for bodyDefault.
    val bodyLarge: TextStyle get() = bodyLargeSemiBold
    val paragraphRegular: TextStyle get() = bodyDefault
    // paragraphBold, TSBodyStrong and amountText share bodyBold, Bold at 16sp, so they differ from
    // body only in weight.
    val paragraphBold: TextStyle get() = bodyBold
    val textM: TextStyle get() = bodyDefault
    // textS, description(), descriptionStyle, label() and labelText all return bodySmall, Normal
    // at 14sp with 0sp spacing.
    val textS: TextStyle get() = bodySmall
    val TSBodyStrong: TextStyle get() = bodyBold
    val amountText: TextStyle get() = bodyBold
    fun listLabel(): TextStyle = bodyDefault
    fun description(): TextStyle = bodySmall
    val descriptionStyle: TextStyle get() = bodySmall

    // Labels and captions
    fun label(): TextStyle = bodySmall
    val labelText: TextStyle get() = bodySmall
    // labelMedium points to bodySmallSemiBold, whose constructor default sets FontWeight.Medium
    // (weight 500) at 14sp.
    val labelMedium: TextStyle get() = bodySmallSemiBold
    // captionStyle resolves to bodyExtraSmall, Normal at 12sp, two sp below the bodySmall used by
    // the label aliases.
    val captionStyle: TextStyle get() = bodyExtraSmall
    // avatarInitials() gives bodySmallBold, Bold at 14sp, the same size as label() but heavier.
    fun avatarInitials(): TextStyle = bodySmallBold

    // Buttons
    val button: TextStyle get() = buttonDefault
    // button() forwards to the button getter, so button, button() and entitled all return
    // buttonDefault: ExtraBold at 16sp with 0.75sp spacing.
    fun button(): TextStyle = button
    // buttonSecondary drops to buttonExtraSmall, Bold at 12sp with 0sp spacing, so switching a
    // button between the two changes size, weight and tracking together.
    val buttonSecondary: TextStyle get() = buttonExtraSmall
    // entitled shares buttonDefault with button, so replacing buttonDefault through copy()
    // restyles both.
    val entitled: TextStyle get() = buttonDefault
}
