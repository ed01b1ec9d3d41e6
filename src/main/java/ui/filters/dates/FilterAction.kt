/*
 * Actions the dates filter screen sends to DatesFilterViewModel: pick a day, clear, or save.
 */
package ui.filters.dates

import app.calendar.CalendarItem

sealed class FilterAction {
    data class SelectDate(val dayItemBinding: CalendarItem.Day) : FilterAction()
    object ClearSelectionAction : FilterAction()
    object SaveSelectionAction : FilterAction()
}
