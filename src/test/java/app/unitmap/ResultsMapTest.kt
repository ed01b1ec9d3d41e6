package app.unitmap

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.search.SearchBarViewModel
import app.search.SearchContract.SearchInputState
import app.search.SearchContract.SearchSelection
import app.search2.SearchListItem
import app.searchbar.MapSearchbarFragment
import booking.search.results.SearchResultsFragment
import com.google.android.gms.maps.MapView
import com.miterio.app.MainActivity
import com.miterio.app.ui.booking.BookingHostFragment
import com.miterio.guests.R
import host.AppRunner
import host.PlayServicesMaps
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J11: the results map, on the host's stand-in for Play services' map: its pins, its cards, a search of the area in view. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ResultsMapTest {
    @Test
    fun mapShowsAPinPerHomeAndTheirCards() {
        val (activity, map) = mapOfLakeTahoe()
        assertEquals(listOf("1001", "1002"), map.pins())
        assertEquals(2, map.requireView().findViewById<ViewPager2>(R.id.UnitViewPager).adapter!!.itemCount)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Lakeside Pines Cabin" in texts && "Summit View Chalet" in texts)
    }

    @Test
    fun movingTheMapSearchesTheAreaInView() {
        val (activity, map) = mapOfLakeTahoe()
        // Dragged down by half its height, the map shows what lies north of South Lake Tahoe: Truckee's home alone.
        val mapView = map.requireView().findViewById<MapView>(R.id.map)
        Screen.drag(mapView, 0f, mapView.height / 2f)
        Screen.settle(3000)
        assertEquals(listOf("1002"), map.pins())
        assertEquals(1, map.requireView().findViewById<ViewPager2>(R.id.UnitViewPager).adapter!!.itemCount)
        assertTrue(Screen.texts(activity).toString(), "Current map area" in Screen.texts(activity))
    }

    @Test
    fun backToTheMapAndBackFromItKeepTheAppGoing() {
        val (activity, map) = mapOfLakeTahoe()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The map's list, a home from it, and back: the map gets its view again, with its pins.
        Screen.tap(activity, "Show list")
        val list = map.parentFragmentManager.fragments.filterIsInstance<SearchResultsFragment>().single()
        Screen.tap(list.requireView(), "Lakeside Pines Cabin")
        Screen.settle(1500)
        assertEquals(R.id.bookingUnitDetailsFragment, navHost.navController.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle(1500)
        assertEquals(R.id.bookingHostFragment, navHost.navController.currentDestination?.id)
        assertEquals(listOf("1001", "1002"), map.pins())
        // The kept views are bound to the new view's lifecycle, so their data still reaches them.
        assertSame(map.viewLifecycleOwner, DataBindingUtil.findBinding<ViewDataBinding>(map.requireView())!!.lifecycleOwner)

        // Back from the map: the landing.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle(1500)
        assertEquals(R.id.bookingLandingFragment, navHost.navController.currentDestination?.id)
    }

    /** From the landing's map link, a search for Lake Tahoe in the map's own search bar. */
    private fun mapOfLakeTahoe(): Pair<MainActivity, BookingMapFragment> {
        val activity = Screen.start()
        Screen.settle(1500)
        Screen.tap(activity, "Show map")
        Screen.settle(1500)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val host = navHost.childFragmentManager.primaryNavigationFragment as BookingHostFragment
        val map = host.childFragmentManager.fragments.filterIsInstance<BookingMapFragment>().single()
        val bar = map.childFragmentManager.fragments.filterIsInstance<MapSearchbarFragment>().single()
        val search = ViewModelProvider(bar, bar.viewModelFactory)[SearchBarViewModel::class.java]
        search.dispatchAction(SearchInputState.UpdateInputText("tahoe"))
        Screen.settle(1500)
        val place = search.stateFlow.value.suggestions.filterIsInstance<SearchListItem.SuggestionItem>()
            .first { it.suggestion.value == "Lake Tahoe" }.suggestion
        search.dispatchSelection(SearchSelection.SuggestionSelection.Place(place))
        Screen.settle(3000)
        return activity to map
    }

    /** The homes that the map's pins stand for. */
    private fun BookingMapFragment.pins() =
        PlayServicesMaps.markers(requireView().findViewById<MapView>(R.id.map)).mapNotNull { it.title }.sorted()
}
