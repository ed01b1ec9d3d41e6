/*
 * Drives the search bar's view model directly rather than through taps. It dispatches focus, typed
 * text and a picked suggestion, and reads the state flow after each. A coroutine on the activity's
 * lifecycle scope collects every emitted search intent into a list. That list lets the test check
 * that picking a suggestion sends exactly one suggestion search.
 */
package app.search

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.search.SearchContract.SearchInputState
import app.search.SearchContract.SearchIntent
import app.search.SearchContract.SearchSelection
import app.search2.SearchListItem
import host.AppRunner
import host.Screen
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J9: typing in the search bar gives the server's suggestions; picking one runs a search for it. */
@RunWith(AppRunner::class)
class SearchSuggestionsTest {
    @Test
    fun typingGivesSuggestionsAndPickingOneRunsASearch() {
        val activity = Screen.start()
        val searchBar = ViewModelProvider(activity, activity.viewModelFactory)[SearchBarViewModel::class.java]
        val intents = mutableListOf<SearchIntent>()
        // Collection starts before any dispatch, so no intent emitted later is missed.
        activity.lifecycleScope.launch { searchBar.actionsFlow.collect { intents += it } }

        searchBar.dispatchAction(SearchInputState.Focused)
        assertTrue(searchBar.stateFlow.value.showSearchDialog)

        searchBar.dispatchAction(SearchInputState.UpdateInputText("tahoe"))
        // The settle gives the suggestion request time to return before the state is read.
        Screen.settle(1500)
        val suggestions = searchBar.stateFlow.value.suggestions.filterIsInstance<SearchListItem.SuggestionItem>()
        assertTrue(suggestions.toString(), suggestions.any { it.suggestion.value == "Lake Tahoe" })
        // Every suggestion item must mention "Tahoe". Headers and other item kinds were already
        // filtered out above.
        assertTrue(suggestions.none { !it.suggestion.value.contains("Tahoe") })

        val lakeTahoe = suggestions.first { it.suggestion.value == "Lake Tahoe" }.suggestion
        searchBar.dispatchSelection(SearchSelection.SuggestionSelection.Place(lakeTahoe))
        Screen.settle(500)
        // Comparing with a one-item list also shows that no other intent was emitted.
        assertEquals(listOf<SearchIntent>(SearchIntent.SuggestionSearch(lakeTahoe)), intents)
        // Picking a suggestion closes the dialog and writes the picked place into the bar's text.
        assertFalse(searchBar.stateFlow.value.showSearchDialog)
        assertEquals("Lake Tahoe", searchBar.stateFlow.value.searchbarText)
    }
}
