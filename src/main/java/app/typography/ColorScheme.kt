/*
 * Holds an app-wide color palette for Jetpack Compose, where each of the 46 entries (44 colors, 2
 * gradient lists and a dark flag) lives in its own snapshot state object. Constructor arguments
 * only seed those private state holders. The public read-only properties read the current values,
 * so any composable reading them recomposes when they change. The private setters write single
 * entries, and copyFrom calls each of them to swap the whole palette in place. Because of that,
 * the same instance can stay shared while a new scheme is copied into it.
 */
package app.typography

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Colors are passed by position, 46 arguments in all, so two adjacent Color parameters swapped at
 * a call site still compile; the parameters are plain constructor values and are not kept as
 * properties.
 */
class ColorScheme(
    isPrimary: Color,
    isPrimaryVariant: Color,
    isSecondary: Color,
    isSecondaryVariant: Color,
    isBackground: Color,
    isSurface: Color,
    isError: Color,
    isOnPrimary: Color,
    isOnSecondary: Color,
    isOnBackground: Color,
    primaryGradient: List<Color>,
    isAccentColor: Color,
    secondaryGradient: List<Color>,
    isInactiveColor: Color,
    isOnError: Color,
    isDisabledColor: Color,
    isHintColor: Color,
    isBorderColor: Color,
    isDividerColor: Color,
    isShadowColor: Color,
    isOverlayColor: Color,
    isRippleColor: Color,
    isLinkColor: Color,
    isSuccessColor: Color,
    isWarningColor: Color,
    isInfoColor: Color,
    isTintColor: Color,
    isHighlightColor: Color,
    isIconColor: Color,
    isTextColor: Color,
    isSubtitleColor: Color,
    isCaptionColor: Color,
    isSelectedColor: Color,
    isPlaceholderColor: Color,
    isHoverColor: Color,
    isPressedColor: Color,
    isFocusColor: Color,
    isActiveColor: Color,
    isUncheckedColor: Color,
    isCheckedColor: Color,
    isTrackColor: Color,
    isThumbColor: Color,
    isChipColor: Color,
    isBadgeColor: Color,
    isOnSurfaceMuted: Color,
    isDark: Boolean
) {
    /**
     * Each holder uses mutableStateOf with its default structural-equality policy: writing a value
     * equal to the current one does not invalidate readers, so only entries that really change
     * trigger recomposition.
     */
    private val _primaryColor = mutableStateOf(isPrimary)
    private val _primaryVariant = mutableStateOf(isPrimaryVariant)
    private val _secondaryColor = mutableStateOf(isSecondary)
    private val _secondaryVariant = mutableStateOf(isSecondaryVariant)
    private val _background = mutableStateOf(isBackground)
    private val _surface = mutableStateOf(isSurface)
    private val _error = mutableStateOf(isError)
    private val _onPrimary = mutableStateOf(isOnPrimary)
    private val _onSecondary = mutableStateOf(isOnSecondary)
    private val _onBackground = mutableStateOf(isOnBackground)
    /**
     * Here primaryGradient is the constructor parameter, not the property of the same name
     * declared below, because constructor parameters take precedence inside initializers. The list
     * is stored as given, so only assigning a different list later counts as a change, and list
     * equality is element-wise.
     */
    private val _primaryGradient = mutableStateOf(primaryGradient)
    private val _accentColor = mutableStateOf(isAccentColor)
    /**
     * Same rule as the primary gradient: the parameter, not the property, is read here, and a new
     * list with the same colors in the same order compares equal and notifies nobody.
     */
    private val _secondaryGradient = mutableStateOf(secondaryGradient)
    private val _inactiveColor = mutableStateOf(isInactiveColor)
    private val _onError = mutableStateOf(isOnError)
    private val _disabledColor = mutableStateOf(isDisabledColor)
    private val _hintColor = mutableStateOf(isHintColor)
    private val _borderColor = mutableStateOf(isBorderColor)
    private val _dividerColor = mutableStateOf(isDividerColor)
    private val _shadowColor = mutableStateOf(isShadowColor)
    private val _overlayColor = mutableStateOf(isOverlayColor)
    private val _rippleColor = mutableStateOf(isRippleColor)
    private val _linkColor = mutableStateOf(isLinkColor)
    private val _successColor = mutableStateOf(isSuccessColor)
    private val _warningColor = mutableStateOf(isWarningColor)
    private val _infoColor = mutableStateOf(isInfoColor)
    private val _tintColor = mutableStateOf(isTintColor)
    private val _highlightColor = mutableStateOf(isHighlightColor)
    private val _iconColor = mutableStateOf(isIconColor)
    private val _textColor = mutableStateOf(isTextColor)
    private val _subtitleColor = mutableStateOf(isSubtitleColor)
    private val _captionColor = mutableStateOf(isCaptionColor)
    private val _selectedColor = mutableStateOf(isSelectedColor)
    private val _placeholderColor = mutableStateOf(isPlaceholderColor)
    private val _hoverColor = mutableStateOf(isHoverColor)
    private val _pressedColor = mutableStateOf(isPressedColor)
    private val _focusColor = mutableStateOf(isFocusColor)
    private val _activeColor = mutableStateOf(isActiveColor)
    private val _uncheckedColor = mutableStateOf(isUncheckedColor)
    private val _checkedColor = mutableStateOf(isCheckedColor)
    private val _trackColor = mutableStateOf(isTrackColor)
    private val _thumbColor = mutableStateOf(isThumbColor)
    private val _chipColor = mutableStateOf(isChipColor)
    private val _badgeColor = mutableStateOf(isBadgeColor)
    private val _onSurfaceMuted = mutableStateOf(isOnSurfaceMuted)
    /**
     * isDark also resolves to the Boolean constructor parameter rather than the property declared
     * below; reading the property here would touch a state holder that is not yet initialized.
     */
    private val _isDark = mutableStateOf(isDark)

    /**
     * Each getter returns the holder's current value; reading it during composition or inside a
     * snapshot observer records a dependency on that single entry only, so a composable that reads
     * only primaryColor is not invalidated when badgeColor changes.
     */
    val primaryColor: Color
        get() = _primaryColor.value
    val primaryVariant: Color
        get() = _primaryVariant.value
    val secondaryColor: Color
        get() = _secondaryColor.value
    val secondaryVariant: Color
        get() = _secondaryVariant.value
    val background: Color
        get() = _background.value
    val surface: Color
        get() = _surface.value
    val error: Color
        get() = _error.value
    val onPrimary: Color
        get() = _onPrimary.value
    val onSecondary: Color
        get() = _onSecondary.value
    val onBackground: Color
        get() = _onBackground.value
    /**
     * The list is handed out as the held instance, typed as a read-only List; readers get the same
     * object that copyFrom last stored.
     */
    val primaryGradient: List<Color>
        get() = _primaryGradient.value
    val accentColor: Color
        get() = _accentColor.value
    val secondaryGradient: List<Color>
        get() = _secondaryGradient.value
    val inactiveColor: Color
        get() = _inactiveColor.value
    val onError: Color
        get() = _onError.value
    val disabledColor: Color
        get() = _disabledColor.value
    val hintColor: Color
        get() = _hintColor.value
    val borderColor: Color
        get() = _borderColor.value
    val dividerColor: Color
        get() = _dividerColor.value
    val shadowColor: Color
        get() = _shadowColor.value
    val overlayColor: Color
        get() = _overlayColor.value
    val rippleColor: Color
        get() = _rippleColor.value
    val linkColor: Color
        get() = _linkColor.value
    val successColor: Color
        get() = _successColor.value
    val warningColor: Color
        get() = _warningColor.value
    val infoColor: Color
        get() = _infoColor.value
    val tintColor: Color
        get() = _tintColor.value
    val highlightColor: Color
        get() = _highlightColor.value
    val iconColor: Color
        get() = _iconColor.value
    val textColor: Color
        get() = _textColor.value
    val subtitleColor: Color
        get() = _subtitleColor.value
    val captionColor: Color
        get() = _captionColor.value
    val selectedColor: Color
        get() = _selectedColor.value
    val placeholderColor: Color
        get() = _placeholderColor.value
    val hoverColor: Color
        get() = _hoverColor.value
    val pressedColor: Color
        get() = _pressedColor.value
    val focusColor: Color
        get() = _focusColor.value
    val activeColor: Color
        get() = _activeColor.value
    val uncheckedColor: Color
        get() = _uncheckedColor.value
    val checkedColor: Color
        get() = _checkedColor.value
    val trackColor: Color
        get() = _trackColor.value
    val thumbColor: Color
        get() = _thumbColor.value
    val chipColor: Color
        get() = _chipColor.value
    val badgeColor: Color
        get() = _badgeColor.value
    val onSurfaceMuted: Color
        get() = _onSurfaceMuted.value
    /**
     * The flag is stored beside the colors, and no color in this class is derived from it; whoever
     * builds or copies a scheme must supply colors that already fit the flag.
     */
    val isDark: Boolean
        get() = _isDark.value

    /**
     * The setters are private, and the only caller shown is copyFrom; each performs one state
     * write that touches only its own holder, so no setter depends on another having run first.
     */
    private fun setPrimaryColor(primaryColor: Color) {
        _primaryColor.value = primaryColor
    }

    private fun setPrimaryVariant(primaryVariant: Color) {
        _primaryVariant.value = primaryVariant
    }

    private fun setSecondaryColor(secondaryColor: Color) {
        _secondaryColor.value = secondaryColor
    }

    private fun setSecondaryVariant(secondaryVariant: Color) {
        _secondaryVariant.value = secondaryVariant
    }

    private fun setBackground(background: Color) {
        _background.value = background
    }

    private fun setSurface(surface: Color) {
        _surface.value = surface
    }

    private fun setError(error: Color) {
        _error.value = error
    }

    private fun setOnPrimary(onPrimary: Color) {
        _onPrimary.value = onPrimary
    }

    private fun setOnSecondary(onSecondary: Color) {
        _onSecondary.value = onSecondary
    }

    private fun setOnBackground(onBackground: Color) {
        _onBackground.value = onBackground
    }

    /**
     * Replacing the gradient swaps the whole list reference; the state is compared with equals, so
     * passing a fresh list with identical elements leaves readers untouched.
     */
    private fun setPrimaryGradient(primaryGradient: List<Color>) {
        _primaryGradient.value = primaryGradient
    }

    private fun setAccentColor(accentColor: Color) {
        _accentColor.value = accentColor
    }

    private fun setSecondaryGradient(secondaryGradient: List<Color>) {
        _secondaryGradient.value = secondaryGradient
    }

    /**
     * Despite its name, this writes the inactive color holder; copyFrom relies on it to copy
     * inactiveColor.
     */
    private fun setOnInactive(inactiveColor: Color) {
        _inactiveColor.value = inactiveColor
    }

    private fun setOnError(onError: Color) {
        _onError.value = onError
    }

    private fun setDisabledColor(disabledColor: Color) {
        _disabledColor.value = disabledColor
    }

    private fun setHintColor(hintColor: Color) {
        _hintColor.value = hintColor
    }

    private fun setBorderColor(borderColor: Color) {
        _borderColor.value = borderColor
    }

    private fun setDividerColor(dividerColor: Color) {
        _dividerColor.value = dividerColor
    }

    private fun setShadowColor(shadowColor: Color) {
        _shadowColor.value = shadowColor
    }

    private fun setOverlayColor(overlayColor: Color) {
        _overlayColor.value = overlayColor
    }

    private fun setRippleColor(rippleColor: Color) {
        _rippleColor.value = rippleColor
    }

    private fun setLinkColor(linkColor: Color) {
        _linkColor.value = linkColor
    }

    private fun setSuccessColor(successColor: Color) {
        _successColor.value = successColor
    }

    private fun setWarningColor(warningColor: Color) {
        _warningColor.value = warningColor
    }

    private fun setInfoColor(infoColor: Color) {
        _infoColor.value = infoColor
    }

    private fun setTintColor(tintColor: Color) {
        _tintColor.value = tintColor
    }

    private fun setHighlightColor(highlightColor: Color) {
        _highlightColor.value = highlightColor
    }

    private fun setIconColor(iconColor: Color) {
        _iconColor.value = iconColor
    }

    private fun setTextColor(textColor: Color) {
        _textColor.value = textColor
    }

    private fun setSubtitleColor(subtitleColor: Color) {
        _subtitleColor.value = subtitleColor
    }

    private fun setCaptionColor(captionColor: Color) {
        _captionColor.value = captionColor
    }

    private fun setSelectedColor(selectedColor: Color) {
        _selectedColor.value = selectedColor
    }

    private fun setPlaceholderColor(placeholderColor: Color) {
        _placeholderColor.value = placeholderColor
    }

    private fun setHoverColor(hoverColor: Color) {
        _hoverColor.value = hoverColor
    }

    private fun setPressedColor(pressedColor: Color) {
        _pressedColor.value = pressedColor
    }

    private fun setFocusColor(focusColor: Color) {
        _focusColor.value = focusColor
    }

    /**
     * setOnActive, setOnUnchecked and setOnChecked below each write the plain active, unchecked
     * and checked colors, not separate on-color entries.
     */
    private fun setOnActive(activeColor: Color) {
        _activeColor.value = activeColor
    }

    private fun setOnUnchecked(uncheckedColor: Color) {
        _uncheckedColor.value = uncheckedColor
    }

    private fun setOnChecked(checkedColor: Color) {
        _checkedColor.value = checkedColor
    }

    private fun setTrackColor(trackColor: Color) {
        _trackColor.value = trackColor
    }

    private fun setThumbColor(thumbColor: Color) {
        _thumbColor.value = thumbColor
    }

    private fun setChipColor(chipColor: Color) {
        _chipColor.value = chipColor
    }

    private fun setBadgeColor(badgeColor: Color) {
        _badgeColor.value = badgeColor
    }

    private fun setOnSurfaceMuted(onSurfaceMuted: Color) {
        _onSurfaceMuted.value = onSurfaceMuted
    }

    /**
     * Writing the flag only changes what isDark returns; nothing in this class reacts to it by
     * recoloring other entries.
     */
    private fun setIsDark(isDark: Boolean) {
        _isDark.value = isDark
    }

    /**
     * Copies every entry of other into this instance by reading each public property of other and
     * passing it to the matching private setter, so this object keeps its identity while its
     * values change. For example, if other differs only in isDark (true against false), only the
     * dark flag's state changes, and only readers of isDark are invalidated. Calling it with this
     * same instance writes every value onto itself, and the equality policy makes that a no-op for
     * readers.
     */
    fun copyFrom(other: ColorScheme) {
        setPrimaryColor(other.primaryColor)
        setPrimaryVariant(other.primaryVariant)
        setSecondaryColor(other.secondaryColor)
        setSecondaryVariant(other.secondaryVariant)
        setBackground(other.background)
        setSurface(other.surface)
        setError(other.error)
        setOnPrimary(other.onPrimary)
        setOnSecondary(other.onSecondary)
        setOnBackground(other.onBackground)
        // The gradient lists are shared by reference with other after this call, not duplicated.
        setPrimaryGradient(other.primaryGradient)
        setAccentColor(other.accentColor)
        setSecondaryGradient(other.secondaryGradient)
        setOnInactive(other.inactiveColor)
        setOnError(other.onError)
        setDisabledColor(other.disabledColor)
        setHintColor(other.hintColor)
        setBorderColor(other.borderColor)
        setDividerColor(other.dividerColor)
        setShadowColor(other.shadowColor)
        setOverlayColor(other.overlayColor)
        setRippleColor(other.rippleColor)
        setLinkColor(other.linkColor)
        setSuccessColor(other.successColor)
        setWarningColor(other.warningColor)
        setInfoColor(other.infoColor)
        setTintColor(other.tintColor)
        setHighlightColor(other.highlightColor)
        setIconColor(other.iconColor)
        setTextColor(other.textColor)
        setSubtitleColor(other.subtitleColor)
        // Selected is copied before caption, unlike the declaration order; since each setter
        // touches a separate holder, the order of these calls does not affect the result.
        setSelectedColor(other.selectedColor)
        setCaptionColor(other.captionColor)
        setPlaceholderColor(other.placeholderColor)
        setHoverColor(other.hoverColor)
        setPressedColor(other.pressedColor)
        setFocusColor(other.focusColor)
        setOnActive(other.activeColor)
        setOnUnchecked(other.uncheckedColor)
        setOnChecked(other.checkedColor)
        setTrackColor(other.trackColor)
        setThumbColor(other.thumbColor)
        setChipColor(other.chipColor)
        setBadgeColor(other.badgeColor)
        setOnSurfaceMuted(other.onSurfaceMuted)
        // The dark flag is copied last, like any other entry; no color is recomputed from it, so
        // the scheme ends up with exactly the flag and colors that other carried.
        setIsDark(other.isDark)
    }
}
