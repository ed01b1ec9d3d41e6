package app.searchbar

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.booking.BookingDataViewModel
import app.databinding.FragmentSearchbarBinding
import app.search2.SearchListItem
import app.search.SearchBarViewModel
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.miterio.guests.R
import org.robolectric.shadows.ShadowDialog
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J8-J10: place-card searches in a row and a filter change each give their own homes; the bar lists them as recent searches; a typed place with no homes shows none. */
@RunWith(AppRunner::class)
class PlaceCardSearchesTest {
    @Test
    fun eachSearchGivesItsOwnHomesAndShowsUnderRecentSearches() {
        val activity = Screen.start()
        Screen.settle(2000)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val booking = ViewModelProvider(activity, activity.viewModelFactory)[BookingDataViewModel::class.java]
        fun homes() = booking.searchResponse.value?.peekContent()?.unitIds.orEmpty().sorted()

        Screen.tap(activity, "Scottsdale, AZ")
        Screen.settle(2500)
        assertEquals(listOf("1005"), homes())
        navHost.navController.popBackStack()
        Screen.settle(1500)
        Screen.tap(activity, "Lake Tahoe, CA")
        Screen.settle(2500)
        assertEquals(listOf("1001", "1002"), homes())

        // A filter change searches again within the place.
        val request = booking.searchRequest!!
        booking.searchUnit(request.copy(bedroomMin = 4, unitFilter = request.unitFilter?.copy(minBedrooms = 4)), update = true)
        Screen.settle(2000)
        assertEquals(listOf("1002"), homes())

        // Back on the landing, the bar's suggestions list the searches made.
        navHost.navController.popBackStack()
        Screen.settle(1500)
        val bar = navHost.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<HomeSearchbarFragment>().single()
        DataBindingUtil.getBinding<FragmentSearchbarBinding>(bar.requireView())!!.inputText.performClick()
        Screen.settle(1000)
        val suggestions = ViewModelProvider(bar, bar.viewModelFactory)[SearchBarViewModel::class.java].stateFlow.value.suggestions
        assertTrue(suggestions.toString(), suggestions.any { it is SearchListItem.Header })
        assertTrue(suggestions.toString(), suggestions.filterIsInstance<SearchListItem.RecentSearch>().map { it.searchRequest.categoryName } == listOf("Scottsdale", "Lake Tahoe"))
    }

    @Test
    fun aTypedPlaceWithNoHomesHidesTheLastSearchsHomes() {
        val activity = Screen.start()
        Screen.settle(2000)
        Screen.tap(activity, "Lake Tahoe, CA")
        Screen.settle(2500)
        assertTrue("Summit View Chalet" in Screen.texts(activity))
        // Each count on a home's card follows its word.
        assertTrue(Screen.texts(activity).toString(), java.util.Collections.indexOfSubList(Screen.texts(activity), listOf("Bedrooms", "4", "Baths", "3", "Guests", "10")) >= 0)

        // The results' bar opens its suggestions dialog: "truck" and Done search for a place that isn't there.
        Screen.tap(activity, "Lake Tahoe")
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val field = roots(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
            .single { it.config.getOrNull(SemanticsProperties.TestTag) == "SearchSuggestionsInputTextField" }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("truck"))
        Screen.settle(1500)
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        Screen.settle(2500)

        // No homes found: the overlay covers the homes that the list still holds from the last search.
        assertTrue(Screen.texts(activity).toString(), listOf("0 homes found", "No homes found").all { it in Screen.texts(activity) })
        val list = activity.findViewById<View>(R.id.ListUnits)
        val overlay = (list.parent as ViewGroup).getChildAt(1)
        assertTrue(overlay.isShown && overlay.top <= list.top && overlay.bottom >= list.bottom)
    }
}
