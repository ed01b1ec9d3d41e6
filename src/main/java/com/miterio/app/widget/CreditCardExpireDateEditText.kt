/*
 * Text input for a card's expiry date that, when the platform autofill framework delivers a value,
 * also passes it to a listener as the month or the year, depending on creditCardExpireDateType.
 * The base class then fills the text as usual. Both lateinit fields must be set before autofill
 * runs.
 */
package com.miterio.app.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.autofill.AutofillValue
import androidx.annotation.RequiresApi
import com.google.android.material.textfield.TextInputEditText
import app.ui.widgets.CardExpiryAutofillListener
import app.ui.widgets.ExpiryField

class CreditCardExpireDateEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextInputEditText(context, attrs, defStyleAttr) {

    lateinit var autofillListener: CardExpiryAutofillListener
    lateinit var creditCardExpireDateType: ExpiryField

    /**
     * Any other field type and a null value go only to super.autofill.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun autofill(value: AutofillValue?) {
        value?.let {
            when (creditCardExpireDateType) {
                ExpiryField.MONTH -> autofillListener.fillMonth(value)
                ExpiryField.YEAR -> autofillListener.fillYear(value)
                else -> {}
            }
        }
        super.autofill(value)
    }
}
