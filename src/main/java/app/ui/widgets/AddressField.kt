/*
 * Identifies which address part a value belongs to: country or state.
 */
package app.ui.widgets

enum class AddressField {
    COUNTRY,
    STATE
}
