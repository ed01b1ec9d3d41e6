/*
 * Robolectric journey that pays a trip's outstanding balance by card, plus a plain check of
 * PayBalance's displayed text. The journey signs in, starts the app, turns on payment approval in
 * the API server and refreshes the reservations. It confirms the seed trip still owes a balance,
 * then opens the pay form from the trip card. It checks that the pay button starts disabled, fills
 * the card and billing address through CheckoutForms and pays. Last, it confirms the form closed
 * and, after another refresh, that the trip's balance step is completed.
 */
package app.reservations.requiredactions

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.checkout.CheckoutForms
import app.databinding.PayBalanceBinding
import app.di.locale.PayFormViewModel
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import com.miterio.app.ui.reservations.requiredactions.paybalance.PayBalanceFragment
import com.miterio.guests.R
import com.miterio.model.trip.requiredactions.PayBalance
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.api.ApiServer

/** J23: a signed-in guest pays a trip's balance with a card on the pay-balance form. */
@RunWith(AppRunner::class)
class PayBalanceTest {
    @Test
    fun payingTheBalanceWithACardSettlesItAndClosesTheForm() {
        SignIn.beforeStart()
        val activity = Screen.start()
        // Called before any payment so that the card payment below runs with approval turned on.
        ApiServer.approvePayments(true)
        Screen.tap(activity, "Trips")
        Screen.settle(1500)
        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        data.refreshReservations()
        Screen.settle(3000)
        val trip = data.findTripReservation("50412318")
        assertNotNull(trip)
        // Guards the precondition: if the seed trip were already paid, the final check would pass
        // without any payment.
        assertFalse("the seed trip owes a balance", trip!!.requiredActions.payBalance.completed)

        // The trip card's "3 items need your attention" opens "Before you leave", whose "Pay balance" opens the form.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Screen.tap(activity, "3 items need your attention")
        // There is no settle between the two taps, so "Pay balance" is looked for on the screen
        // the first tap opened.
        Screen.tap(activity, "Pay balance")
        Screen.settle(2000)
        // single fails if the nav host holds no pay-balance fragment, or more than one.
        val screen = navHost.childFragmentManager.fragments.filterIsInstance<PayBalanceFragment>().single()
        val binding = DataBindingUtil.getBinding<PayBalanceBinding>(screen.requireView())!!
        assertFalse(binding.buttonPay.isEnabled)
        // A card form: its fields show, and no pay-later message.
        assertTrue(Screen.hints(activity).toString(), Screen.hints(activity).containsAll(listOf("Card number", "CVV")))
        assertTrue(Screen.texts(activity).none { it.startsWith("You'll be redirected to Affirm") })

        // The guest's name is prefilled from the trip; the card and the billing address are filled in.
        val form = ViewModelProvider(screen, screen.viewModelFactory)[PayFormViewModel::class.java]
        assertEquals(trip.guests.primary.firstName, form.firstName.value)
        CheckoutForms.card(activity)
        CheckoutForms.billingAddress(activity)
        assertTrue("a complete card form enables paying", binding.buttonPay.isEnabled)

        Screen.tap(activity, "Pay balance")
        Screen.settle(3000)
        // The form counts as closed when no resumed PayBalanceFragment is left in the host.
        assertFalse(navHost.childFragmentManager.fragments.any { it is PayBalanceFragment && it.isResumed })
        // The trip read at the start still says the balance is owed, so the reservations are
        // fetched again.
        data.refreshReservations()
        Screen.settle(2000)
        assertTrue(data.findTripReservation("50412318")!!.requiredActions.payBalance.completed)
    }

    @Test
    fun aBalanceWithNoAmountShowsNoFigure() {
        // A PayBalance built with only a name has no amount, and its displayed balance is an empty
        // string rather than a figure.
        assertEquals("", PayBalance(name = "Pay balance").displayedBalance)
    }
}
