/*
 * Renders search suggestions as a lazy list and draws each SearchListItem with a matching row
 * composable. Clicks on nearby, recent and suggestion rows become a SearchSelection dispatched
 * through the contract. The software keyboard is hidden afterwards, so the selection is always
 * sent before the keyboard is dismissed.
 */
package booking.searchbar

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import app.search.SearchContract
import app.search2.SearchListItem

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchSuggestionsList(items: List<SearchListItem>, contract: SearchContract) {
    // The controller may be null when no software keyboard controller is available, which is why
    // hideKeyboard uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val hideKeyboard: () -> Unit = {
        keyboardController?.hide()
    }

    LazyColumn(modifier = Modifier.testTag("SearchSuggestionsList")) {
        // Keys come from each item's key so Compose can keep row state across list changes, and
        // duplicate keys would make LazyColumn throw.
        items(items.size, key = { items[it].key }) { index ->
            when (val listItem = items[index]) {
                SearchListItem.SearchDivider -> SuggestionsDivider()
                is SearchListItem.Header -> SuggestionHeader(listItem.label)
                is SearchListItem.NearbyPrompt -> {
                    SuggestionNearby(listItem.loading) {
                        contract.dispatchSelection(SearchContract.SearchSelection.Dismissed)
                        hideKeyboard()
                    }
                }
                is SearchListItem.RecentSearch -> {
                    // The selection is built when the row composes and is captured by the click
                    // lambda.
                    val selection = SearchContract.SearchSelection.RecentSearchedClicked(listItem.searchRequest)
                    SuggestionRecentSearch(listItem.searchedText, listItem.showFilters, listItem.filtersText) {
                        contract.dispatchSelection(selection)
                        hideKeyboard()
                    }
                }
                is SearchListItem.SuggestionItem -> {
                    val type = listItem
                    // This `when` is an expression with no else branch, so it compiles only while
                    // Place and Unit cover every SuggestionItem subtype.
                    val selection = when (type) {
                        is SearchListItem.SuggestionItem.Place -> {
                            SearchContract.SearchSelection.SuggestionSelection.Place(type.suggestion)
                        }
                        is SearchListItem.SuggestionItem.Unit -> {
                            SearchContract.SearchSelection.SuggestionSelection.Unit(type.suggestion)
                        }
                    }
                    // The row shows the result of getValue2 and, on click, dispatches the
                    // selection chosen above.
                    SuggestionRow(listItem.getValue2()) {
                        contract.dispatchSelection(selection)
                        hideKeyboard()
                    }
                }
                else -> {}
            }
        }
    }
}
