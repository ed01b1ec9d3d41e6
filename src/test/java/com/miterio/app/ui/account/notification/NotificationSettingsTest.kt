/*
 * Signs a guest in before the start, taps Account then Notifications, and finds
 * NotificationSettingsFragment resumed in the nav host. It then turns off the push channel of
 * "trip-updates" through the fragment-scoped view model and re-reads the value after settling.
 */
package com.miterio.app.ui.account.notification

import account.notifications.AccountNotificationsViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J33: a signed-in guest opens notification settings, which lists the stand-in's preferences, and switches one off. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1000dp-mdpi") // the menu shows Notifications without scrolling
class NotificationSettingsTest {
    @Test
    fun preferencesShowAndOneIsSwitchedOff() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Account")
        Screen.settle(1500)
        Screen.tap(activity, "Notifications")
        Screen.settle(2500)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val settings = host.childFragmentManager.fragments.filterIsInstance<NotificationSettingsFragment>().single()
        assertTrue(settings.isResumed)

        // Scoped to the settings fragment.
        val model = ViewModelProvider(settings, activity.viewModelFactory)[AccountNotificationsViewModel::class.java]
        // single() fails unless exactly one "trip-updates" preference and one "push" key exist.
        fun push() = model.notifications.value!!.single { it.id == "trip-updates" }.metadata.single { it.key == "push" }.value
        assertEquals(true, push())
        model.updateNotificationPreferences("trip-updates", "push", false)
        // Lets the update finish and the notifications LiveData refresh before the value is read
        // again.
        Screen.settle(1500)
        assertEquals(false, push())
    }
}
