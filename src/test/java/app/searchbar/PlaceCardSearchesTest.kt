package app.searchbar

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.booking.BookingDataViewModel
import app.databinding.FragmentSearchbarBinding
import app.search2.SearchListItem
import app.search.SearchBarViewModel
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J8-J10: place-card searches in a row and a filter change each give their own homes; the bar lists them as recent searches. */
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
}
