/*
 * Holds one month of calendar items and reads the booking selection back out of a list of months.
 * getSelection flattens every month's Day items and classifies them by how many carry a Selected
 * status. findAvailableDay looks up a single date among those days.
 */
package app.calendar

import com.miterio.model.booking.DateRange
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

data class CalendarMonth(
    val month: YearMonth = YearMonth.now(),
    val monthName: String = "",
    val days: List<CalendarItem> = emptyList()
) {
    sealed class SelectionState {
        object NoSelection : SelectionState()
        data class CheckInSelected(val checkIn: CalendarItem.Day) : SelectionState()
        data class CheckOutSelected(val selections: List<CalendarItem.Day>) : SelectionState() {
            /**
             * The `first` calls throw NoSuchElementException during construction when no day has
             * Selected.Start, or on the next line Selected.End, so callers must pass both marks.
             */
            private val checkInDay = selections.first { it.selectionStatus == CalendarItem.Day.SelectionStatus.Selected.Start }
            private val checkOutDay = selections.first { it.selectionStatus == CalendarItem.Day.SelectionStatus.Selected.End }
            val range = DateRange(checkInDay.date, checkOutDay.date)
        }
    }

    companion object {
        /**
         * Items that are not Day are dropped by filterIsInstance. For example, with three Selected
         * days (start, in-range, end) the result is CheckOutSelected; with exactly one it is
         * CheckInSelected.
         */
        fun getSelection(months: List<CalendarMonth>) = months.flatMap { it.days }
            .filterIsInstance<CalendarItem.Day>()
            .let { days ->
                days.ifEmpty { return@let SelectionState.NoSelection }
                val selectedDays = days.filter { it.selectionStatus is CalendarItem.Day.SelectionStatus.Selected }
                when (selectedDays.size) {
                    0 -> SelectionState.NoSelection
                    // That single Selected day must be Selected.Start, otherwise `first` throws.
                    1 -> SelectionState.CheckInSelected(selectedDays.first { it.selectionStatus == CalendarItem.Day.SelectionStatus.Selected.Start })
                    else -> SelectionState.CheckOutSelected(selectedDays)
                }
            }

        /**
         * Returns null when the date is absent or its day is not Available, such as Disable or
         * Partial.
         */
        fun findAvailableDay(months: List<CalendarMonth>, date: LocalDate) =
            months.flatMap { it.days }
                .filterIsInstance<CalendarItem.Day>()
                .firstOrNull { it.date == date && it.interactionAvailability == CalendarItem.Day.InteractionAvailability.Available }
    }
}
