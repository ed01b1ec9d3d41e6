package app.searchbar

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentSearchbarBinding
import androidx.navigation.fragment.NavHostFragment
import app.search.SearchBarViewModel
import app.search.SearchContract.SearchInputState
import app.search.SearchContract.SearchSelection
import app.search2.SearchListItem
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** J9 + J10: a suggestion picked in the landing's search bar, or "Homes near me", opens the results host listing the homes. */
@RunWith(AppRunner::class)
class LandingSearchTest {
    @Test
    fun pickingASuggestionInTheLandingBarListsItsHomes() {
        val activity = Screen.start()
        Screen.settle(1500)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val landing = navHost.childFragmentManager.primaryNavigationFragment!!
        val bar = landing.childFragmentManager.fragments.filterIsInstance<HomeSearchbarFragment>().single()
        assertEquals(R.id.BookingSearchContainer, bar.id)

        // Tapping the bar's text opens the suggestions; typing fills them from the API stand-in.
        DataBindingUtil.getBinding<FragmentSearchbarBinding>(bar.requireView())!!.inputText.performClick()
        val searchBar = ViewModelProvider(bar, bar.viewModelFactory)[SearchBarViewModel::class.java]
        assertTrue(searchBar.stateFlow.value.showSearchDialog)
        searchBar.dispatchAction(SearchInputState.UpdateInputText("tahoe"))
        Screen.settle(1500)
        val lakeTahoe = searchBar.stateFlow.value.suggestions.filterIsInstance<SearchListItem.SuggestionItem>()
            .first { it.suggestion.value == "Lake Tahoe" }.suggestion
        searchBar.dispatchSelection(SearchSelection.SuggestionSelection.Place(lakeTahoe))
        Screen.settle(3000)

        assertEquals(R.id.bookingHostFragment, navHost.navController.currentDestination?.id)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Lakeside Pines Cabin" in texts)
        assertTrue(texts.toString(), "Desert Sky Casita" !in texts)

        // Back on the landing, the earlier results are not opened again.
        navHost.navController.popBackStack()
        Screen.settle(1500)
        assertEquals(R.id.bookingLandingFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun homesNearMeListsTheHomesAroundTheDevice() {
        System.setProperty("location", "45.8918,-123.9615")
        val activity = Screen.start()
        Screen.allowPermissions(activity)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val bar = navHost.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<HomeSearchbarFragment>().single()
        DataBindingUtil.getBinding<FragmentSearchbarBinding>(bar.requireView())!!.inputText.performClick()
        Screen.settle()
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Homes near me")
        Screen.settle(3000)

        assertEquals(R.id.bookingHostFragment, navHost.navController.currentDestination?.id)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Driftwood Beach House" in texts && "Seabreeze Cottage" in texts)
        assertTrue(texts.toString(), "Lakeside Pines Cabin" !in texts)
    }

    @After
    fun nowhere() { System.clearProperty("location") }
}
