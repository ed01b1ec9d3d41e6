/*
 * Holds one booking price quote: rent, fee and tax sections, trip-protection totals with and
 * without protection, optional user credit, and the affirmPaymentAllowed flag.
 */
package com.miterio.model.booking

import java.io.Serializable

data class BookingQuote(

    val currency: BookingCurrency,
    val rent: BookingQuoteSection<BookingRentItem>,
    val fees: BookingQuoteSection<BookingFeeItem>,
    val taxes: BookingQuoteSection<BookingTaxItem>,
    val tripProtection: BookingQuoteTotal,
    val totalNoTripProtection: BookingQuoteTotal,
    val totalWithTripProtection: BookingQuoteTotal? = null,
    val userCredit: BookingUserCredit? = null,
    val userCreditWithTripProtection: BookingUserCredit? = null,
    val affirmPaymentAllowed: Boolean,

    ) : Serializable {

    /**
     * Nights equal the number of rent breakdown entries, one per dated rate, so three rent items
     * give 3 and an empty breakdown gives 0.
     */
    val nights: Int
        get() = rent.breakdown.size
}
