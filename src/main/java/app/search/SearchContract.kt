/*
 * Declares the search view's inputs. dispatchAction receives input-state changes and
 * dispatchSelection receives what the user picked, each as a sealed type so a `when` over them can
 * be exhaustive. SearchIntent lists the kinds of search that can be run, including a nearby search
 * whose bounds come from a location.
 */
package app.search

import android.location.Location
import app.support.boundsAround
import com.google.android.gms.maps.model.LatLngBounds
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitSuggestion

/**
 * Defines the search view's API. It receives search actions and selections.
 */
interface SearchContract {
    fun dispatchAction(action: SearchInputState)

    fun dispatchSelection(selection: SearchSelection)

    sealed class SearchInputState {
        object Idle : SearchInputState()

        object Focused : SearchInputState()

        data class UpdateInputText(val input: String) : SearchInputState()

        object Searching : SearchInputState()

        object Cleared : SearchInputState()

        // Suggestions apply when the input is idle or focused, or when the updated text is empty.
        // They do not apply while searching, after clearing, or once text is present. For example,
        // UpdateInputText("") gives true and UpdateInputText("a") gives false.
        fun isSuggestion() = when (this) {
            Focused -> true
            is UpdateInputText -> input.isEmpty()
            Cleared -> false
            Idle -> true
            Searching -> false
        }
    }

    sealed class SearchSelection {
        object Dismissed : SearchSelection()

        data class RecentSearchedClicked(val searchRequest: SearchUnitRequest) : SearchSelection()

        /**
         * Each subclass overrides suggestion to return its own serverSuggestion, the same value it
         * passes to the parent constructor. Unit and Place differ only by type.
         */
        sealed class SuggestionSelection(open val suggestion: SearchUnitSuggestion) : SearchSelection() {
            data class Unit(val serverSuggestion: SearchUnitSuggestion) : SuggestionSelection(suggestion = serverSuggestion) {
                override val suggestion: SearchUnitSuggestion
                    get() = serverSuggestion
            }

            data class Place(val serverSuggestion: SearchUnitSuggestion) : SuggestionSelection(suggestion = serverSuggestion) {
                override val suggestion: SearchUnitSuggestion
                    get() = serverSuggestion
            }
        }
    }

    sealed class SearchIntent {
        /**
         * Empty search request.
         */
        object Empty : SearchIntent()

        /**
         * Use the given location as a search center.
         */
        data class SearchNearby(val location: Location) : SearchIntent() {
            /**
             * Computed once at construction. Because it is declared in the body, it is left out of
             * the data class's equals, hashCode, toString and copy.
             */
            val bounds: LatLngBounds = location.boundsAround(100000.0)
        }

        /**
         * Unique search request that should be reproduced.
         */
        data class RecentSearch(val searchRequest: SearchUnitRequest) : SearchIntent()

        /**
         * Search by suggestion selected by the user.
         */
        data class SuggestionSearch(val serverSuggestion: SearchUnitSuggestion) : SearchIntent()
    }
}
