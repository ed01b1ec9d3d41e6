/*
 * Sends every search interaction to AnalyticsTracker under the same "Units Searched" event name.
 * The three calls are told apart only by the keys and values in their property maps.
 */
package search.analytics

import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitSuggestion
import app.tracking2.AnalyticsTracker

class SearchAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : SearchAnalytics {
    override fun trackSearch(searchRequest: SearchUnitRequest) {
        analytics.trackEvent(
            "Units Searched",
            mapOf(
                "query" to searchRequest.categoryTerm,
                "recent_search" to searchRequest.categoryTerm,
            ),
        )
    }

    override fun trackNearbySearch() {
        analytics.trackEvent(
            "Units Searched",
            mapOf(
                "query" to "Search Nearby",
                "drop_down" to "Search Nearby",
            ),
        )
    }

    override fun trackSuggestionSelected(
        searchInput: String,
        serverSuggestion: SearchUnitSuggestion,
    ) {
        analytics.trackEvent(
            "Units Searched",
            mapOf(
                "query" to searchInput,
                "drop_down" to serverSuggestion.value,
            ),
        )
    }
}
