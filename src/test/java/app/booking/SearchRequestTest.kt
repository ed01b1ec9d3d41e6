/*
 * Builds search requests through BookingDataViewModel.searchUnitByParams and checks the fields
 * they carry. With a category alone, each category field is copied over and the slug comes from
 * the parameters. With a suggestion added, the suggestion's term, name and url replace the
 * category's.
 */
package app.booking

import androidx.lifecycle.ViewModelProvider
import com.miterio.model.booking.SearchUnitCategory
import com.miterio.model.booking.SearchUnitSuggestion
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The search request built from the search parameters: a picked suggestion outranks the category, one adult when no guests are set. */
@RunWith(AppRunner::class)
class SearchRequestTest {
    @Test
    fun suggestionOutranksCategoryAndAdultsDefaultToOne() {
        val activity = Screen.start()
        val booking = ViewModelProvider(activity, activity.viewModelFactory)[BookingDataViewModel::class.java]
        val category = SearchUnitCategory("7", "Tahoe area", "Destinations", "tahoe-area")

        // No guest counts are given, so the adults asserted below come from the default, one.
        booking.searchUnitByParams(SearchUnitParameters(category = category, slug = "from-params"))
        var request = booking.searchRequest!!
        assertEquals(listOf("Destinations", "7", "Tahoe area", "tahoe-area", "from-params"),
            listOf(request.categoryTerm, request.categoryId, request.categoryName, request.categoryUrl, request.slug))
        assertEquals(1, request.adults)

        // Same category and slug as before, but the suggestion's url "lake-tahoe" becomes both
        // categoryUrl and slug, in place of "tahoe-area" and "from-params".
        booking.searchUnitByParams(SearchUnitParameters(category = category, slug = "from-params",
            suggestion = SearchUnitSuggestion("Destinations", "lake-tahoe", "Lake Tahoe")))
        request = booking.searchRequest!!
        assertEquals(listOf("Destinations", "Lake Tahoe", "lake-tahoe", "lake-tahoe"),
            listOf(request.categoryTerm, request.categoryName, request.categoryUrl, request.slug))
    }
}
