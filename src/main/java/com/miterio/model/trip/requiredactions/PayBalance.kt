package com.miterio.model.trip.requiredactions

import com.miterio.model.util.CurrencyUtils
import datetime.CompletionDate

data class PayBalance(
        val name: String = "",
        var completed: Boolean = false,
        var completedDate: CompletionDate? = null,
        val balanceDue: String = "",
        val currencyCode: String = ""
) {
    val displayedBalance: String
        get() = CurrencyUtils.getDisplayedBalance(
                balanceDue.toDouble(),
                currencyCode
        )
}
