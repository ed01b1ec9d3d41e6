/*
 * Carries the string resource ids for a wifi dialog's title and message, plus whether to offer
 * help.
 */
package app.homeguide

data class WifiMessageData(
    val titleId: Int,
    val messageId: Int,
    val showGetHelpButton: Boolean
)
