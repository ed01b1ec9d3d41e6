/*
 * Holds a receipt total with its currency and an optional conversion rate.
 */
package com.miterio.model.trip

data class ReceiptAmount(
    val total: Double,
    val currency: String,
    val conversionRate: Double?
)
