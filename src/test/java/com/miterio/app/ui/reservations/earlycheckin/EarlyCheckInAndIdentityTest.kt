/*
 * Opens the early check-in and identity verification screens for trip 50412318 and checks that
 * each shows that trip's own data. The expected values come from ReservationsDataViewModel, taken
 * from the activity with its factory, so the checks follow whatever the trip holds instead of
 * fixed text. Early check-in is reached by tapping its row on the trip card; identity verification
 * is reached by going back up and then navigating directly with the reservation id as argument.
 */
package com.miterio.app.ui.reservations.earlycheckin

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import com.miterio.app.ui.reservations.identity.IdentityVerificationFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J28: from a trip, early check-in shows the early check-in time and identity verification its page for the guest. */
@RunWith(AppRunner::class)
class EarlyCheckInAndIdentityTest {
    @Test
    fun earlyCheckInAndIdentityCheckShowTheirContent() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(1500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Read after the Trips list has settled, when the trip can be found; the !! fails the test
        // if it is missing.
        val trip = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
            .findTripReservation("50412318")!!

        // The trip card's "Early check-in" opens its page.
        Screen.tap(activity, "Early check-in")
        Screen.settle(1000)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is EarlyCheckInFragment)
        var texts = Screen.texts(activity)
        // The time must be non-blank first, because an empty string is contained in every text and
        // the second check would then pass on any screen.
        assertTrue(texts.toString(), trip.stay.displayEarlyCheckInTime.isNotBlank() &&
            texts.any { it.contains(trip.stay.displayEarlyCheckInTime) })

        // navigateUp leaves early check-in before identity verification is opened with the id
        // under the reservationId key.
        host.navController.navigateUp()
        host.navController.navigate(R.id.actionIdentityVerification, bundleOf("reservationId" to "50412318"))
        Screen.settle(1000)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is IdentityVerificationFragment)
        texts = Screen.texts(activity)
        // The page must show the primary guest's first and last names joined by one space.
        val name = "${trip.guests.primary.firstName} ${trip.guests.primary.lastName}"
        assertTrue(texts.toString(), texts.any { it.contains(name) })
    }
}
