package app.reservation.receipt

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import app.reservation.nav.ReservationNavDirections
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.ui.reservations.receipt.TripReceiptFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J24: a signed-in guest opens a trip's receipt, which lists the payment made on the booking card. */
@RunWith(AppRunner::class)
class TripReceiptTest {
    @Test
    fun receiptShowsThePaymentsMade() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)
        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        data.refreshReservations()
        Screen.settle(3000)
        assertNotNull(data.findTripReservation("50412318"))

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(ReservationNavDirections.viewReceiptAction().setReservationId("50412318"))
        Screen.settle(3000)

        assertTrue(navHost.childFragmentManager.fragments.any { it is TripReceiptFragment && it.isResumed })
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("•••• 4242"))
    }
}
