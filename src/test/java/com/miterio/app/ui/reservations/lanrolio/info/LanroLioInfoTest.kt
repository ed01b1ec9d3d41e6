package com.miterio.app.ui.reservations.lanrolio.info

import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith

/** J26: the late-checkout information of a signed-in guest's upcoming trip, as the stand-in gives the trip. */
@RunWith(AppRunner::class)
class LanroLioInfoTest {
    @Test
    fun lateCheckoutRowLeadsToItsInfoAndPayment() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(1500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Screen.tap(activity, "Lakeside Pines Cabin")
        Screen.settle(2500)

        // The trip's details tab offers late checkout (offered, not purchased); its row opens the info.
        Screen.tap(activity, "Late checkout")
        Screen.settle(1000)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LanroLioInfoFragment)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("Late checkout"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Stay a bit longer: late checkout lets you leave at 1:00 PM on ") })

        // Its button goes on to the payment.
        Screen.tap(activity, "Add late checkout")
        Screen.settle(1000)
        assertEquals(R.id.jalneTecFragment, host.navController.currentDestination?.id)
    }
}
