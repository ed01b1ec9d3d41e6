/*
 * Declares the two search screen events a tracker must record, each taking the search bar text.
 */
package app.search.analytics

interface SearchTracker {
    fun logMapView(searchbarText: String)
    fun logResults(searchbarText: String)
}
