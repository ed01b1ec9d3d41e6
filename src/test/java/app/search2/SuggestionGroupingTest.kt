/*
 * Tests two pure list builders on SearchListItem. groupSuggestions should put server suggestions
 * under one header per type, in the order states, cities, rentals, whatever the input order. It
 * should keep each type's items in input order and drop a type it does not know. buildSearchItems
 * is tested on recent search requests: one without a term gives only the nearby prompt, and a
 * dated one whose dates have begun keeps its term but loses its dates.
 */
package app.search2

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.miterio.model.booking.DateRange
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitSuggestion
import host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate

/** Search-bar lists: server suggestions grouped by type under their category, recent searches under the nearby prompt. */
@RunWith(AppRunner::class)
class SuggestionGroupingTest {
    @Test
    fun suggestionsAreGroupedByTypeInTypeOrderAndUnknownsDropped() {
        val home = SearchUnitSuggestion("Rentals", "u1", "Lakeside cabin")
        val city = SearchUnitSuggestion("Cities", "c1", "Tahoe City")
        val odd = SearchUnitSuggestion("Blogs", "b1", "Tahoe tips")
        val state = SearchUnitSuggestion("States", "s1", "California")
        val city2 = SearchUnitSuggestion("Cities", "c2", "South Lake Tahoe")

        // The input order is rental, city, blog, state, city. The expected output reorders the
        // groups but keeps c1 before c2, drops the "Blogs" entry, and makes the rental a Unit item
        // while the others become Place items.
        assertEquals(
            listOf(
                SearchListItem.Header("States"), SearchListItem.SuggestionItem.Place(state),
                SearchListItem.Header("Cities"), SearchListItem.SuggestionItem.Place(city), SearchListItem.SuggestionItem.Place(city2),
                SearchListItem.Header("Rentals"), SearchListItem.SuggestionItem.Unit(home),
            ),
            SearchListItem.groupSuggestions(listOf(home, city, odd, state, city2)),
        )
    }

    @Test
    fun recentSearchesNeedATermAndLoseDatesAlreadyStarted() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        // A request with no category term gives no recent-search entry, so the list holds only the
        // prompt.
        assertEquals(listOf(SearchListItem.NearbyPrompt()), SearchListItem.buildSearchItems(listOf(SearchUnitRequest(pageLimit = 20)), resources))

        // The dates run from two days ago to one day from now, so the stay has begun but not
        // finished.
        val past = LocalDate.now().minusDays(2)
        val stale = SearchUnitRequest(categoryTerm = "Tahoe", pageLimit = 20, availStart = past, availEnd = past.plusDays(3),
            dateRange = DateRange(past, past.plusDays(3)))
        // The empty-term request is dropped just like a missing term, leaving the dated one as the
        // only recent search.
        val items = SearchListItem.buildSearchItems(listOf(SearchUnitRequest(categoryTerm = "", pageLimit = 20), stale), resources)

        assertEquals(SearchListItem.NearbyPrompt(), items[0])
        assertEquals(SearchListItem.SearchDivider, items[1])
        assertEquals(SearchListItem.Header(resources.getString(com.miterio.guests.R.string.RecentSearchesSectionTitle)), items[2])
        // drop(3) skips the prompt, divider and header, and single then checks that exactly one
        // recent search is left.
        val recent = items.drop(3).single() as SearchListItem.RecentSearch
        assertEquals("Tahoe", recent.searchedText)
        assertEquals(false, recent.showFilters)
        assertNull(recent.searchRequest.dateRange)
    }
}
