package com.miterio.app.ui.reservations.list

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentIdentityVerificationBinding
import app.reservation.SignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.ui.reservations.identity.IdentityVerificationFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Issue 26: the upcoming trip's card shows its pending identity check; the row opens the verification and its page. */
@RunWith(AppRunner::class)
class IdentityRowTest {
    @Test
    fun identityRowOpensTheVerification() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(2000)
        fun shown(view: View): List<View> = (if (view.id == R.id.LabelIdentityVerification && view.isShown) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())
        val row = shown(activity.window.decorView).single().parent as View
        row.performClick()
        Screen.settle(1000)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as IdentityVerificationFragment
        DataBindingUtil.getBinding<FragmentIdentityVerificationBinding>(page.requireView())!!.contentLayout.performClick()
        assertEquals("https://www.stays.example/trips/50412318/verify-identity",
            shadowOf(activity).nextStartedActivity.dataString)
    }
}
