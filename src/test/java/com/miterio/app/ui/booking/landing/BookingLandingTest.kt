package com.miterio.app.ui.booking.landing

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentBookingLandingBinding
import app.booking.nearby.NearbyHomesFragment
import app.nearby.NearbyFragment
import app.ui.recentlyviewed.RecentlyViewedHomesFragment
import app.ui.recentlyviewed.TrendingDestinationFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J8: the Book tab's landing places its rows; trending destinations come from the API stand-in; empty nearby rows hide their headings. */
@RunWith(AppRunner::class)
class BookingLandingTest {
    @Test
    fun landingShowsItsRowsAndTheServersTrendingDestinations() {
        val activity = Screen.start()
        Screen.settle(2000)

        val landing = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }
            .single { it is BookingLandingFragment && it.isResumed }
        val rows = landing.childFragmentManager.fragments
        assertTrue(rows.single { it is RecentlyViewedHomesFragment }.id == R.id.RecentlyViewedHomesSectionContainer)
        assertTrue(rows.single { it is TrendingDestinationFragment }.id == R.id.TrendingSectionContainer)
        assertTrue(rows.single { it is NearbyFragment }.id == R.id.NearbySectionContainer)
        assertTrue(rows.single { it is NearbyHomesFragment }.id == R.id.HomesNearbySectionContainer)

        val texts = Screen.texts(activity)
        for (destination in listOf("Lake Tahoe, CA", "Oregon Coast, OR", "Scottsdale, AZ")) {
            assertTrue(texts.toString(), destination in texts)
        }
        // With no nearby places, neither nearby heading shows.
        assertTrue(texts.toString(), "Destinations nearby" !in texts && "Cities nearby" !in texts)

        // Online, so the map link (the binding's offlineContainer) shows and the offline view doesn't.
        val binding = DataBindingUtil.getBinding<FragmentBookingLandingBinding>(landing.requireView())!!
        assertEquals(View.VISIBLE, binding.offlineContainer.visibility)
        assertEquals(View.GONE, binding.offlineView.root.visibility)
        assertTrue(texts.toString(), texts.none { it.startsWith("You're offline") })
    }
}
