/*
 * Relays each tapped calendar day to the calendar view model along with the unit id fixed at
 * construction, so that selection is tracked per unit.
 */
package com.miterio.app.ui.booking.details

import calendar.DayAdapter
import app.calendar.CalendarItem

internal class CalendarItemListener(
    private val fragment: BookingUnitDetailsFragment,
    private val unitId: String
) : DayAdapter.DayClickListener {
    override fun onDaySelected(itemBinding: CalendarItem.Day) {
        fragment.reservationsCalendarViewModel.onItemSelected(
            unitId = unitId,
            selectedItemBinding = itemBinding
        )
    }
}
