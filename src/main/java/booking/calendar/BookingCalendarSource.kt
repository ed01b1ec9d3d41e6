/*
 * Fetches a unit's calendar and its itineraries from the booking repository, and adds helpers that
 * read the returned itinerary map keyed by check-out date. Both helpers read keys and entries
 * only, so nightCount depends on which key the map yields first.
 */
package booking.calendar

import app.booking2.BookingDataRepository
import com.miterio.model.booking.UnitCalendar
import com.miterio.model.booking.itinerary.UnitItinerary
import app.util.DateFormatting
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import result.Result

class BookingCalendarSource(
    private val bookingDataRepository: BookingDataRepository,
) {
    suspend fun fetchUnitCalendar(unitId: String): Result<UnitCalendar> =
        bookingDataRepository.getUnitCalendar(unitId)

    suspend fun fetchItineraries(
        unitId: String,
        startDate: LocalDate,
    ): Result<Map<LocalDate, UnitItinerary>> {
        // The repository takes the start date as a string, so it is formatted as an ISO date
        // before the call.
        val startDateString = DateFormatting.formatIsoDate(startDate)
        return bookingDataRepository.getUnitItineraries(unitId, startDateString)
    }

    companion object ItineraryMath {
        /** Nights from the itinerary's check-in to the first check-out key; 0 for an empty map. */
        fun Map<LocalDate, UnitItinerary>.nightCount(): Int {
            val checkOut = keys.firstOrNull() ?: return 0
            val checkIn = getValue(checkOut).checkinDate
            // A check-in on day 10 and a check-out key on day 13 give 3 nights.
            return ChronoUnit.DAYS.between(checkIn, checkOut).toInt()
        }

        fun Map<LocalDate, UnitItinerary>.totalRateFor(
            checkOut: LocalDate,
        ): Double = this[checkOut]?.totalRate ?: 0.0
    }
}
