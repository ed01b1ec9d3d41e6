/*
 * Describes one receipt payment and derives display values: a formatted date, whether to show the
 * method, and a signed total.
 */
package com.miterio.model.trip

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

data class ReceiptPayment(
    val lastFour: String?,
    val method: String,
    val type: String?,
    val created: ZonedDateTime,
    val amount: ReceiptAmount,
    val convertedAmount: ReceiptAmount?,
    val transactionType: Type,
) {

    val formattedPaymentDate: String get() = DateTimeFormatter.ofPattern("MMM dd, yyyy").format(created)

    enum class Type {
        DEBIT,
        CREDIT,
    }

    /**
     * Case-insensitive, so "CREDIT_CARD" also matches.
     */
    val showPaymentMethod get() = method.lowercase().contentEquals("credit_card")

    /**
     * Debits come back negated, so a total of 20 becomes -20; credits keep their sign.
     */
    fun totalAmountTransactionType() = when (transactionType) {
        Type.DEBIT -> -amount.total
        Type.CREDIT -> amount.total
    }
}
