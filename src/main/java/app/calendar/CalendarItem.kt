/*
 * Models the cells of the calendar grid: Placeholder for blank leading slots, and Day for a date
 * with its label, background drawable, text style, availability and selection status. fromUnitItem
 * turns a UnitCalendarItem into an availability level. The secondary constructor derives the
 * label, background and style from that level. The companion helpers copy a Day to mark it as a
 * range start, range end, middle day or single selection.
 */
package app.calendar

import app.calendar.CalendarItem.Day.InteractionAvailability.Available
import app.calendar.CalendarItem.Day.InteractionAvailability.Disable
import app.calendar.CalendarItem.Day.InteractionAvailability.Partial
import com.miterio.guests.R
import com.miterio.model.booking.UnitCalendarItem
import org.threeten.bp.LocalDate

sealed class CalendarItem {
    data class Day(
            val date: LocalDate = LocalDate.now(),
            val dayText: String = "",
            val background: Int = R.drawable.calendar_day_bg_placeholder,
            val textStyle: Int = R.style.TextAppearance_Miterio_CalendarDay,
            val interactionAvailability: InteractionAvailability = Disable,
            val selectionStatus: SelectionStatus = SelectionStatus.None
    ) : CalendarItem() {
        enum class InteractionAvailability {
            Disable,
            Partial,
            Available
        }

        /**
         * Derives the visible fields from availability alone. For example, the 5th of a month with
         * Partial gives the text "5", the placeholder background and the Bookable style, with no
         * selection.
         */
        constructor(date: LocalDate, interactionAvailability: InteractionAvailability) :
                this(
                        date,
                        date.dayOfMonth.toString(),
                        computeBackground(interactionAvailability),
                        computeTextStyle(interactionAvailability),
                        interactionAvailability,
                        SelectionStatus.None
                )

        sealed class SelectionStatus {
            object None : SelectionStatus()
            sealed class Selected : SelectionStatus() {
                object Start : Selected()
                object End : Selected()
                object Middle : Selected()
            }
        }

        companion object {
            /**
             * Only Disable gets the unavailable background; Partial and Available share the
             * placeholder and differ only in text style.
             */
            private fun computeBackground(interactionAvailability: InteractionAvailability) =
                    when (interactionAvailability) {
                        Disable -> R.drawable.calendar_day_bg_unavailable
                        Partial, Available -> R.drawable.calendar_day_bg_placeholder
                    }

            private fun computeTextStyle(interactionAvailability: InteractionAvailability) =
                    when (interactionAvailability) {
                        Disable -> R.style.TextAppearance_Miterio_CalendarDayV2_Unavailable
                        Partial -> R.style.TextAppearance_Miterio_CalendarDayV2_Bookable
                        Available -> R.style.TextAppearance_Miterio_CalendarDayV2_Selectable
                    }

            fun checkIn(day: Day) = day.copy(
                    background = R.drawable.calendar_day_bg_selected_start,
                    selectionStatus = SelectionStatus.Selected.Start
            )

            fun checkOut(day: Day) = day.copy(
                    background = R.drawable.calendar_day_bg_selected_end,
                    selectionStatus = SelectionStatus.Selected.End
            )

            fun inRange(day: Day) = day.copy(
                    background = R.drawable.calendar_day_bg_selected,
                    selectionStatus = SelectionStatus.Selected.Middle
            )

            /**
             * Unlike checkIn, this also forces availability to Disable, while reporting the status
             * as Start.
             */
            fun selected(day: Day) = day.copy(
                    background = R.drawable.calendar_day_bg_selected_single,
                    interactionAvailability = Disable,
                    selectionStatus = SelectionStatus.Selected.Start
            )

            /**
             * The first three components of UnitCalendarItem are taken in order as inBooking,
             * checkin and checkout. Branch order matters: a past date is Disable even when
             * inBooking is true, and inBooking gives Available whatever the other two flags are.
             * Otherwise a day with neither flag set is Disable, and a day with either flag set is
             * Partial; for example, a future day with only checkout set is Partial.
             */
            fun fromUnitItem(
                    date: LocalDate,
                    unitCalendarItem: UnitCalendarItem
            ) = unitCalendarItem.let { (inBooking, checkin, checkout) ->
                val interactionAvailability = when {
                    // Days in the past can't be picked.
                    date < TODAY -> Disable

                    inBooking -> Available

                    !checkin && !checkout -> Disable

                    else -> Partial
                }
                Day(date, interactionAvailability)
            }

            /**
             * This value is fixed when the companion is first initialised, so a screen left open
             * past midnight still compares against the earlier date.
             */
            val TODAY = LocalDate.now()
            const val GRID_SIZE = 8
        }
    }
    object Placeholder : CalendarItem()
}
