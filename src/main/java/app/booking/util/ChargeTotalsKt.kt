/*
 * Parses the string amounts of charges, fees, rent and totals into Doubles and refund paid dates
 * into local dates, returning null when parsing fails.
 */
package app.booking.util

import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import com.miterio.model.trip.shared.Charges
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

fun Charges.FeeOrTax.feeAmount(): Double? =
    amount.toDoubleOrNull()

/** Parses the paid date into the current zone's local date, or null when it can't be parsed. */
fun CancellationResponse.Refund.Distribution.paidDateOf(): LocalDate? {
    return try {
        ZonedDateTime.now().zone
            .let { ZonedDateTime.parse(paidDate).withZoneSameInstant(it) }
            .toLocalDate()
    } catch (e: Exception) {
        null
    }
}

fun Charges.Rent.rentAmount(): Double? =
    rent.toDoubleOrNull()

/**
 * An unparseable entry adds 0.0, so amounts "10" and "x" sum to 10.0.
 */
fun List<Charges.FeeOrTax>.sumFees(): Double = sumOf { it.feeAmount() ?: 0.0 }
fun List<Charges.Rent>.sumRent(): Double = sumOf { it.rentAmount() ?: 0.0 }

val Charges.totalAmount: Double? get() = total.toDoubleOrNull()
