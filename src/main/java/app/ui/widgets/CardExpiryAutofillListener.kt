/*
 * Callbacks that receive autofilled month and year values for a card's expiry.
 */
package app.ui.widgets

import android.view.autofill.AutofillValue

interface CardExpiryAutofillListener {
    fun fillMonth(value: AutofillValue)
    fun fillYear(value: AutofillValue)
}
