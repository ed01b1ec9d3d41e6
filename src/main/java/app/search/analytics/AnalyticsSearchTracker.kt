/*
 * Reports the two search screen events to the analytics tracker as screen views, each sending the
 * search bar text under the same parameter key.
 */
package app.search.analytics

import app.tracking2.AnalyticsTracker

class AnalyticsSearchTracker(private val analytics: AnalyticsTracker) : SearchTracker {
    override fun logMapView(searchbarText: String) {
        analytics.trackScreen("Search Results-View Map", "search_results_location" to searchbarText)
    }

    override fun logResults(searchbarText: String) {
        analytics.trackScreen("Search Results", "search_results_location" to searchbarText)
    }
}
