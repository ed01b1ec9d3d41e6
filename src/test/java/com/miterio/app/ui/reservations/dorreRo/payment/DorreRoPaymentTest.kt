package com.miterio.app.ui.reservations.dorreRo.payment

import androidx.lifecycle.ViewModelProvider
import app.checkout.CheckoutForms
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import com.miterio.app.ui.reservations.dorreRo.OrphanNightLink
import host.AppRunner
import host.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/**
 * J27: the add-a-night push's link opens the offer; a signed-in guest taps "Extend my stay", pays the night with a card
 * and, once approved, the stay is a night longer.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1000dp-mdpi") // the form and its pay button show together
class DorreRoPaymentTest {
    @After
    fun declineAgain() = ApiServer.approvePayments(false)

    @Test
    fun approvedPaymentAddsTheNight() {
        SignIn.beforeStart()
        val out = OrphanNightLink.checkOut
        val activity = Screen.start(OrphanNightLink.intent())
        ApiServer.approvePayments(true)
        Screen.settle(2000)
        Screen.tap(activity, "Extend my stay")
        Screen.settle(2000)

        // The guest's name is prefilled from the trip; the card and the billing address are filled in.
        CheckoutForms.card(activity)
        CheckoutForms.billingAddress(activity)
        Screen.tap(activity, "Submit payment")
        Screen.settle(3000)

        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        data.refreshReservations()
        Screen.settle(2000)
        assertEquals(out.plusDays(1), data.findTripReservation("50412318")!!.stay.checkOutDateTime.toLocalDate())
    }
}
