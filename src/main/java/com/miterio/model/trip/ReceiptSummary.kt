package com.miterio.model.trip

/**
 * Summary details for a [Receipt].
 *
 * @property[paid] The total amount received.
 * @property[balance] The total amount still due.
 * @property[rent] The total amount billed for rent.
 * @property[total] The total amount billed.
 * @property[fees] The total amount billed for fees.
 * @property[taxAmount] The total amount billed for taxes.
 * @property[tripProtectionFee] The total amount billed for trip protection.
 */
data class ReceiptSummary(
    val paid: Double,
    val balance: Double,
    val rent: Double,
    val total: Double,
    val fees: Double,
    val taxAmount: Double,
    val tripProtectionFee: Double,
    val currency: String,
    val conversionRate: Double?,
)
