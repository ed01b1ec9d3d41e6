/*
 * Collects calendar screen states from a flow and renders each one into the calendar binding. For
 * each state it rebinds the state, refreshes the month list, and shakes the empty text when the
 * footer is an error.
 */
package com.miterio.app.ui.booking.details

import android.view.animation.AnimationUtils
import calendar.MonthAdapter
import app.calendar.BookingCalendarScreenState
import app.calendar.Footer
import app.databinding.BookingCalendarBinding
import com.miterio.guests.R
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarStateCollector(
    private val binding: BookingCalendarBinding,
    private val fragment: BookingUnitDetailsFragment
) : FlowCollector<BookingCalendarScreenState> {
    override suspend fun emit(value: BookingCalendarScreenState) {
        with(binding) {
            setViewModel(value)
            // Applies the new state immediately rather than on the next frame. The month list is
            // then submitted only when the adapter is a MonthAdapter; otherwise that step is
            // skipped.
            executePendingBindings()

            (calendarView.adapter as? MonthAdapter)?.submitList(value.months)

            if (value.footer is Footer.Error) {
                val shake = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.shake)
                emptyText.startAnimation(shake)
            }
        }
    }
}
