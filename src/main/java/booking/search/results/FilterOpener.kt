/*
 * Callback for opening filters; SearchResultsFragment shows the dates filter.
 */
package booking.search.results

interface FilterOpener {
    fun openFilters()
}
