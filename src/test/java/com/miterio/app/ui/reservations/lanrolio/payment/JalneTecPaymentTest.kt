package com.miterio.app.ui.reservations.lanrolio.payment

import androidx.lifecycle.ViewModelProvider
import app.checkout.CheckoutForms
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import host.AppRunner
import host.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer

/** J26: a signed-in guest pays late checkout with a card: declined shows the app's error, approved books it. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1000dp-mdpi") // the form and its pay button show together
class JalneTecPaymentTest {
    @After
    fun declineAgain() = ApiServer.approvePayments(false)

    @Test
    fun payingLateCheckoutWithACardBooksItOnceApproved() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(1500)
        Screen.tap(activity, "Lakeside Pines Cabin")
        Screen.settle(2500)
        Screen.tap(activity, "Late checkout")
        Screen.settle(1000)
        Screen.tap(activity, "Add late checkout")
        Screen.settle(3000)

        CheckoutForms.card(activity)
        CheckoutForms.billingAddress(activity)

        // The footer's pay button: declined by the stand-in at first, which shows the error; its back arrow closes it.
        Screen.tap(activity, "Submit payment")
        Screen.settle(3000)
        val error = ShadowDialog.getLatestDialog()
        assertTrue(error.isShowing)
        Screen.tap(error.window!!.decorView, "Back")
        assertFalse(error.isShowing)
        // Then approved.
        ApiServer.approvePayments(true)
        Screen.tap(activity, "Submit payment")
        Screen.settle(3000)

        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        data.refreshReservations()
        Screen.settle(2000)
        assertTrue(data.findTripReservation("50412318")!!.stay.lanroLioPurchased)
    }
}
