package com.miterio.app.ui.reservations.guests

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.InviteGuestFragmentBinding
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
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
        Screen.tap(activity, "Trips")
        Screen.settle(1500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Screen.tap(activity, "Lakeside Pines Cabin")
        Screen.settle(2500)
        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        fun secondary() = data.findTripReservation("50412318")!!.guests.secondary

        fun fill(first: String, last: String, email: String, submit: String) {
            val form = host.childFragmentManager.fragments.filterIsInstance<InviteGuestFragment>().single()
            val binding = DataBindingUtil.getBinding<InviteGuestFragmentBinding>(form.requireView())!!
            // The binding shows first name, last name and email in emailInput, phoneInput and nameInput.
            binding.emailInput.setText(first)
            binding.phoneInput.setText(last)
            binding.nameInput.setText(email)
            Screen.settle()
            Screen.tap(activity, submit)
            Screen.settle(2500)
        }

        // The trip's guests: "Invite guests" opens the form; the invited guest shows in the list.
        Screen.tap(activity, "Invite guests")
        Screen.settle(1500)
        fill("Ana", "Lopez", "ana.lopez@example.com", "Invite")
        val invited = secondary().single { it.firstName == "Ana" }
        assertEquals("ana.lopez@example.com", invited.email)

        // The guest's card opens the guest's dialog, whose "Edit guest" opens the form again.
        Screen.tap(activity, "Ana\nLopez")
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Edit guest")
        Screen.settle(1500)
        fill("Anna", "Lopez", "ana.lopez@example.com", "Save")
        assertEquals("Anna", secondary().single { it.id == invited.id }.firstName)

        // Removing goes through the guest's card and its dialog; the question names the guest in bold, not in markup.
        Screen.tap(activity, "Anna\nLopez")
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Remove guest")
        val question = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(withText(question, "Remove Anna Lopez from this trip?").isNotEmpty())
        assertTrue(withText(question, "<b>").isEmpty())
        Screen.tap(question, "Yes")
        Screen.settle(2500)
        assertTrue("Anna\nLopez" !in Screen.texts(activity))
        assertTrue(secondary().none { it.id == invited.id })
    }

    private fun withText(root: View, text: String): List<View> =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
