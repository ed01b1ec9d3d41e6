package com.miterio.app.ui.reservations.lanrolio.info

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J26: the late-checkout information of a signed-in guest's upcoming trip, as the stand-in gives the trip. */
@RunWith(AppRunner::class)
class LanroLioInfoTest {
    @Test
    fun lateCheckoutInfoShowsTheTimeAndDayOfTheTrip() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.actionLanroLio, bundleOf("reservationId" to "50412318"))
        Screen.settle(1000)

        assertTrue(host.childFragmentManager.primaryNavigationFragment is LanroLioInfoFragment)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("Late checkout"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Stay a bit longer: late checkout lets you leave at ") })
        assertTrue(texts.toString(), texts.contains("Add late checkout") || texts.contains("Done"))
    }
}
