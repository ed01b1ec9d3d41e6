/*
 * Holds a user's credit figures (total, redeemable, to redeem, remaining) and formats the
 * redeemable amount for display.
 */
package com.miterio.model.booking

import com.miterio.model.util.CurrencyUtils

data class BookingUserCredit(

    val total: Double,
    val redeemable: Double,
    val toRedeem: Double,
    val remaining: Double

) {

    /**
     * Formats redeemable, not total or toRedeem, passing absoluteValue = true to CurrencyUtils.
     */
    fun getFormattedRedeemable(localeCodedCurrency: String?): String {

        return CurrencyUtils.getDisplayedBalance(
            amount = redeemable,
            localeCodedCurrency = localeCodedCurrency,
            absoluteValue = true
        )
    }
}
