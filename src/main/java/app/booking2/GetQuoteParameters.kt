/*
 * Groups the six inputs of BookingDataSource2.getQuote into one value.
 */
package app.booking2

import org.threeten.bp.LocalDate

data class GetQuoteParameters(
    val unitId: String,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val adults: Int,
    val children: Int,
    val pets: Int,
)
