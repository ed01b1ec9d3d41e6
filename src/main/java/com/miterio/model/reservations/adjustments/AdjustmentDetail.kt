/*
 * Amount, previous balance and total, each zero by default, in USD unless another currency is
 * passed.
 */
package com.miterio.model.reservations.adjustments

data class AdjustmentDetail(
    val amount: Double = 0.0,
    val previousBalance: Double = 0.0,
    val total: Double = 0.0,
    val currency: String = DEFAULT_CURRENCY,
) {
    companion object {
        private const val DEFAULT_CURRENCY = "USD"
    }
}
