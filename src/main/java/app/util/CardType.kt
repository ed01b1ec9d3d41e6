/*
 * Links each card brand to the regex that a complete, space-grouped number must match: 4-4-4-4
 * digits, or 4-4-4-3 for AMEX.
 */
package app.util

enum class CardType(val pattern: Regex) {
    VISA(CardPatterns.groupedPattern),
    MASTERCARD(CardPatterns.groupedPattern),
    DISCOVER(CardPatterns.groupedPattern),
    AMEX(CardPatterns.amexPattern);

    private object CardPatterns {
        val groupedPattern = Regex("^(\\d{4} ){3}(\\d{4})$")
        val amexPattern = Regex("^(\\d{4} \\d{4} \\d{4} \\d{3})$")
    }
}
