/*
 * Runs a default search and repeats it with a three-bedroom minimum. It then clicks the suggestion
 * row that offers a smaller minimum and checks that the request and results relax to match.
 */
package booking.search.results

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.booking.BookingDataViewModel
import app.booking.SearchUnitParameters
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J10: a filtered search that leaves homes out shows "widen your search" rows; tapping one searches again with the filter relaxed. */
@RunWith(AppRunner::class)
class WidenSearchTest {
    @Test
    fun tappingASuggestionRelaxesTheFilter() {
        val activity = Screen.start()
        Screen.settle(1500)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        navHost.navController.navigate(R.id.bookingHostFragment, bundleOf("screenName" to "results"))
        val booking = ViewModelProvider(activity, activity.viewModelFactory)[BookingDataViewModel::class.java]
        booking.searchUnitByParams(SearchUnitParameters())
        Screen.settle(1500)
        val request = booking.searchRequest!!
        // The minimum goes into both the request and its unit filter, and update = true replaces
        // the current results.
        booking.searchUnit(request.copy(bedroomMin = 3, unitFilter = request.unitFilter?.copy(minBedrooms = 3)), update = true)
        Screen.settle(2000)
        assertEquals(listOf("1001", "1002", "1005"), booking.searchResponse.value?.peekContent()?.unitIds?.sorted())

        val row = activity.window.decorView.findViewById<View>(R.id.ListSearchResultSuggestions)
        // The first text starting with "Try" is taken as the suggestion.
        val chip = Screen.texts(activity).first { it.startsWith("Try") }
        assertEquals("Try 2 bedrooms minimum", chip)
        // Captured before the click, so the later home-count check reads the row as it was shown
        // for the strict search.
        val shown = Screen.texts(activity)
        // Walks the view tree depth-first for a TextView whose text is exactly the chip text, and
        // returns null if none matches.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == chip) view
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The row's button (its first text) carries the click.
        val rowLayout = find(row)!!.parent as android.view.ViewGroup
        (0 until rowLayout.childCount).map { rowLayout.getChildAt(it) }.single { it.hasOnClickListeners() }.performClick()
        Screen.settle(2000)

        // One bedroom fewer than the strict search.
        assertEquals(2, booking.searchRequest?.bedroomMin)
        val relaxed = booking.searchResponse.value?.peekContent()?.unitIds.orEmpty()
        // 1003 was left out by the three-bedroom search and comes back once the filter is relaxed.
        assertTrue(relaxed.contains("1003"))
        // The row counted the homes that the relaxed search finds.
        assertTrue(shown.toString(), "${relaxed.size}+ homes" in shown)
    }
}
