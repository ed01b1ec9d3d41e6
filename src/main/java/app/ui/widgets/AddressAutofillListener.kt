/*
 * Callbacks that receive autofilled values for the state and country address fields.
 */
package app.ui.widgets

import android.view.autofill.AutofillValue

interface AddressAutofillListener {
    fun fillState(value: AutofillValue)
    fun fillCountry(value: AutofillValue)
}
