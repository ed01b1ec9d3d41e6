package app.shared.composables

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.math.max

/**
 * Implements linear descent in text size applied to keep the text within the required boundaries.
 * @param maxFontSize Maximum font size level, used when the text is not longer than desiredLength
 * @param minFontSize Lowest font size level that could be available to the text label
 * @param desiredLength Desirable length of the text label
 * @param text Text of the label
 * @param decreaseRatePerCharacter How quickly font size decreases with each character above desiredLength
 */
fun fitTextSize(
    maxFontSize: Int,
    minFontSize: Int,
    desiredLength: Int,
    text: String,
    decreaseRatePerCharacter: Int = 2,
): TextUnit {
    // Text at or below desiredLength keeps maxFontSize.
    return if (text.length > desiredLength) {
        // Example: max 20, min 12, desired 10, rate 2. A 14-character text gives 20 - 8 = 12. An
        // 18-character text gives 4, which is raised to 12.
        max(minFontSize, maxFontSize - (decreaseRatePerCharacter * (text.length - desiredLength)))
    } else {
        maxFontSize
    }.sp
}
