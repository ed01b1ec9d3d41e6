/*
 * Builds a calendar without unit data, where availability depends only on whether a date lies
 * before TODAY, then restamps the days for a check-in or a check-in/check-out pair. Each apply
 * function maps every month through copy and rebuilds each Day from its date, so earlier selection
 * marks are replaced rather than layered. Items that are not Day pass through unchanged. TODAY is
 * read once, when the object is first initialized.
 */
package app.calendar

import org.threeten.bp.LocalDate
import java.util.Locale

object DefaultCalendarBuilder : MonthBuilder() {

    private val TODAY = LocalDate.now()

    /**
     * Dates strictly before TODAY become Disable; today itself is Available.
     */
    fun buildMonths2(locale: Locale): List<CalendarMonth> = build(locale) { date ->
        CalendarItem.Day(
            date = date,
            interactionAvailability = if (date < TODAY) {
                CalendarItem.Day.InteractionAvailability.Disable
            } else {
                CalendarItem.Day.InteractionAvailability.Available
            }
        )
    }

    fun applyCheckIn(months: List<CalendarMonth>, checkIn: LocalDate): List<CalendarMonth> =
        months.map { month ->
            month.copy(days = month.days.applyToday(checkIn))
        }

    fun applyCheckInOut(months: List<CalendarMonth>, checkIn: LocalDate, checkout: LocalDate): List<CalendarMonth> =
        months.map { month ->
            month.copy(days = month.days.applyRange(checkIn, checkout))
        }

    /**
     * The past-date branch comes first, so a checkIn earlier than TODAY ends up Disable rather
     * than selected.
     */
    private fun List<CalendarItem>.applyToday(checkIn: LocalDate): List<CalendarItem> = map { item ->
        when (item) {
            is CalendarItem.Day -> when {
                item.date < TODAY -> CalendarItem.Day(
                    date = item.date,
                    interactionAvailability = CalendarItem.Day.InteractionAvailability.Disable
                )
                item.date == checkIn -> CalendarItem.Day.selected(item)
                else -> CalendarItem.Day(
                    date = item.date,
                    interactionAvailability = CalendarItem.Day.InteractionAvailability.Available
                )
            }
            else -> item
        }
    }

    private fun List<CalendarItem>.applyRange(
        checkIn: LocalDate,
        checkOut: LocalDate
    ): List<CalendarItem> = map { item ->
        when (item) {
            is CalendarItem.Day -> when {
                item.date < TODAY -> CalendarItem.Day(
                    date = item.date,
                    interactionAvailability = CalendarItem.Day.InteractionAvailability.Disable
                )
                item.date == checkIn -> CalendarItem.Day.checkIn(item)
                // Bounds are strict. With a check-in on the 10th and a check-out on the 13th, only
                // the 11th and 12th are inRange, while the 10th and 13th take the checkIn and
                // checkOut forms. When checkOut equals checkIn, the checkIn branch wins.
                item.date > checkIn && item.date < checkOut -> CalendarItem.Day.inRange(item)
                item.date == checkOut -> CalendarItem.Day.checkOut(item)
                else -> CalendarItem.Day(
                    date = item.date,
                    interactionAvailability = CalendarItem.Day.InteractionAvailability.Available
                )
            }
            else -> item
        }
    }

}
