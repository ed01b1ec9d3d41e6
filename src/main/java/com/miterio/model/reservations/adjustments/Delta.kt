/*
 * Holds fee, tax, rent and total amounts with a currency, defaulting to zero and USD.
 */
package com.miterio.model.reservations.adjustments

data class Delta(
    val fees: Double = 0.0,
    var taxes: Double = 0.0,
    var rent: Double = 0.0,
    val total: Double = 0.0,
    val currency: String = DEFAULT_CURRENCY
) {
    companion object {
        private const val DEFAULT_CURRENCY = "USD"
    }
}
