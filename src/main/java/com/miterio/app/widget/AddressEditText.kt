/*
 * Text input for address entry that, when the platform autofill framework delivers a value, also
 * passes it to a listener if the field is marked as the country or state field, then lets the base
 * class fill the text as usual. Both lateinit fields must be set before autofill runs.
 */
package com.miterio.app.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.autofill.AutofillValue
import androidx.annotation.RequiresApi
import com.google.android.material.textfield.TextInputEditText
import app.ui.widgets.AddressAutofillListener
import app.ui.widgets.AddressField

class AddressEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextInputEditText(context, attrs, defStyleAttr) {

    lateinit var autofillListener: AddressAutofillListener
    lateinit var addressType: AddressField

    /**
     * A null value skips the listener but is still passed to super.autofill.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun autofill(value: AutofillValue?) {
        value?.let {
            when (addressType) {
                AddressField.COUNTRY -> autofillListener.fillCountry(value)
                AddressField.STATE -> autofillListener.fillState(value)
                else -> {}
            }
        }
        super.autofill(value)
    }
}
