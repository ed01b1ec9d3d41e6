package app.unitmap

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.booking.BookingDataViewModel
import app.booking.SearchUnitParameters
import app.searchbar.MapSearchbarFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.miterio.app.ui.booking.BookingHostFragment
import com.miterio.app.ui.booking.landing.LandingViewModel
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J11: the landing's map link opens the results map with its own search bar; a search gives it a pin per home; a drag
 * far enough asks for a search of the new area, and close up the cards keep to the homes in view. (Under Robolectric
 * the MapView never reports a ready map, so the view model is driven as the map's camera would drive it.)
 */
@RunWith(AppRunner::class)
class ResultsMapTest {
    @Test
    fun mapHoldsTheHomesAndSearchesThisArea() {
        val activity = Screen.start()
        Screen.settle(1500)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val landing = navHost.childFragmentManager.primaryNavigationFragment!!
        ViewModelProvider(landing, activity.viewModelFactory)[LandingViewModel::class.java].openBookingMap()
        Screen.settle(1500)
        assertEquals(R.id.bookingHostFragment, navHost.navController.currentDestination?.id)
        val host = navHost.childFragmentManager.primaryNavigationFragment as BookingHostFragment
        val map = host.childFragmentManager.fragments.filterIsInstance<BookingMapFragment>().single()
        assertEquals(R.id.BookingSearchContainer,
            map.childFragmentManager.fragments.filterIsInstance<MapSearchbarFragment>().single().id)

        val booking = ViewModelProvider(activity, activity.viewModelFactory)[BookingDataViewModel::class.java]
        booking.searchUnitByParams(SearchUnitParameters())
        Screen.settle(3000)
        val pins = booking.mapUnits.value!!.peekContent().first
        assertEquals(listOf("1001", "1002", "1003", "1004", "1005"), pins.map { it.getUnit().id }.sorted())

        val mapModel = ViewModelProvider(map, map.viewModelFactory)[UnitMapViewModel::class.java]
        mapModel.setUnits(pins)
        // A drag to the Oregon coast is a new area: the map asks for a search of it.
        val oregon = LatLngBounds(LatLng(45.5, -124.5), LatLng(46.5, -123.5))
        mapModel.setListenBounds(true)
        mapModel.onBoundsChanged(oregon, false)
        Screen.settle(200)
        assertEquals(oregon, mapModel.getBoundsEvent().value!!.peekContent())

        // Zoomed in past 16 over the same area, the cards keep to the homes in view.
        mapModel.setCurrentBounds(oregon)
        mapModel.setListenBounds(false)
        mapModel.onBoundsChanged(oregon, true)
        Screen.settle(200)
        assertEquals(listOf("1003", "1004"), mapModel.getUnitLocationsEvent().value!!.peekContent().map { it.id }.sorted())
    }
}
