package app.typography

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The app palette provided by BrandedTheme. Every constructor role sits in its own Compose state
 * holder, as in ColorScheme, so updateFrom can switch the remembered instance in place and only
 * readers of a changed role recompose. The setters are private: after construction the palette
 * changes only as a whole, through updateFrom.
 *
 * The members below the constructor roles are the names composables read. Each returns one role.
 * Where the role that fits the name would leave text unreadable on the colour it is drawn on at
 * the call site, the choice follows the call site and the KDoc says so.
 */
class BrandedColors(
    background: Color,
    backgroundAlt: Color,
    primary: Color,
    accent: Color,
    muted: Color,
    mutedVariant: Color,
    link: Color,
    success: Color,
    textPrimary: Color,
    textSecondary: Color,
    navBar: List<Color>,
    avatarBg: Color,
    cardGradient: List<Color>,
    cardBorder: Color,
    popupBorder: Color,
    popupBg: Color,
    popupTextPrimary: Color,
    popupTextSecondary: Color,
    iconGradientA: Color,
    iconGradientB: Color,
    iconGradientC: Color,
    iconGradientD: Color,
    iconGradientE: Color,
    iconGradientF: Color,
    iconGradientG: Color,
    iconGradientH: Color,
    iconGradientI: Color,
    chipText: Color,
    chipTextActive: Color,
    chipTextSubtle: Color,
    destructive: Color,
    baseTextAlt: Color,
    textLink: Color,
    textLinkVariant: Color,
    inputBg: Color,
    buttonPrimary: Color,
    iconMuted: Color,
    contentLight: Color,
    contentPrimary: Color,
    popupOverlay: Color,
    popupCardBorder: Color,
    controlStroke: Color,
    controlStrokeAlt: Color,
    controlStrokeMuted: Color,
    neutral: Color,
    isLight: Boolean
) {
    var background by mutableStateOf(background)
        private set
    var backgroundAlt by mutableStateOf(backgroundAlt)
        private set
    var primary by mutableStateOf(primary)
        private set
    var accent by mutableStateOf(accent)
        private set
    var muted by mutableStateOf(muted)
        private set
    var mutedVariant by mutableStateOf(mutedVariant)
        private set
    var link by mutableStateOf(link)
        private set
    var success by mutableStateOf(success)
        private set
    var textPrimary by mutableStateOf(textPrimary)
        private set
    var textSecondary by mutableStateOf(textSecondary)
        private set
    /**
     * Lists are held by reference, like the gradients in ColorScheme. Only assigning a list that
     * is not equal to the current one invalidates readers.
     */
    var navBar by mutableStateOf(navBar)
        private set
    var avatarBg by mutableStateOf(avatarBg)
        private set
    var cardGradient by mutableStateOf(cardGradient)
        private set
    var cardBorder by mutableStateOf(cardBorder)
        private set
    var popupBorder by mutableStateOf(popupBorder)
        private set
    var popupBg by mutableStateOf(popupBg)
        private set
    var popupTextPrimary by mutableStateOf(popupTextPrimary)
        private set
    var popupTextSecondary by mutableStateOf(popupTextSecondary)
        private set
    var iconGradientA by mutableStateOf(iconGradientA)
        private set
    var iconGradientB by mutableStateOf(iconGradientB)
        private set
    var iconGradientC by mutableStateOf(iconGradientC)
        private set
    var iconGradientD by mutableStateOf(iconGradientD)
        private set
    var iconGradientE by mutableStateOf(iconGradientE)
        private set
    var iconGradientF by mutableStateOf(iconGradientF)
        private set
    var iconGradientG by mutableStateOf(iconGradientG)
        private set
    var iconGradientH by mutableStateOf(iconGradientH)
        private set
    var iconGradientI by mutableStateOf(iconGradientI)
        private set
    var chipText by mutableStateOf(chipText)
        private set
    var chipTextActive by mutableStateOf(chipTextActive)
        private set
    var chipTextSubtle by mutableStateOf(chipTextSubtle)
        private set
    var destructive by mutableStateOf(destructive)
        private set
    var baseTextAlt by mutableStateOf(baseTextAlt)
        private set
    var textLink by mutableStateOf(textLink)
        private set
    var textLinkVariant by mutableStateOf(textLinkVariant)
        private set
    var inputBg by mutableStateOf(inputBg)
        private set
    var buttonPrimary by mutableStateOf(buttonPrimary)
        private set
    var iconMuted by mutableStateOf(iconMuted)
        private set
    var contentLight by mutableStateOf(contentLight)
        private set
    var contentPrimary by mutableStateOf(contentPrimary)
        private set
    var popupOverlay by mutableStateOf(popupOverlay)
        private set
    var popupCardBorder by mutableStateOf(popupCardBorder)
        private set
    var controlStroke by mutableStateOf(controlStroke)
        private set
    var controlStrokeAlt by mutableStateOf(controlStrokeAlt)
        private set
    var controlStrokeMuted by mutableStateOf(controlStrokeMuted)
        private set
    var neutral by mutableStateOf(neutral)
        private set
    /**
     * State like the colours, so UI that branches on it recomposes when updateFrom switches
     * between the light and the dark palette.
     */
    var isLight by mutableStateOf(isLight)
        private set

    /**
     * Lets `BrandedThemeAccessor.colors()` read the same as `BrandedThemeAccessor.colors`.
     */
    operator fun invoke(): BrandedColors = this

    // Page and section backgrounds.

    val pageBackground: Color
        get() = background
    val accountBackground: Color
        get() = background
    /**
     * A footer sits under page content, so it takes the alternate background to stand apart.
     */
    val footerBackground: Color
        get() = backgroundAlt

    fun background(): Color = background
    fun screenBackground(): Color = background
    fun sectionBackground(): Color = backgroundAlt
    fun headerBackground(): Color = backgroundAlt

    /**
     * The light surface of top bars. Icons on it are tinted with background(), so it has to
     * stand apart from the dark background.
     */
    fun surface(): Color = contentLight

    // Text.

    /**
     * The notification settings' titles and labels, drawn on the Scaffold's Color.White. textPrimary is near white, so
     * this takes popupTextPrimary, the palette's text on white.
     */
    val primaryText: Color
        get() = popupTextPrimary

    /**
     * The notification settings' descriptions, on Color.White too. textSecondary is yellow, so this takes
     * popupTextSecondary.
     */
    val secondaryText: Color
        get() = popupTextSecondary

    /**
     * Title text drawn on Color.White (the root-mode VCScaffold bar) and on surface(). textPrimary
     * is near white, so this takes popupTextPrimary, the palette's text on the white popup overlay.
     */
    val onSurface: Color
        get() = popupTextPrimary

    /**
     * The struck-through original price, drawn straight on the dark page background rather than on
     * surface(), so it takes the light muted role.
     */
    val onSurfaceVariant: Color
        get() = muted

    /**
     * The "Reset" title-bar action. Same role as the "Reset" text button, which uses primary().
     */
    val entitled: Color
        get() = primary

    /**
     * Label of the white number field. popupTextSecondary reads on white, and differs from the
     * field text, primary().
     */
    fun hint(): Color = popupTextSecondary

    /**
     * Initials drawn over the dark avatar placeholder image.
     */
    fun onPlaceholder(): Color = contentLight

    // Brand and accent colours.

    fun primary(): Color = primary

    fun accent(): Color = accent

    /**
     * Material's secondary is the accent colour.
     */
    fun secondary(): Color = accent

    fun neutral(): Color = neutral

    /**
     * The darkest brand role, navy swatch17. Buttons on it keep the default buttonText, which is
     * light.
     */
    val midnight: Color
        get() = popupBg

    /**
     * Disabled fills keep the hue at 40% alpha, so a disabled button still reads as the same button
     * but is clearly fainter than the enabled one.
     */
    val midnightDisabled: Color
        get() = midnight.copy(alpha = 0.4f)
    val primaryDisabled: Color
        get() = primary.copy(alpha = 0.4f)

    /**
     * Light text on primary-filled buttons and badges.
     */
    val onPrimary: Color
        get() = contentLight

    fun onPrimary(): Color = onPrimary

    // Buttons.

    val buttonText: Color
        get() = contentLight
    val buttonOutline: Color
        get() = controlStroke
    val buttonActive: Color
        get() = buttonPrimary
    val buttonInactive: Color
        get() = buttonActive.copy(alpha = 0.4f)

    fun buttonBackground(): Color = buttonPrimary
    fun buttonContent(): Color = contentPrimary

    // Controls, icons and indicators.

    val ripple: Color
        get() = accent

    fun ripple(): Color = ripple

    val progressIndicator: Color
        get() = accent

    val border: Color
        get() = cardBorder

    fun divider(): Color = controlStrokeMuted

    fun icon(): Color = iconMuted

    /**
     * Controls use controlStroke when idle and controlStrokeAlt when checked or focused, so the
     * two states differ in colour and not only in shape.
     */
    fun checkboxChecked(): Color = controlStrokeAlt
    fun checkboxUnchecked(): Color = controlStroke
    fun checkmark(): Color = contentLight
    fun focusedIndicator(): Color = controlStrokeAlt
    fun unfocusedIndicator(): Color = controlStroke

    /**
     * Overwrites every role in place with the values of other, so the remembered instance keeps its
     * identity. Equal values do not invalidate readers. Passing this instance changes nothing.
     */
    fun updateFrom(other: BrandedColors) {
        background = other.background
        backgroundAlt = other.backgroundAlt
        primary = other.primary
        accent = other.accent
        muted = other.muted
        mutedVariant = other.mutedVariant
        link = other.link
        success = other.success
        textPrimary = other.textPrimary
        textSecondary = other.textSecondary
        navBar = other.navBar
        avatarBg = other.avatarBg
        cardGradient = other.cardGradient
        cardBorder = other.cardBorder
        popupBorder = other.popupBorder
        popupBg = other.popupBg
        popupTextPrimary = other.popupTextPrimary
        popupTextSecondary = other.popupTextSecondary
        iconGradientA = other.iconGradientA
        iconGradientB = other.iconGradientB
        iconGradientC = other.iconGradientC
        iconGradientD = other.iconGradientD
        iconGradientE = other.iconGradientE
        iconGradientF = other.iconGradientF
        iconGradientG = other.iconGradientG
        iconGradientH = other.iconGradientH
        iconGradientI = other.iconGradientI
        chipText = other.chipText
        chipTextActive = other.chipTextActive
        chipTextSubtle = other.chipTextSubtle
        destructive = other.destructive
        baseTextAlt = other.baseTextAlt
        textLink = other.textLink
        textLinkVariant = other.textLinkVariant
        inputBg = other.inputBg
        buttonPrimary = other.buttonPrimary
        iconMuted = other.iconMuted
        contentLight = other.contentLight
        contentPrimary = other.contentPrimary
        popupOverlay = other.popupOverlay
        popupCardBorder = other.popupCardBorder
        controlStroke = other.controlStroke
        controlStrokeAlt = other.controlStrokeAlt
        controlStrokeMuted = other.controlStrokeMuted
        neutral = other.neutral
        isLight = other.isLight
    }
}
