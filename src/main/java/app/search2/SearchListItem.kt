/*
 * Models the rows of a search screen list and builds them from recent search requests and server
 * suggestions. Each row passes a key string to the base class: headers use their label,
 * suggestions combine value, url and type name, and the divider and nearby prompt use their class
 * names. buildSearchItems always starts with a nearby prompt. It adds a divider, a localized
 * header and recent-search rows only when at least one request has a category term.
 * groupSuggestions orders groups by the declaration order of the known types.
 */
package app.search2

import logging.Logger
import org.threeten.bp.LocalDate

import android.content.res.Resources
import app.booking.util.guestSummary
import app.util.DateFormatting
import com.miterio.guests.R
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitSuggestion

sealed class SearchListItem(val key: String) {

    data class Header(val label: String) : SearchListItem(label)

    /**
     * The key is built from the constructor argument, so two suggestions with equal value, url and
     * type get the same key.
     */
    sealed class SuggestionItem(open val suggestion: SearchUnitSuggestion) : SearchListItem(suggestion.let { "${it.value} ${it.url} ${it.type().name}" }) {

        data class Place(val serverSuggestion: SearchUnitSuggestion) : SuggestionItem(serverSuggestion) {
            /**
             * Overrides the open property with the same object given to the base constructor, so
             * suggestion and serverSuggestion refer to one value.
             */
            override val suggestion = serverSuggestion
        }

        data class Unit(val serverSuggestion: SearchUnitSuggestion) : SuggestionItem(serverSuggestion) {
            override val suggestion = serverSuggestion
        }

        fun getValue2() = suggestion.value
    }

    data class RecentSearch(val searchRequest: SearchUnitRequest, val searchedText: String, val showFilters: Boolean, val filtersText: String)
        : SearchListItem(searchedText)

    object SearchDivider : SearchListItem(SearchDivider::class.simpleName.toString())

    data class NearbyPrompt(val loading: Boolean = false) : SearchListItem(NearbyPrompt::class.simpleName.toString()) {
        fun withLoading(loading: Boolean) = NearbyPrompt(loading)
    }

    companion object {

        /**
         * Returns null when there is no date range, no guest summary and no positive unit filter
         * count. Otherwise the parts are joined with " | ", so a date range plus 2 unit filters
         * gives two parts separated by one bar.
         */
        private fun summarizeFilters(request: SearchUnitRequest, resources: Resources): String? {
            val summaryParts = mutableListOf<String>()

            request.dateRange?.let { summaryParts.add(DateFormatting.formatDateRange(it.start, it.end)) }
            request.guestFilter?.let { guestSummary(it, resources)?.let(summaryParts::add) }
            (request.unitFilter?.selectionCount ?: 0).let { if (it > 0) summaryParts.add("$it ${resources.getString(R.string.FiltersButton)}") }

            return if (summaryParts.isEmpty()) null else summaryParts.joinToString(" | ")
        }

        private fun recentSearchItems(searchRequests: List<SearchUnitRequest>, resources: Resources): List<SearchListItem> =
            searchRequests.mapNotNull { searchRequest ->
                if (searchRequest.categoryTerm.isNullOrEmpty()) null
                else {
                    // Drop date ranges that already started in the past
                    val startDate = searchRequest.dateRange?.start
                    // Mutates the caller's request: a start before today clears dateRange,
                    // availStart and availEnd, so the summary built next leaves out the date.
                    if (startDate != null && startDate.isBefore(LocalDate.now())) {
                        searchRequest.dateRange = null
                        searchRequest.availStart = null
                        searchRequest.availEnd = null
                    }
                    val filters = summarizeFilters(searchRequest, resources).orEmpty()
                    // The !! cannot fail because null or empty category terms returned null above;
                    // showFilters is true only when the summary is non-empty.
                    SearchListItem.RecentSearch(searchRequest, searchRequest.categoryTerm!!, filters.isNotEmpty(), filters)
                }
            }

        private fun suggestionItems(serverSuggestions: List<SearchUnitSuggestion>): List<SearchListItem> =
            serverSuggestions.mapNotNull { suggestion ->
                when (suggestion.type()) {
                    SearchUnitSuggestion.Type.City, SearchUnitSuggestion.Type.Destination, SearchUnitSuggestion.Type.State, SearchUnitSuggestion.Type.Country -> SearchListItem.SuggestionItem.Place(suggestion)
                    SearchUnitSuggestion.Type.Unit -> SearchListItem.SuggestionItem.Unit(suggestion)
                    // Unknown suggestions are logged and dropped by mapNotNull; groupSuggestions
                    // filters this type out, so calls from it never reach this branch.
                    SearchUnitSuggestion.Type.Unknown -> {
                        Logger.error("""
                        An ${SearchUnitSuggestion.Type.Unknown} was attempted to convert to ${SearchListItem.SuggestionItem::class.simpleName }
                    """.trimIndent())
                        null
                    }
                }
            }

        /**
         * Uses the category of the first suggestion; first() throws on an empty list, which
         * groupSuggestions avoids by checking isNotEmpty.
         */
        private fun categoryHeader(serverSuggestions: List<SearchUnitSuggestion>): SearchListItem =
            SearchListItem.Header(serverSuggestions.first().category)

        /**
         * Groups server suggestions by type, each group headed by its category.
         * Unknown suggestions are skipped.
         */
        fun groupSuggestions(serverSuggestions: List<SearchUnitSuggestion>): List<SearchListItem> {

            val groupedItems = mutableListOf<SearchListItem>()

            for (type in SearchUnitSuggestion.Type.values().filterNot { it == SearchUnitSuggestion.Type.Unknown }) {
                val suggestionsForType = serverSuggestions.filter { it.type() == type }
                if (suggestionsForType.isNotEmpty()) {
                    groupedItems.add(categoryHeader(suggestionsForType))
                    groupedItems.addAll(suggestionItems(suggestionsForType))
                }
            }

            return groupedItems
        }

        fun buildSearchItems(searchRequests: List<SearchUnitRequest>, resources: Resources): List<SearchListItem> =
            mutableListOf<SearchListItem>().apply {

                add(NearbyPrompt())

                val recentSearchItems = recentSearchItems(searchRequests, resources)
                // Returning from apply leaves only the nearby prompt, so the list holds exactly
                // one item when no request has a category term.
                if (recentSearchItems.isEmpty()) return@apply

                SearchListItem.SearchDivider.let(::add)
                SearchListItem.Header(resources.getString(R.string.RecentSearchesSectionTitle)).let(::add)
                recentSearchItems.let(::addAll)
            }
    }

}
