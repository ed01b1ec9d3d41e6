/*
 * Detects a card brand from a number's leading digits and checks partial and complete input.
 * isValid requires both a passing Luhn check and a full match of the detected brand's CardType
 * pattern, so a number with no recognised brand is never valid, empty input included.
 */
package app.util

object CardValidator {
    private val visaPattern = Regex("^4.*$")
    private val mastercardPattern = Regex("^5[1-5].*$|^2(?:2(?:2[1-9]|[3-9][0-9])|[3-6][0-9][0-9]|7(?:[01][0-9]|20)).*$")
    private val discoverPattern = Regex("^65[4-9].*$|^64[4-9].*$|^6011.*$|^622(?:1 2[6-9]|1 [3-9][0-9]|[2-8] [0-9][0-9]|9 [01][0-9]|9 2[0-5]).*$")
    private val amexPattern = Regex("^3[47][0-9].*$")
    /**
     * Allows up to three full groups of four digits, each followed by a space, then an optional
     * group of one to four digits; an empty string matches.
     */
    private val partialPattern = Regex("^(\\d{4} ){0,3}(\\d{1,4})?$")

    /**
     * Matches each four-digit run that does not end the text, so "12345678" yields only "1234".
     */
    val groupPattern = Regex("(\\d{4}(?!$))")

    /**
     * Brands are tried in this order and the first match wins.
     */
    fun detectCardType(card: CharSequence): CardType? =
        when {
            card.matches(visaPattern) -> CardType.VISA
            card.matches(mastercardPattern) -> CardType.MASTERCARD
            card.matches(discoverPattern) -> CardType.DISCOVER
            card.matches(amexPattern) -> CardType.AMEX
            else -> null
        }

    private fun CharSequence.containsNonDigit(): Boolean {
        return any { !it.isDigit() }
    }

    fun isValid(card: CharSequence?): Boolean {
        return card != null && passesLuhnCheck(card) &&
                detectCardType(card)?.pattern?.matches(card) ?: false
    }

    fun isPartiallyValid(card: CharSequence?): Boolean {
        return card?.matches(partialPattern) ?: false
    }

    fun passesLuhnCheck(card: CharSequence): Boolean {
        // Only spaces are stripped; any other non-digit character fails the check.
        val strippedStr = Regex(" ").replace(card, "")
        if (strippedStr.containsNonDigit()) return false

        val padLen = 2
        val lastDigitPosition = 1
        val doubleLastDigitPosition = 2
        val multiplier = 2
        val doubledDigitOffset = 9
        // A leading zero makes the length even, so the doubled digits, at even indexes, are every
        // second digit counting from the right.
        val newDigits: List<Int> = (if (strippedStr.length % padLen != 0) "0$strippedStr" else strippedStr)
                .map { it.toString().toInt() }

        return newDigits
            .mapIndexed { index, i ->
                if ((index + lastDigitPosition) % doubleLastDigitPosition == 1) {
                    // Taking the doubled value modulo 9 gives its digit sum, e.g. 7 becomes 14 % 9
                    // = 5. A 9 is kept as 9 because 18 % 9 would give 0.
                    if (i != doubledDigitOffset) (i * multiplier) % doubledDigitOffset else doubledDigitOffset
                } else {
                    i
                }
            }
            .sum()
            .rem(10) == 0
    }
}
