package booking.galdetix

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.booking.BookingDataViewModel
import app.reservation.SignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.guests.R
import com.miterio.model.booking.SearchUnitSuggestion
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J29: signed in, the landing's stay-again row shows the homes of the guest's stays; picking one opens that home. */
@RunWith(AppRunner::class)
class StayAgainTest {
    @Test
    fun stayAgainRowOpensAPastStaysHome() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.settle(1500)
        // The row shows the homes of the trips the app keeps: the Trips tab fetches them.
        val tabs = activity.findViewById<BottomNavigationView>(R.id.navigation)
        tabs.selectedItemId = R.id.nav_trip
        Screen.settle(3000)
        tabs.selectedItemId = R.id.nav_booking
        Screen.settle(3000)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val landing = navHost.childFragmentManager.primaryNavigationFragment!!
        val row = landing.childFragmentManager.findFragmentById(R.id.StayThereAgainSectionContainer) as GaldeTixFragment
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Driftwood Beach House" in texts)

        // Tapping the home offers "this home / nearby / the city"; the first opens the unit.
        val model = androidx.lifecycle.ViewModelProvider(row, row.viewModelFactory)[GaldeTixViewModel::class.java]
        val past = model.unitsFlow.value.units.first { it.id == "1003" }
        model.onUnitClick(past)
        model.onSuggestionClicked(0)
        Screen.settle(2000)
        assertEquals(R.id.bookingUnitDetailsFragment, navHost.navController.currentDestination?.id)
        assertTrue(Screen.texts(activity).toString(), "Driftwood Beach House" in Screen.texts(activity))

        // "Homes in the area" as a trip page asks it, by city and state: the city's homes are found.
        val booking = ViewModelProvider(activity, activity.viewModelFactory)[BookingDataViewModel::class.java]
        booking.searchBySuggestion(SearchUnitSuggestion("", "", "Cannon Beach, OR"))
        Screen.settle(2000)
        assertEquals("34", booking.unitsCountText.value)
    }
}
