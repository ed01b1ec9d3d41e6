/*
 * Runs a unit's booking calendar screen. It fetches the unit's calendar, lets the user pick a
 * check-in day, fetches itineraries starting on that day to mark the allowed check-outs, and
 * finally prices the chosen range. All screen state lives in one MutableStateFlow, and each step
 * replaces it with a modified copy. Two maps keep the last fetched calendar items and itineraries
 * so later steps can reuse them for painting and pricing the range. Taps enter through
 * onItemSelected, and network work runs in viewModelScope, writing state only when it finishes.
 */
package reservations

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.BookingCalendarScreenState
import app.calendar.CalendarItem
import app.calendar.CalendarMonth
import app.calendar.Footer
import app.calendar.UnitCalendarBuilder
import booking.calendar.BookingCalendarSource
import booking.calendar.BookingCalendarSource.ItineraryMath.nightCount
import booking.calendar.BookingCalendarSource.ItineraryMath.totalRateFor
import com.miterio.guests.R
import com.miterio.model.booking.UnitCalendarItem
import com.miterio.model.booking.itinerary.UnitItinerary
import com.miterio.shared.model.util.CurrencyUtils
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import result.Result
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.LocalDate

class ReservationsCalendarViewModel(
    private val getBookingCalendarUseCase: BookingCalendarSource,
    private val locale: Locale,
    context: Context,
) : ViewModel() {

    private val resources = context.resources
    /**
     * Stays empty until onPreselectedDatesReceived sets it; buildRangeState formats the price with
     * whatever value is stored at that moment.
     */
    private var unitCurrency = ""

    /**
     * Refilled by every getInitialScreenState call and read by buildRangeState when painting a
     * range; a failed calendar fetch leaves it empty.
     */
    private val calendarItemsByDate = mutableMapOf<LocalDate, UnitCalendarItem>()
    /**
     * Holds the itineraries from the latest check-in fetch, keyed by check-out date; totalRateFor
     * reads it to price a range, so it must be filled before buildRangeState runs.
     */
    private val itinerariesByDate = mutableMapOf<LocalDate, UnitItinerary>()

    private val mutableState = MutableStateFlow(value = BookingCalendarScreenState.fromLocale(locale))

    /**
     * The initial value repeats the locale-based default so collectors have a state before sharing
     * starts; sharing runs only while there are subscribers.
     */
    val screenState = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = BookingCalendarScreenState.fromLocale(locale),
    )

    /**
     * The selection is derived from the months grid, not from the checkIn and checkOut fields of
     * the state.
     */
    fun getSelectionState(): CalendarMonth.SelectionState =
        CalendarMonth.getSelection(mutableState.value.months)

    /**
     * A tap on an empty calendar tries a check-in, a tap after a check-in tries a check-out, and a
     * tap after a full range reloads the calendar and retries as a new check-in.
     */
    fun onItemSelected(unitId: String, selectedItemBinding: CalendarItem.Day) {
        when (val selectionState = CalendarMonth.getSelection(mutableState.value.months)) {
            CalendarMonth.SelectionState.NoSelection -> {
                handleCheckInSelection(
                    unitId = unitId,
                    day = selectedItemBinding,
                )
            }

            is CalendarMonth.SelectionState.CheckInSelected -> {
                handleCheckOutSelection(
                    day = selectedItemBinding,
                    checkInDate = selectionState.checkIn.date,
                )
            }

            is CalendarMonth.SelectionState.CheckOutSelected -> {
                // A full range is already selected, so this day starts a new selection
                handleSelectionState(
                    unitId = unitId,
                    day = selectedItemBinding,
                )
            }
        }
    }

    fun loadCalendarForUnit(unitId: String) {
        // Clears checkIn and checkOut before the fetch, so no stale range is shown while loading.
        showLoading(mutableState)
        setCalendarInitialState(unitId = unitId)
    }

    fun onPreselectedDatesReceived(
        unitId: String,
        unitCurrency: String,
        checkIn: LocalDate?,
        checkOut: LocalDate?,
    ) {
        setLoading(mutableState, true)
        this.unitCurrency = unitCurrency

        // Both dates are needed to restore a range; if either is null, only the plain calendar is
        // loaded.
        if (checkIn != null && checkOut != null) {
            handlePreselectedDates(unitId = unitId, checkIn, checkOut)

            return
        }

        setCalendarInitialState(unitId)
    }

    private fun handleCheckInSelection(unitId: String, day: CalendarItem.Day) {
        // Partial days only show the check-out-only message, and any other availability besides
        // Available is ignored.
        when (day.interactionAvailability) {
            CalendarItem.Day.InteractionAvailability.Partial -> {
                showPartialMessage(mutableState)
            }
            CalendarItem.Day.InteractionAvailability.Available -> {
                updateCheckInWithItineraries(unitId, day)
            }
            else -> {}
        }
    }

    private fun handleCheckOutSelection(checkInDate: LocalDate, day: CalendarItem.Day) {
        when (day.interactionAvailability) {
            CalendarItem.Day.InteractionAvailability.Partial -> {
                // The footer keeps its current text but switches to the Error style; no new
                // message is loaded.
                mutableState.update { currentState ->
                    currentState.copy(footer = Footer.Error(currentState.footer.text))
                }
            }
            CalendarItem.Day.InteractionAvailability.Available -> {
                updateRangeSelection(checkInDate, day)
            }
            else -> {}
        }
    }

    private fun handleSelectionState(unitId: String, day: CalendarItem.Day) {
        when (day.interactionAvailability) {
            CalendarItem.Day.InteractionAvailability.Partial -> {
                showPartialMessage(mutableState)
            }
            CalendarItem.Day.InteractionAvailability.Available -> {
                getInitialStateAndAttemptToCheckIn(unitId, day)
            }
            else -> {}
        }
    }

    /**
     * Returns the launched Job, and the state is written when the fetch completes.
     */
    private fun setCalendarInitialState(unitId: String) = viewModelScope.launch {
        val initialState = getInitialScreenState(unitId = unitId)
        mutableState.update { initialState.copy(isLoading = false) }
    }

    private fun handlePreselectedDates(
        unitId: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
    ) = viewModelScope.launch {
        // Each failed step falls back to the furthest state reached. An unavailable check-in or
        // failed itineraries leave the plain calendar. A check-out missing from the marked months
        // leaves only the check-in. Otherwise the full range is shown.
        val initialState = getInitialScreenState(unitId)
        val calendarGrid = initialState.months

        val preSelectedCheckIn = CalendarMonth.findAvailableDay(calendarGrid, checkIn)
        if (preSelectedCheckIn == null) {
            mutableState.update { initialState }

            return@launch
        }

        val checkInState = getCheckInScreenState(unitId, preSelectedCheckIn, calendarGrid)
        if (checkInState == null) {
            mutableState.update { initialState }

            return@launch
        }

        val preSelectedCheckOut = CalendarMonth.findAvailableDay(checkInState.months, checkOut)
        if (preSelectedCheckOut == null) {
            mutableState.update { checkInState }

            return@launch
        }

        val finalState = buildRangeState(checkIn, preSelectedCheckOut, checkInState.months)
        mutableState.update { finalState }
    }

    private fun updateRangeSelection(start: LocalDate, end: CalendarItem.Day) {
        val newState = buildRangeState(start, end, mutableState.value.months)
        mutableState.update { newState }
    }

    /**
     * This path refetches the calendar before applying the check-in, so the previous range marks
     * are dropped; if the itineraries fail, the refreshed plain calendar remains.
     */
    private fun getInitialStateAndAttemptToCheckIn(
        unitId: String,
        day: CalendarItem.Day,
    ) {
        showLoading(mutableState)

        viewModelScope.launch {
            val initialState = getInitialScreenState(unitId)
            val newState = getCheckInScreenState(unitId, day, initialState.months)
            mutableState.update { newState ?: initialState }
        }
    }

    private fun updateCheckInWithItineraries(
        unitId: String,
        checkIn: CalendarItem.Day,
    ) = viewModelScope.launch {
        // Only raises the loading flag; unlike showLoading, it keeps the footer and selection
        // dates.
        setLoading(mutableState, true)

        // The months are read at launch, so the check-in marks are applied to the grid as it was
        // at tap time.
        val monthGroups = mutableState.value.months

        val state = getCheckInScreenState(unitId, checkIn, monthGroups)
        if (state != null) {
            mutableState.update { state }
        } else {
            setLoading(mutableState, false)
        }
    }

    /**
     * Because this copies the current state, the checkIn and checkOut fields are kept from
     * whatever mutableState holds when it returns.
     */
    private suspend fun getInitialScreenState(unitId: String): BookingCalendarScreenState {
        val calendar = getBookingCalendarUseCase.fetchUnitCalendar(unitId = unitId)

        // Cleared before checking the result, so a failed fetch builds months from an empty map.
        calendarItemsByDate.clear()
        if (calendar is Result.Success) {
            calendarItemsByDate.putAll(calendar.data.calendar)
        }
        val months = UnitCalendarBuilder.buildMonths(
            unitCalendar = calendarItemsByDate,
            locale = locale,
        )

        return mutableState.value.copy(months = months, isLoading = false, footer = Footer.Empty)
    }

    private suspend fun getCheckInScreenState(
        unitId: String,
        day: CalendarItem.Day,
        months: List<CalendarMonth>,
    ): BookingCalendarScreenState? {
        val itineraries = getBookingCalendarUseCase.fetchItineraries(
            unitId = unitId,
            startDate = day.date,
        )

        itinerariesByDate.clear()
        // A result without data ends the check-in attempt with null, after the map has already
        // been emptied.
        val itinerariesData = itineraries.data
        if (itinerariesData != null) {
            itinerariesByDate.putAll(itinerariesData)
        } else {
            return null
        }

        // These keys become the only selectable check-out days, in the iteration order of the
        // fetched map, since mutableMapOf keeps insertion order.
        val selectableDates = itinerariesByDate.keys.toList()
        if (selectableDates.isEmpty()) {
            Logger.instance.log(
                """
                Empty itineraries for the unit $unitId
                Selected day was: ${day.date}
            """.trimIndent(),
            )
            return null
        }
        val updatedMonths = UnitCalendarBuilder.applySelection(
            sortedCheckouts = selectableDates,
            months = months,
            selectedDay = day,
        )
        // nightCount is taken from the fetched itineraries and filled into the footer as the
        // minimum stay.
        val minimumStayDays = itinerariesData.nightCount()
        val footerMessage = resources.getString(
            R.string.CalendarMinNightAfterCheckInRequiredMessage,
            minimumStayDays.toString(),
        )

        // checkIn is set here, while checkOut keeps its current value in the copied state.
        return mutableState.value.copy(
            months = updatedMonths,
            isLoading = false,
            checkIn = day.date,
            footer = Footer.Message(footerMessage),
        )
    }

    private fun buildRangeState(
        checkIn: LocalDate,
        checkOut: CalendarItem.Day,
        months: List<CalendarMonth>,
    ): BookingCalendarScreenState {
        val updatedMonths = UnitCalendarBuilder.applyUnitCalendar(
            monthsWithCheckIn = months,
            unitCalendar = calendarItemsByDate,
            checkIn = checkIn,
            checkOut = checkOut.date,
        )
        // The price comes from the itinerary stored for the check-out date, which was fetched for
        // the current check-in.
        val price = itinerariesByDate.totalRateFor(checkOut.date)
        // For example, check-in on the 10th and check-out on the 13th gives 3. That count picks
        // the plural form and fills the first placeholder, and the formatted price fills the
        // second.
        val numberOfNights = ChronoUnit.DAYS.between(checkIn, checkOut.date).toInt()
        val formattedPrice = CurrencyUtils.formatPositiveAmount(price, unitCurrency)
        val footerMessage = resources.getQuantityString(
            R.plurals.calendarSelectedNightsInfo,
            numberOfNights,
            numberOfNights,
            formattedPrice,
        )

        return mutableState.value.copy(
            months = updatedMonths,
            isLoading = false,
            checkIn = checkIn,
            checkOut = checkOut.date,
            footer = Footer.Message(footerMessage),
        )
    }

    /**
     * Takes the flow as a parameter even though it is always passed the class's own mutableState.
     */
    private fun showPartialMessage(mutableState: MutableStateFlow<BookingCalendarScreenState>) {
        val message = resources.getString(R.string.CalendarOnlyCheckOutPossibleMessage)
        mutableState.update { it.copy(footer = Footer.Error(message)) }
    }

    private fun showLoading(mutableState: MutableStateFlow<BookingCalendarScreenState>) {
        // An Error footer is turned back into a Message with the same text, so the error styling
        // does not last through a reload.
        mutableState.update { currentState ->
            val footer = when (val currentFooter = currentState.footer) {
                is Footer.Empty -> Footer.Empty
                is Footer.Error -> Footer.Message(currentFooter.text)
                is Footer.Message -> currentFooter
            }

            currentState.copy(
                isLoading = true,
                checkIn = null,
                checkOut = null,
                footer = footer,
            )
        }
    }

    /**
     * Touches only the loading flag and leaves the months, dates and footer as they are.
     */
    private fun setLoading(mutableState: MutableStateFlow<BookingCalendarScreenState>, loading: Boolean) {
        mutableState.update { it.copy(isLoading = loading) }
    }
}
