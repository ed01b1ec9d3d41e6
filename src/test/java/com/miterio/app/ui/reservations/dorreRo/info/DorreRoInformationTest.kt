/*
 * Starts the app signed in from the add-a-night link that OrphanNightLink builds, then checks the
 * offer held by the info screen's view model. The view model is taken from the info fragment with
 * the activity's factory, so the provider hands back the instance the fragment already holds. Its
 * preview state is read directly after settling, not from the screen.
 */
package com.miterio.app.ui.reservations.dorreRo.info

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import app.ui.dorrero.DorreRoInfoViewModel
import com.miterio.app.ui.reservations.dorreRo.OrphanNightLink
import com.miterio.guests.R
import dorrero.offer.DorreRoOffer
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J27: an add-a-night push's link for a trip opens its offer, priced by the stand-in for the night after the stay. */
@RunWith(AppRunner::class)
class DorreRoInformationTest {
    @Test
    fun orphanNightPushOpensTheDiscountedOffer() {
        SignIn.beforeStart()
        val activity = Screen.start(OrphanNightLink.intent())
        Screen.settle(2000)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // primaryNavigationFragment is the screen the link led to; the cast fails the test if that
        // is not the info screen.
        val info = host.childFragmentManager.primaryNavigationFragment as DorreRoInformationFragment
        val offer = ViewModelProvider(info, activity.viewModelFactory)[DorreRoInfoViewModel::class.java].previewStateFlow.value
        assertTrue(offer.toString(), offer is DorreRoOffer.Offer)
        offer as DorreRoOffer.Offer
        assertEquals("50412318", offer.reservationId)
        // The link carries add_night_discount=0.30, which the offer holds as the percentage 30.
        assertEquals("30", offer.discountNumber)
        assertEquals("Lakeside Cabin", offer.unitName)
        assertTrue(offer.promotionalPrice.isNotEmpty() && offer.promotionalPrice != offer.originalPrice)
    }
}
