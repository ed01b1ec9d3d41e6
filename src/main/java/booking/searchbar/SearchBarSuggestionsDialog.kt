/*
 * Shows the search input above its suggestion list in a dialog, driving both from one
 * SearchBarScreen snapshot and one SearchContract. Dismissing the dialog sends the Searching input
 * state back through the contract.
 */
package booking.searchbar

import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.dialog.DialogVisibility
import app.dialog.VerticalTransitionDialog
import app.search.SearchContract
import app.search2.SearchBarScreen
import app.typography.BrandedThemeAccessor

@Composable
fun SearchBarSuggestionsDialog(
    screen: SearchBarScreen,
    contract: SearchContract
) {
    val visibility = DialogVisibility()

    // Keyed on contract, so the same dismiss lambda is reused across recompositions until a
    // different contract is passed in.
    val onDismiss = remember(contract) {
        { contract.dispatchAction(SearchContract.SearchInputState.Searching) }
    }
    VerticalTransitionDialog(onDismiss, visibility) {
        Column {
            // The clear icon follows hasInputText, so it appears only while the screen reports
            // typed text.
            SearchSuggestionsInput(
                text = screen.inputText,
                showClearIcon = screen.hasInputText,
                contract = contract
            )
            // The suggestions sit on the palette's dark background.
            CompositionLocalProvider(LocalContentColor provides BrandedThemeAccessor.colors.textPrimary) {
                // Each suggestion row receives the contract so clicks can dispatch actions.
                SearchSuggestionsList(
                    items = screen.suggestions,
                    contract = contract
                )
            }
        }
    }
}
