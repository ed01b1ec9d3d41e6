/*
 * Identifies which card expiry part a value fills: month or year.
 */
package app.ui.widgets

enum class ExpiryField {
    MONTH,
    YEAR
}
