/*
 * Drives a signed-in guest from the Trips tab into a trip and checks the trip screen: its tab bar,
 * what its getting-there and home-guide tabs show, and its share action. openTrip does the shared
 * setup, calling SignIn.beforeStart before Screen.start and then tapping Trips and the home's
 * card, settling after each tap so the next screen has loaded. Each test then taps tabs by their
 * titles and reads Screen.texts to check what is on screen. The second test opens the past stay to
 * check that optional content is left out.
 */
package com.miterio.app.ui.reservations.details

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentReservationBinding
import app.reservation.SignIn
import com.miterio.app.ui.reservations.details.tabs.gettingthere.GettingThereFragment
import com.miterio.app.ui.reservations.details.tabs.guide.HomeGuideFragment
import com.miterio.app.MainActivity
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J21: a trip shows its three tabs (details, getting there, home guide) and shares its itinerary. */
@RunWith(AppRunner::class)
class TripTabsTest {
    /** Signed in, the guest opens the Trips tab and the trip to [home]. */
    private fun openTrip(home: String): MainActivity {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        // Settling lets the Trips list load before the home's card is tapped by its name.
        Screen.settle(1500)
        Screen.tap(activity, home)
        Screen.settle(2500)
        return activity
    }

    @Test
    fun tripShowsItsTabsAndSharesTheItinerary() {
        val activity = openTrip("Lakeside Pines Cabin")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // The trip screen is looked up among the navigation host's own fragments, and single fails
        // the test if there is no ReservationFragment or more than one.
        val trip = host.childFragmentManager.fragments.filterIsInstance<ReservationFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentReservationBinding>(trip.requireView())!!
        // Reads each tab's title in order from the binding's tab bar; the list must match exactly,
        // so a renamed, added or reordered tab fails the check.
        val titles = (0 until binding.tabBar.tabCount).map { binding.tabBar.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Reservation", "Getting there", "In the home"), titles)
        Screen.tap(activity, "Getting there")
        Screen.settle(1000)
        // A tab counts as shown only once its fragment is among the trip's child fragments and has
        // a view.
        assertTrue(trip.childFragmentManager.fragments.any { it is GettingThereFragment && it.view != null })
        // Getting there: the address and the access codes.
        Screen.texts(activity).let {
            // The address is matched by its start, so any text after the street still matches;
            // each of the two codes must be a whole text on screen.
            assertTrue(it.toString(), it.any { text -> text.startsWith("1420 Pine Cone Way") } && it.containsAll(listOf("4821", "739164")))
            assertTrue(it.toString(), "A four-wheel drive vehicle is required in winter." in it)
        }
        Screen.tap(activity, "In the home")
        Screen.settle(1000)
        assertTrue(trip.childFragmentManager.fragments.any { it is HomeGuideFragment && it.view != null })
        // Home guide: the Wi-Fi network, its connect button and the amenities.
        Screen.texts(activity).let {
            assertTrue(it.toString(), it.containsAll(listOf("LakesidePines", "pinecone2024", "Add Wi-Fi network", "Hot tub")))
        }

        Screen.tap(activity, "Share")
        Screen.settle(1000)
        // Share starts a chooser, not the share intent itself; the share intent travels in the
        // chooser's EXTRA_INTENT, and its text must name the home.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Lakeside Pines Cabin"))
    }

    @Test
    fun aPastStayInAHomeWithoutFourWheelDriveShowsNeitherItsMessageNorWifiSetup() {
        // Driftwood Beach House is the past stay: its getting-there tab must show its address and
        // no text starting with the four-wheel drive message, and its home guide must show a Wi-Fi
        // text without the button that adds the network.
        val activity = openTrip("Driftwood Beach House")
        Screen.tap(activity, "Getting there")
        Screen.settle(1000)
        Screen.texts(activity).let {
            assertTrue(it.toString(), it.any { text -> text.startsWith("215 Ocean Avenue") } && it.none { text -> text.startsWith("A four-wheel drive") })
        }
        Screen.tap(activity, "In the home")
        Screen.settle(1000)
        Screen.texts(activity).let { assertTrue(it.toString(), "Wi-Fi" in it && "Add Wi-Fi network" !in it) }
    }
}
