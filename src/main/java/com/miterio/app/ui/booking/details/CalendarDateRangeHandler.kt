/*
 * Sets up the booking calendar once unit details and an optional preselected date range arrive
 * together as a pair. It attaches a MonthAdapter whose day taps go to CalendarItemListener and
 * passes the range to the calendar view model. It then wires the previous button to reload the
 * calendar and attaches the calendar root as fragment content.
 */
package com.miterio.app.ui.booking.details

import android.view.View
import app.support.setupList
import calendar.MonthAdapter
import com.miterio.model.booking.DateRange
import com.miterio.model.booking.UnitDetails
import app.databinding.BookingCalendarBinding

internal class CalendarDateRangeHandler(
    private val binding: BookingCalendarBinding,
    private val fragment: BookingUnitDetailsFragment
) : (Pair<DateRange?, UnitDetails>) -> Unit {

    override fun invoke(pair: Pair<DateRange?, UnitDetails>) = bindCalendar(pair)

    private fun bindCalendar(pair: Pair<DateRange?, UnitDetails>) {
        val unitDateRange = pair.first
        val unitDetails = pair.second
        val unitId = unitDetails.id

        // Each call builds a fresh adapter bound to this unit's id, replacing any adapter set up
        // earlier.
        val monthsAdapter = MonthAdapter(CalendarItemListener(fragment, unitId))
        binding.calendarView.setupList(monthsAdapter)
        // With a null range, both checkIn and checkOut are passed as null.
        fragment.reservationsCalendarViewModel.onPreselectedDatesReceived(
            unitId = unitId,
            unitCurrency = unitDetails.currencyCode,
            checkIn = unitDateRange?.start,
            checkOut = unitDateRange?.end
        )
        // The click reloads the calendar for the unit id captured at setup.
        binding.prevButton.setOnClickListener { view ->
            onUnitIdClick(fragment, unitId, view)
        }

        val root = binding.root
        with(fragment) {
            onAttachContent(requireActivity(), root, view)
        }
    }

    private fun onUnitIdClick(fragment: BookingUnitDetailsFragment, unitId: String, view: View) {
        with(fragment) {
            reservationsCalendarViewModel.loadCalendarForUnit(unitId)
        }
    }
}
