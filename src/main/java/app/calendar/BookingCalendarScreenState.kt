/*
 * Holds the immutable state of the booking calendar screen: the month list, a loading flag,
 * weekday header labels, the chosen check-in and check-out dates, and a footer. fromLocale builds
 * the header labels from the locale. The flags at the bottom are derived from the dates and the
 * loading state.
 */
package app.calendar

import app.support.daysStartingAt
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

data class BookingCalendarScreenState(
        val months: List<CalendarMonth> = emptyList(),
        val isLoading: Boolean = true,
        val daysOfWeek: List<String> = DEFAULT_DAYS_OF_WEEK,
        val checkIn: LocalDate? = null,
        val checkOut: LocalDate? = null,
        val footer: Footer = Footer.Empty
) {
    companion object {
        private val DEFAULT_DAYS_OF_WEEK = listOf("", "", "", "", "", "", "")
        
        fun fromLocale(locale: Locale, months: List<CalendarMonth> = emptyList()): BookingCalendarScreenState {
            val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek

            // The labels are narrow display names ordered from the locale's first day of week, so
            // the header columns line up with the padded month grid.
            val daysOfWeek = firstDayOfWeek.daysStartingAt().map { dayOfWeek ->
                dayOfWeek.getDisplayName(TextStyle.NARROW, locale)
            }

            return BookingCalendarScreenState(
                    months,
                    isLoading = months.isEmpty(),
                    daysOfWeek = daysOfWeek
            )
        }

        const val MONTH_GRID_SIZE = 8
    }

    val checkInSelected = checkIn != null
    val rangeSelected: Boolean = checkIn != null && checkOut != null
    val interactive: Boolean = isLoading.not()
}
