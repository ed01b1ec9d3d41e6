/*
 * Split-payment figures for a quote total: an amount, a remainder and a payment date.
 */
package com.miterio.model.booking

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.io.Serializable

data class BookingQuoteSplitPayment(

    val total: Double,
    val remainder: Double,
    val paymentDate: LocalDate

) : Serializable {

    /**
     * Formats paymentDate as abbreviated month, two-digit day and four-digit year; no locale is
     * passed, so the month text follows the default locale.
     */
    fun getDisplayDate(): String {
        return DateTimeFormatter
            .ofPattern("MMM dd, yyyy")
            .format(paymentDate)
    }

}
