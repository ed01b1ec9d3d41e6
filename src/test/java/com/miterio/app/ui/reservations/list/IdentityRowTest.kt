/*
 * Adds a trip through the add-trip form, follows its identity verification row to the verification
 * page, and checks that the page's button starts an activity with the trip's verification URL. The
 * form's fields are found by their hints, searching the window's whole view tree. Once the trip
 * shows in the list, the same label is tapped twice: on the trip card it opens the verification
 * screen, and on that screen it starts the activity whose data string is checked.
 */
package com.miterio.app.ui.reservations.list

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import com.google.android.material.textfield.TextInputLayout
import com.miterio.app.ui.reservations.identity.IdentityVerificationFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * J20, J28: a trip added by its number and last name shows its pending identity check on its card; the row opens the
 * verification, whose page opens the check's URL.
 */
@RunWith(AppRunner::class)
class IdentityRowTest {
    @Test
    fun addedTripsIdentityRowOpensTheVerification() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(2000)
        Screen.tap(activity, "Add trip")
        Screen.settle(1000)
        // Collects the view and all of its descendants depth first, so fields inside nested
        // layouts are found.
        fun views(view: View): List<View> = listOf(view) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        // single fails the test if no text input layout, or more than one, has this hint; editText
        // is the field inside the layout.
        fun field(hint: String) = views(activity.window.decorView).filterIsInstance<TextInputLayout>().single { it.hint == hint }.editText!!
        field("Reservation number").setText("50420077")
        // The last name is typed in lower case, and the trip is still expected to show in the
        // list.
        field("Last name").setText("chen")
        Screen.settle()
        Screen.tap(activity, "Add trip")
        Screen.settle(2500)
        assertTrue(Screen.texts(activity).toString(), "Desert Sky Casita" in Screen.texts(activity))

        Screen.tap(activity, "Verify your identity")
        Screen.settle(1000)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is IdentityVerificationFragment)
        // This tap hits the verification page's button; nextStartedActivity is the intent that the
        // tap started.
        Screen.tap(activity, "Verify your identity")
        assertEquals("https://www.stays.example/trips/50420077/verify-identity", shadowOf(activity).nextStartedActivity.dataString)
    }
}
