/*
 * Builds and updates calendars for one unit from a per-date map of UnitCalendarItem, where a date
 * missing from the map always becomes a Disable day. applyUnitCalendar first re-derives every day
 * from the map and then overlays the check-in/check-out range. applySelection instead narrows the
 * choices after a day is picked, using a list of possible checkout dates. Items that are not Day
 * pass through unchanged everywhere.
 */
package app.calendar

import com.miterio.model.booking.UnitCalendarItem
import org.threeten.bp.LocalDate
import java.util.Locale

object UnitCalendarBuilder : MonthBuilder() {

    fun buildMonths(
        unitCalendar: Map<LocalDate, UnitCalendarItem>,
        locale: Locale
    ): List<CalendarMonth> = build(locale) { date ->
        unitCalendar[date].let { item ->
            if (item == null) {
                CalendarItem.Day(
                    date = date,
                    interactionAvailability = CalendarItem.Day.InteractionAvailability.Disable
                )
            } else {
                CalendarItem.Day.fromUnitItem(date, item)
            }
        }
    }

    /**
     * Order matters: applyUnitItems rebuilds each day and drops any marks already present in
     * monthsWithCheckIn, so the range must be applied afterwards or it would be overwritten.
     */
    fun applyUnitCalendar(
        monthsWithCheckIn: List<CalendarMonth>,
        unitCalendar: Map<LocalDate, UnitCalendarItem>,
        checkIn: LocalDate,
        checkOut: LocalDate
    ): List<CalendarMonth> = monthsWithCheckIn
        .applyUnitItems(unitCalendar)
        .applyRange(checkIn, checkOut)

    fun applySelection(
        sortedCheckouts: List<LocalDate>,
        months: List<CalendarMonth>,
        selectedDay: CalendarItem.Day
    ): List<CalendarMonth> {
        // sortedCheckouts must be non-empty, since first() and last() throw on an empty list. It
        // is taken as ascending, so these are the earliest and latest checkout.
        val checkIn = sortedCheckouts.first()
        val checkOut = sortedCheckouts.last()

        return months.map { month ->
            month.copy(days = month.days.map {
                when (it) {
                    is CalendarItem.Day -> it.selectDay(checkIn, checkOut, selectedDay)
                    else -> it
                }
            })
        }
    }

    // Days before the selected day are disabled, days before the first checkout are partial,
    // days within the checkout span are available, the rest disabled.
    private fun CalendarItem.Day.selectDay(
        checkIn: LocalDate,
        checkOut: LocalDate,
        selectedDay: CalendarItem.Day
    ) = when {
        // Example: with the 10th selected and checkouts [12th, 15th], the 9th is Disable, the 10th
        // selected, the 11th Partial, the 12th through 15th Available and the 16th Disable.
        date < selectedDay.date -> CalendarItem.Day(
            date = date,
            interactionAvailability = CalendarItem.Day.InteractionAvailability.Disable
        )
        // Built from selectedDay rather than from the current item.
        date == selectedDay.date -> CalendarItem.Day.selected(selectedDay)
        date < checkIn -> CalendarItem.Day(
            date = date,
            interactionAvailability = CalendarItem.Day.InteractionAvailability.Partial
        )
        date >= checkIn && date <= checkOut -> CalendarItem.Day(
            date = date,
            interactionAvailability = CalendarItem.Day.InteractionAvailability.Available
        )
        else -> CalendarItem.Day(
            date = date,
            interactionAvailability = CalendarItem.Day.InteractionAvailability.Disable
        )
    }


    /**
     * Unlike the default builder's range, days outside the range keep the state set by
     * applyUnitItems instead of being rebuilt, and there is no TODAY check.
     */
    private fun List<CalendarMonth>.applyRange(
        checkIn: LocalDate,
        checkOut: LocalDate
    ): List<CalendarMonth> = map { month ->
        month.copy(days = month.days.map {
            when (it) {
                is CalendarItem.Day -> when {
                    it.date < checkIn -> it
                    it.date == checkIn -> CalendarItem.Day.checkIn(it)
                    // With a check-in on the 3rd and a check-out on the 6th, only the 4th and 5th
                    // are inRange.
                    it.date > checkIn && it.date < checkOut -> CalendarItem.Day.inRange(it)
                    it.date == checkOut -> CalendarItem.Day.checkOut(it)
                    else -> it
                }
                else -> it
            }
        })
    }

    private fun List<CalendarMonth>.applyUnitItems(
        unitCalendar: Map<LocalDate, UnitCalendarItem>
    ): List<CalendarMonth> = map { month ->
        month.copy(days = month.days.map {
            when (it) {
                is CalendarItem.Day -> unitCalendar[it.date].let { item ->
                    if (item == null) {
                        // A date the unit map does not list cannot be chosen.
                        CalendarItem.Day(
                            date = it.date,
                            interactionAvailability = CalendarItem.Day.InteractionAvailability.Disable
                        )
                    } else {
                        CalendarItem.Day.fromUnitItem(it.date, item)
                    }
                }
                else -> it
            }
        })
    }

}
