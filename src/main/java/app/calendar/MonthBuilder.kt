package app.calendar

import app.support.daysStartingAt
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

abstract class MonthBuilder() {

    /**
     * Fixed when the builder is constructed; every later build starts from this month.
     */
    private val currentMonth = YearMonth.now()

    private fun padLeadingDays(months: List<CalendarMonth>, locale: Locale): List<CalendarMonth> {
        val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
       
        val daysOfWeek = firstDayOfWeek.daysStartingAt()
        
        return months.map { calendarMonth ->
            // get the day of week of the first day of the month
            val firstDayOfMonth = LocalDate.of(calendarMonth.month.year, calendarMonth.month.month, 1).dayOfWeek

            // The index is 0 when the month starts on the first day of week, so skipping the copy
            // changes nothing.
            if (firstDayOfMonth != firstDayOfWeek) {
                // get an index of the first day of the month in the daysOfWeek list
                val start = daysOfWeek.indexOf(firstDayOfMonth)

                // pad the month with placeholders
                val days = List(start) { CalendarItem.Placeholder } + calendarMonth.days

                calendarMonth.copy(days = days)
            } else calendarMonth
        }
    }

    private fun mapDays(
            months: List<CalendarMonth>,
            transform: (LocalDate) -> CalendarItem
    ): List<CalendarMonth> {
        return months.map { month ->
            val daysInMonth = mutableListOf<CalendarItem>()
            // Runs the transform once per calendar day, 28 to 31 times, and replaces any days the
            // month already had.
            for (day in 1..month.month.lengthOfMonth()) {
                daysInMonth.add(transform(LocalDate.of(month.month.year, month.month.monthValue, day)))
            }
            month.copy(days = daysInMonth)
        }
    }

    private fun buildMonths(locale: Locale): List<CalendarMonth> {
        val months = mutableListOf<CalendarMonth>()
        repeat(18) { i ->
            val month = currentMonth.plusMonths(i.toLong())
            months.add(
                    CalendarMonth(
                            month,
                            "${month.month.getDisplayName(TextStyle.FULL, locale)} ${month.year}"
                    )
            )
        }
        return months
    }

    /**
     * Builds 18 months starting at the current month.
     *
     * @param transform is executed once for every day in the months generated.
     *
     * @return a readily constructed list of CalendarMonth items
     */
    protected fun build(locale: Locale, transform: (LocalDate) -> CalendarItem): List<CalendarMonth> {
        // Days must be mapped before padding, because mapDays replaces the whole days list and
        // would drop the placeholders.
        return padLeadingDays(mapDays(buildMonths(locale)) { transform(it) }, locale)
    }

    companion object {
        const val GRID_SIZE = 8
    }
}
