/*
 * A quote total with an optional split-payment plan and optional terms text, plus a display
 * formatter.
 */
package com.miterio.model.booking

import com.miterio.model.util.CurrencyUtils
import java.io.Serializable

data class BookingQuoteTotal(

    val total: Double,
    val splitPayment: BookingQuoteSplitPayment?,
    val terms: String? = null

) : Serializable {

    /**
     * Passes absoluteValue = false, unlike the credit formatter, which passes true; the formatting
     * itself is done by CurrencyUtils.getDisplayedBalance.
     */
    fun getFormattedTotal(localeCodedCurrency: String?): String {

        return CurrencyUtils.getDisplayedBalance(
            amount = total,
            localeCodedCurrency = localeCodedCurrency,
            absoluteValue = false
        )
    }
}
