/*
 * Immutable UI state for a search bar. Companion helpers turn a date range, guest filter, unit
 * options and bar text into display strings, fold SearchInputState events into the dialog and
 * input fields, and mark nearby prompts as loading. Each helper returns a new copy instead of
 * mutating.
 */
package app.search2

import android.content.res.Resources
import app.booking.util.guestSummary
import app.search.SearchContract
import app.search.SearchContract.SearchInputState
import app.util.DateFormatting
import com.miterio.guests.R
import com.miterio.model.booking.DateRange
import com.miterio.model.booking.GuestFilter
import com.miterio.model.booking.UnitsSelectedOptionsFilter
import logging.Logger

data class SearchBarScreen(
    val datesText: String = "",
    val guestText: String = "",
    val unitsOptionsCount: Int = 0,
    val showSearchDialog: Boolean = false,
    val searchbarText: String = "",
    val inputText: String = "",
    val suggestions: List<SearchListItem> = emptyList()
) {
    /**
     * Computed once per instance, and each copy builds a new one, so it stays in step; for
     * example, 3 gives "3".
     */
    val unitsOptionsCountText: String = unitsOptionsCount.toString()

    companion object {
        private val EMPTY = SearchBarScreen()
        fun getEmpty() = EMPTY

        // A null range shows the generic dates button label instead of a formatted span.
        private fun formatDates(range: DateRange?, resources: Resources): String =
            if (range == null) {
                resources.getString(R.string.DatesButton)
            } else {
                val (start, end) = range
                DateFormatting.formatDateRange(start = start, end = end)
            }

        // When guestSummary returns null, the generic guests button label is used.
        private fun formatGuests(filter: GuestFilter, resources: Resources): String {
            return guestSummary(filter, resources) ?: resources.getString(R.string.GuestsButton)
        }

        // Declared inside the companion, so callers need the companion in scope to use these
        // extensions. The dialog flag, input text and suggestions are kept.
        fun SearchBarScreen.withSelection(
            range: DateRange?,
            guestFilter: GuestFilter,
            unitsSelectedOptionsFilter: UnitsSelectedOptionsFilter,
            searchbarText: String,
            resources: Resources
        ) = copy(
            datesText = formatDates(range, resources),
            guestText = formatGuests(guestFilter, resources),
            unitsOptionsCount = unitsSelectedOptionsFilter.selectionCount,
            searchbarText = searchbarText
        )

        // Idle and Focused both clear the typed text, but only Focused opens the dialog. Searching
        // closes it and keeps the text. Cleared returns the state unchanged and only logs.
        fun SearchBarScreen.reduce(action: SearchInputState): SearchBarScreen = when (action) {
            is SearchInputState.Idle -> copy(inputText = "")
            SearchInputState.Searching -> copy(showSearchDialog = false)
            is SearchContract.SearchInputState.Focused -> copy(showSearchDialog = true, inputText = "")
            is SearchInputState.UpdateInputText -> copy(inputText = action.input)
            SearchInputState.Cleared -> this.also {
                Logger.log("The action $action is not supported as update")
            }
        }

        // Only NearbyPrompt items change, receiving the flag through withLoading; other
        // suggestions keep their order.
        fun SearchBarScreen.withSuggestionsExpanded(expanded: Boolean = true) =
            copy(suggestions = this.suggestions.map {
                if (it is SearchListItem.NearbyPrompt) {
                    it.withLoading(expanded)
                } else {
                    it
                }
            })
    }

    val hasInputText: Boolean
        get() = inputText.isNotEmpty()

    val hasUnitsOptions: Boolean
        get() = unitsOptionsCount > 0
}
