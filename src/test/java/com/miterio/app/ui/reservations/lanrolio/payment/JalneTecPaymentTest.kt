package com.miterio.app.ui.reservations.lanrolio.payment

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di.locale.PayFormViewModel
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import jalnetec.JalneTecViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import stubs.api.ApiServer

/** J26: a signed-in guest pays late checkout with a card: declined shows the app's error, approved books it. */
@RunWith(AppRunner::class)
class JalneTecPaymentTest {
    @After
    fun declineAgain() = ApiServer.approvePayments(false)

    @Test
    fun payingLateCheckoutWithACardBooksItOnceApproved() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.actionLanroLio, bundleOf("reservationId" to "50412318"))
        Screen.settle(1000)
        Screen.tap(activity, "Add late checkout")
        Screen.settle(3000)

        val screen = host.childFragmentManager.primaryNavigationFragment as JalneTecFragment
        val form = ViewModelProvider(screen, screen.viewModelFactory)[PayFormViewModel::class.java]
        val payment = ViewModelProvider(screen, screen.viewModelFactory)[JalneTecViewModel::class.java]
        form.cardNumber.value = "4111 1111 1111 1111"
        form.cvv.value = "123"
        form.expiryMonth.value = LocalDate.of(2020, 3, 1).format(DateTimeFormatter.ofPattern("MMMM - MM"))
        form.expiryYear.value = (LocalDate.now().year + 2).toString()
        form.addressLine1.value = "1 Main Street"
        form.addressLine2.value = "Portland"
        form.postalCode.value = "97201"
        form.onStateSelected(0)
        form.updateFormState()
        Screen.settle(500)
        assertTrue("a complete card form enables paying", payment.state.value.hasTerminalOnly)

        // The footer's pay button: declined by the stand-in at first, then approved.
        payment.submitFormData("50412318")
        Screen.settle(3000)
        assertTrue(payment.state.value.toString(), payment.state.value.showErrorDialog)
        payment.clearError()
        ApiServer.approvePayments(true)
        form.updateFormState()
        Screen.settle(500)
        payment.submitFormData("50412318")
        Screen.settle(3000)
        assertFalse(payment.state.value.toString(), payment.state.value.showErrorDialog)

        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        data.refreshReservations()
        Screen.settle(2000)
        assertTrue(data.findTripReservation("50412318")!!.stay.lanroLioPurchased)
    }
}
