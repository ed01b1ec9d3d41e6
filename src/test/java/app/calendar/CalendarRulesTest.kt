/*
 * Checks the booking calendar's rules on plain data, without starting a screen.
 * UnitCalendarBuilder.buildMonths turns a map of dates to unit items into months of days, each
 * with an interaction availability. applySelection then re-marks those days once a check-in is
 * picked, given its possible check-outs. nightCount and totalRateFor read the minimum stay and a
 * stay's price from itineraries keyed by check-out date. Every date is counted from
 * CalendarItem.Day.TODAY.
 */
package app.calendar

import app.calendar.CalendarItem.Day.InteractionAvailability.Available
import app.calendar.CalendarItem.Day.InteractionAvailability.Disable
import app.calendar.CalendarItem.Day.InteractionAvailability.Partial
import booking.calendar.BookingCalendarSource.ItineraryMath.nightCount
import booking.calendar.BookingCalendarSource.ItineraryMath.totalRateFor
import com.miterio.model.booking.UnitCalendarItem
import com.miterio.model.booking.itinerary.UnitItinerary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import java.util.Locale

/** The booking calendar: which days may be a check-in, which check-outs follow one, the minimum stay and the stay's price. */
class CalendarRulesTest {
    private val today = CalendarItem.Day.TODAY

    /**
     * Finds the Day for a date across all months, skipping items that are not days. single fails
     * the test if the date is absent or appears twice.
     */
    private fun List<CalendarMonth>.day(date: LocalDate) =
        flatMap { it.days }.filterIsInstance<CalendarItem.Day>().single { it.date == date }

    @Test
    fun onlyAFutureDayWhereAStayCanStartIsACheckIn() {
        val free = UnitCalendarItem(checkIn = true, checkOut = true, bookable = true)
        val checkOutOnly = UnitCalendarItem(checkIn = false, checkOut = true, bookable = false)
        val closed = UnitCalendarItem(checkIn = false, checkOut = false, bookable = false)
        val months = UnitCalendarBuilder.buildMonths(
            mapOf(today to free, today.plusDays(1) to checkOutOnly, today.plusDays(2) to closed), Locale.US)

        assertEquals(Available, months.day(today).interactionAvailability)
        // Partial marks a day that can only end a stay, as the check-out-only item does.
        assertEquals(Partial, months.day(today.plusDays(1)).interactionAvailability)
        assertEquals(Disable, months.day(today.plusDays(2)).interactionAvailability)
        // Missing from the calendar, or already past.
        assertEquals(Disable, months.day(today.plusDays(3)).interactionAvailability)
        // fromUnitItem disables a past day even when its item allows a check-in.
        assertEquals(Disable, CalendarItem.Day.fromUnitItem(today.minusDays(1), free).interactionAvailability)
    }

    @Test
    fun afterACheckInOnlyTheItineraryCheckOutsStaySelectable() {
        val checkIn = today.plusDays(10)
        val months = UnitCalendarBuilder.buildMonths(emptyMap(), Locale.US)
        // The check-outs offered are check-in plus 2, 3 and 4 days, as the itineraries would list
        // them.
        val selected = UnitCalendarBuilder.applySelection(
            listOf(checkIn.plusDays(2), checkIn.plusDays(3), checkIn.plusDays(4)), months, CalendarItem.Day(checkIn, Available))

        assertEquals(Disable, selected.day(checkIn.minusDays(1)).interactionAvailability)
        assertEquals(CalendarItem.Day.SelectionStatus.Selected.Start, selected.day(checkIn).selectionStatus)
        // The day after the check-in is Partial, the first and last listed check-outs are
        // Available, and both the day before the check-in and the day after the last check-out are
        // Disable.
        assertEquals(Partial, selected.day(checkIn.plusDays(1)).interactionAvailability)
        assertEquals(Available, selected.day(checkIn.plusDays(2)).interactionAvailability)
        assertEquals(Available, selected.day(checkIn.plusDays(4)).interactionAvailability)
        assertEquals(Disable, selected.day(checkIn.plusDays(5)).interactionAvailability)
        // With only a check-in picked, getSelection reports CheckInSelected holding that day.
        assertEquals(CalendarMonth.SelectionState.CheckInSelected(selected.day(checkIn)), CalendarMonth.getSelection(selected))
    }

    @Test
    fun minimumStayAndPriceComeFromTheItineraries() {
        val checkIn = today.plusDays(10)
        fun stay(nights: Long, rate: Double) =
            checkIn.plusDays(nights) to UnitItinerary("1001", 0, true, checkIn, checkIn.plusDays(nights), rate, nights.toInt(), rate / nights)
        // Keyed by check-out date: 3 nights for 900.0 and 4 nights for 1150.0, each with a nightly
        // rate of total over nights, which gives 300.0 and 287.5.
        val itineraries = mapOf(stay(3, 900.0), stay(4, 1150.0))

        // nightCount gives 3, the shorter of the 3 and 4 night stays, and 0 when there are no
        // itineraries.
        assertEquals(3, itineraries.nightCount())
        assertEquals(0, emptyMap<LocalDate, UnitItinerary>().nightCount())
        assertEquals(1150.0, itineraries.totalRateFor(checkIn.plusDays(4)), 0.0)
        // totalRateFor looks up by check-out date, so check-in plus 4 gives 1150.0 and check-in
        // plus 9, which has no itinerary, gives 0.0.
        assertEquals(0.0, itineraries.totalRateFor(checkIn.plusDays(9)), 0.0)
    }
}
