package com.miterio.app.ui.reservations.lanrolio.info

import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentReservationDetailsBinding
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsFragment
import com.miterio.app.ui.reservations.list.ReservationsListDirections
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith

/** J26: the late-checkout information of a signed-in guest's upcoming trip, as the stand-in gives the trip. */
@RunWith(AppRunner::class)
class LanroLioInfoTest {
    @Test
    fun lateCheckoutRowLeadsToItsInfoAndPayment() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(
            ReservationsListDirections.actionReservationDetails(R.string.ReservationTabTitle).setReservationId("50412318"))
        Screen.settle(2500)

        // The trip's details tab offers late checkout (offered, not purchased); its row opens the info.
        val trip = host.childFragmentManager.primaryNavigationFragment!!
        val details = trip.childFragmentManager.fragments.filterIsInstance<ReservationDetailsFragment>().single()
        val row = DataBindingUtil.getBinding<FragmentReservationDetailsBinding>(details.requireView())!!.lanroLioRow
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        Screen.settle(1000)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LanroLioInfoFragment)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("Late checkout"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Stay a bit longer: late checkout lets you leave at 1:00 PM on ") })

        // Its button goes on to the payment.
        val add = (host.childFragmentManager.primaryNavigationFragment as LanroLioInfoFragment).requireView()
            .findViewsWithText("Add late checkout")
        add.single().performClick()
        Screen.settle(1000)
        assertEquals(R.id.jalneTecFragment, host.navController.currentDestination?.id)
    }

    private fun View.findViewsWithText(text: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
