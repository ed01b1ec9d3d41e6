/*
 * Models the balance-payment action, whose completion fields are mutable and whose balance arrives
 * as text that is formatted on demand.
 */
package com.miterio.model.trip.requiredactions

import com.miterio.model.util.CurrencyUtils
import org.threeten.bp.ZonedDateTime

data class PayBalance(
        val name: String = "",
        var completed: Boolean = false,
        var completedDate: ZonedDateTime? = null,
        val balanceDue: String = "",
        val currencyCode: String = ""
) {
    val displayedBalance: String
        get() = balanceDue.toDoubleOrNull()?.let {
            CurrencyUtils.getDisplayedBalance(
                    it,
                    currencyCode
            )
        } ?: ""
}
