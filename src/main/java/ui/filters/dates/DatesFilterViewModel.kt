/*
 * Holds the date-range selection for the dates filter calendar and exposes it as a StateFlow of
 * BookingCalendarScreenState. The month grid is built once from the locale. Every new state is
 * derived from the untouched defaultState plus a check-in or a check-in and check-out pair. The
 * current selection is read back from the months with CalendarMonth.getSelection. Actions arrive
 * through dispatch, and only saving or clearing touches SearchBarFilterUseCase.
 */
package ui.filters.dates

import androidx.lifecycle.ViewModel
import app.booking.search.SearchBarFilterUseCase
import app.calendar.BookingCalendarScreenState
import app.calendar.CalendarItem
import app.calendar.CalendarMonth
import app.calendar.DefaultCalendarBuilder
import org.threeten.bp.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger
import ui.filters.dates.FilterAction.ClearSelectionAction
import ui.filters.dates.FilterAction.SaveSelectionAction
import ui.filters.dates.FilterAction.SelectDate

class DatesFilterViewModel(
    private val searchBarFilterUseCase: SearchBarFilterUseCase,
    locale: Locale,
) : ViewModel() {

    private val days: List<CalendarMonth> = DefaultCalendarBuilder.buildMonths2(locale)
    private val defaultState: BookingCalendarScreenState = BookingCalendarScreenState.fromLocale(
        locale,
        days
    )
    private val mutableState: MutableStateFlow<BookingCalendarScreenState>
    val state: StateFlow<BookingCalendarScreenState>

    init {
        // If the use case already holds a range, the calendar opens with it marked; a null range
        // gives the default state.
        val dateRange = searchBarFilterUseCase.dateRange.value
        mutableState = MutableStateFlow(
            (dateRange?.let { range ->
                withRange(defaultState, range.start, range.end)
            }) ?: defaultState
        )
        state = mutableState.asStateFlow()
    }

    private fun clearSelection() {
        searchBarFilterUseCase.resetDateRange()
        mutableState.update {
            defaultState
        }
    }

    private fun saveSelection() {
        // Only a complete range is written to the use case; a lone check-in or no selection is
        // logged, and the stored range stays as it was.
        when (val selection = CalendarMonth.getSelection(mutableState.value.months)) {
            is CalendarMonth.SelectionState.CheckInSelected, CalendarMonth.SelectionState.NoSelection -> {
                """
                    The dates filter calendar save button was pressed when checkout was not selected
                    DaysSelected: $selection
                """.trimIndent().let { message ->
                    Logger.log(message)
                }
            }
            is CalendarMonth.SelectionState.CheckOutSelected -> {
                searchBarFilterUseCase.setDateRange(selection.range)
            }
        }
    }

    private fun selectDay(day: CalendarItem.Day) {
        if (day.interactionAvailability != CalendarItem.Day.InteractionAvailability.Available) return // only want available to be clickable

        val item = day.date
        val state = CalendarMonth.getSelection(mutableState.value.months)

        // Example: with check-in on the 10th, tapping the 5th starts over at the 5th, tapping the
        // 12th makes the 10th to the 12th, and tapping the 10th itself gives a one-date range;
        // once a check-out exists, any tap starts a new check-in.
        when (state) {
            is CalendarMonth.SelectionState.CheckInSelected -> {
                val checkIn = state.checkIn.date
                if (item < checkIn) {
                    // start over
                    selectStart(item)
                } else {
                    selectRange(checkIn, item)
                }
            }
            is CalendarMonth.SelectionState.CheckOutSelected -> {
                selectStart(item)
            }
            CalendarMonth.SelectionState.NoSelection -> {
                selectStart(item)
            }
        }
    }

    private fun selectStart(date: LocalDate) {
        mutableState.update {
            // Built from defaultState rather than the current state, so any previous range marking
            // is dropped.
            defaultState.copy(
                months = DefaultCalendarBuilder.applyCheckIn(days, date),
                checkIn = date
            )
        }
    }

    private fun selectRange(start: LocalDate, end: LocalDate) {
        mutableState.update {
            withRange(defaultState, start, end)
        }
    }

    private fun withRange(
        state: BookingCalendarScreenState,
        start: LocalDate,
        end: LocalDate,
    ): BookingCalendarScreenState {
        // Months are recomputed from the shared days list with both ends applied.
        return state.copy(
            months = DefaultCalendarBuilder.applyCheckInOut(days, start, end),
            checkIn = start,
            checkOut = end
        )
    }

    /**
     * Routes each action type to its private handler.
     */
    fun dispatch(action: FilterAction) {
        when (action) {
            is SelectDate -> selectDay(action.dayItemBinding)
            ClearSelectionAction -> clearSelection()
            SaveSelectionAction -> saveSelection()
        }
    }
}
