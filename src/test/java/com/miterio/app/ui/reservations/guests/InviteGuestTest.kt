package com.miterio.app.ui.reservations.guests

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.InviteGuestFragmentBinding
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import app.reservation.nav.ReservationNavDirections
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.ui.reservations.list.ReservationsListDirections
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.View
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith

/** J22: a signed-in guest invites a guest to a trip, edits the guest's name, then removes the guest. */
@RunWith(AppRunner::class)
class InviteGuestTest {
    @Test
    fun invitedGuestCanBeEditedAndRemoved() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(
            ReservationsListDirections.actionReservationDetails(R.string.ReservationTabTitle).setReservationId("50412318"))
        Screen.settle(2500)
        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        fun secondary() = data.findTripReservation("50412318")!!.guests.secondary

        fun fill(first: String, last: String, email: String, guestId: String?) {
            host.navController.navigate(ReservationNavDirections.inviteGuestAction().setReservationId("50412318").setGuestId(guestId))
            Screen.settle(1500)
            val form = host.childFragmentManager.fragments.filterIsInstance<InviteGuestFragment>().single()
            val binding = DataBindingUtil.getBinding<InviteGuestFragmentBinding>(form.requireView())!!
            // The binding shows first name, last name and email in emailInput, phoneInput and nameInput.
            binding.emailInput.setText(first)
            binding.phoneInput.setText(last)
            binding.nameInput.setText(email)
            Screen.settle()
            assertTrue(binding.cancelButton.isEnabled)
            binding.cancelButton.performClick()
            Screen.settle(2500)
            data.refreshReservations()
            Screen.settle(2500)
        }

        fill("Ana", "Lopez", "ana.lopez@example.com", null)
        val invited = secondary().single { it.firstName == "Ana" }
        assertEquals("ana.lopez@example.com", invited.email)

        fill("Anna", "Lopez", "ana.lopez@example.com", invited.id)
        assertEquals("Anna", secondary().single { it.id == invited.id }.firstName)

        // Removing goes through the guest's card and its dialog; the question names the guest in bold, not in markup.
        val details = host.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .single { it is com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsFragment }
        tap(details.requireView(), "Anna")
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Remove guest")
        val question = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(withText(question, "Remove Anna Lopez from this trip?").isNotEmpty())
        assertTrue(withText(question, "<b>").isEmpty())
        Screen.tap(question, "Yes")
        Screen.settle(2500)
        data.refreshReservations()
        Screen.settle(2500)
        assertTrue(secondary().none { it.id == invited.id })
    }

    private fun withText(root: View, text: String): List<View> =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /** Taps the control that shows [text] (the view itself or the nearest one around it that listens). */
    private fun tap(root: View, text: String) {
        var view: View? = withText(root, text).first()
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        Screen.settle(1000)
    }
}
