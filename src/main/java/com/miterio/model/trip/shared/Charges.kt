/*
 * Every field has a default, so a Charges can be built with no arguments; all amounts and dates
 * are held as strings, not numbers.
 */
package com.miterio.model.trip.shared

import com.google.gson.annotations.SerializedName

// Represents what the user has been charged for a booking
data class Charges(
    val fees: List<FeeOrTax> = listOf(),
    val taxes: List<FeeOrTax> = listOf(),
    val total: String = "",
    val rent: List<Rent> = listOf(),
    val bookedCurrency: String = DEFAULT_CURRENCY,
) {
    companion object {
        /**
         * Used as bookedCurrency whenever no currency is passed.
         */
        private const val DEFAULT_CURRENCY = "USD"
    }

    data class FeeOrTax(
        val id: String = "",
        val amount: String = "",
        val name: String = "",
    )

    /**
     * Per-date rent entry; the ltd JSON key maps to minStayLimitedDiscount through Gson's
     * SerializedName.
     */
    data class Rent(
        val disc: String = "",
        @SerializedName("ltd")
        val minStayLimitedDiscount: String = "",
        val date: String = "",
        val rent: String = "",
    )
}
