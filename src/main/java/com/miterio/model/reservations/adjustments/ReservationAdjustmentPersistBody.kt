package com.miterio.model.reservations.adjustments

/**
 * Body of a persist reservation adjustment call
 */
data class ReservationAdjustmentPersistBody(
    val uuid: String,
    val accountId: String,
    val amount: Amount
) {
    /**
     * Filled from the delta's currency and total.
     */
    data class Amount(
        val currency: String,
        val total: Double
    )
}
