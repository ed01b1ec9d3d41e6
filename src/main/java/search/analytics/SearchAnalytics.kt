/*
 * Declares the search events to track: a submitted search, a nearby search, and a chosen
 * suggestion together with the typed input.
 */
package search.analytics

import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitSuggestion

interface SearchAnalytics {
    fun trackSearch(searchRequest: SearchUnitRequest)

    fun trackNearbySearch()

    fun trackSuggestionSelected(
        searchInput: String,
        serverSuggestion: SearchUnitSuggestion,
    )
}
