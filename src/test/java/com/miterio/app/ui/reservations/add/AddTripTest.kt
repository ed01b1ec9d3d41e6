package com.miterio.app.ui.reservations.add

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentAddReservationBinding
import app.reservation.SignIn
import com.miterio.app.MainActivity
import com.miterio.app.ui.reservations.details.ReservationFragment
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsFragment
import com.miterio.app.ui.reservations.list.ReservationsFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J20 and J21: a guest adds a trip by its reservation number and the primary guest's last name,
 * and the trip then shows in the list; opening a trip shows the trip screen with its details tab. The API stand-in links
 * trips to an account, so the guest signs in first (the stand-in's code flow, as the app's
 * sign-in screen would run it in a browser).
 */
@RunWith(AppRunner::class)
class AddTripTest {
    @Test
    fun addedTripShowsInTheList() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(1500)
        assertFalse(Screen.texts(activity).contains("Desert Sky Casita"))

        Screen.tap(activity, "Add trip")
        Screen.settle(1000)

        val add = DataBindingUtil.getBinding<FragmentAddReservationBinding>(shown<AddReservationFragment>(activity).requireView())!!
        // A number the server doesn't know keeps the form open.
        add.tvReservationInput.setText("50429999")
        add.nameInput.setText("Chen")
        Screen.settle()
        Screen.tap(activity, "Add trip")
        Screen.settle(2500)
        assertTrue(shown<AddReservationFragment>(activity).isResumed)

        add.tvReservationInput.setText("50420077")
        add.nameInput.setText("Chen")
        Screen.settle()
        // The binding enables the form's button with addButtonEnabled and sends its clicks to onAddReservationClick.
        assertTrue(add.addTripButton.isEnabled)
        Screen.tap(activity, "Add trip")
        Screen.settle(2500)

        assertTrue(shown<ReservationsFragment>(activity).isResumed)
        assertTrue(Screen.texts(activity).contains("Desert Sky Casita"))
    }

    @Test
    fun openedTripShowsItsDetails() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(1500)

        // The upcoming trip's card opens its trip page.
        Screen.tap(activity, "Lakeside Pines Cabin")
        Screen.settle(2500)

        assertTrue(shown<ReservationFragment>(activity).isResumed)
        val details = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ReservationDetailsFragment>()
        assertTrue(details.any { it.isResumed })
        // A trip with a confirmation code shows it (first and last four characters) in place of the reservation id.
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("KXT7-PLRD", "Reservation", "Getting there", "In the home")))
    }

    private inline fun <reified T : Fragment> shown(activity: MainActivity): T =
        activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<T>()
            .lastOrNull() ?: error("${T::class.java.simpleName} is not shown; the screen shows ${Screen.texts(activity)}")
}
