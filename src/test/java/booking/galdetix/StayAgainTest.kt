package booking.galdetix

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.booking.BookingDataViewModel
import app.reservation.SignIn
import com.miterio.guests.R
import com.miterio.model.booking.SearchUnitSuggestion
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** J29: signed in, the landing's stay-again row shows the homes of the guest's stays; picking one opens that home. */
@RunWith(AppRunner::class)
class StayAgainTest {
    @Test
    fun stayAgainRowOpensAPastStaysHome() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.settle(1500)
        // The row shows the homes of the trips the app keeps: the Trips tab fetches them.
        Screen.tap(activity, "Trips")
        Screen.settle(3000)
        Screen.tap(activity, "Book")
        Screen.settle(3000)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Stay there again" in texts && "Driftwood Beach House" in texts)

        // Tapping the home offers "this home / nearby / the city"; the first opens the unit.
        Screen.tap(activity, "Driftwood Beach House")
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "View this home")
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
