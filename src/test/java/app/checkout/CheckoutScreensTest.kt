package app.checkout

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CheckoutSuccessBinding
import app.databinding.FragmentCheckoutContactBinding
import app.databinding.FragmentCheckoutOverviewBinding
import app.databinding.PaymentFragmentBinding
import app.booking.details.StayCalendar
import app.reservation.SignIn
import com.miterio.app.ui.booking.checkout.CheckoutSuccessFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer
import java.time.LocalDate

/**
 * J16: a guest opens a home from its link, picks dates, taps book and goes through the checkout screens (contact,
 * trip summary with the rental agreement, payment method, card form) to the confirmation.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1400dp-mdpi") // the calendar shows the stay's month
class CheckoutScreensTest {

    @After
    fun declineAgain() = ApiServer.approvePayments(false)

    @Test
    fun bookingAHomeThroughTheCheckoutScreensShowsTheConfirmation() {
        SignIn.beforeStart()
        val activity = Screen.start(Screen.startIntent("https://www.miterio.com/?type=booking&action=browse&unitid=1001"))
        ApiServer.approvePayments(true)
        Screen.settle(2000)
        // The guest closes the split message, which would sit over the screens' texts.
        Screen.tap(activity.findViewById<View>(R.id.InAppMessagingSnackBarImageMiterioLogo).parent.parent as View, "Close")
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun screen(): Fragment = navHost.childFragmentManager.fragments.last()
        fun <T : ViewDataBinding> binding(): T = DataBindingUtil.getBinding<T>(screen().requireView())!!
        fun at(destination: Int) = assertEquals(Screen.texts(activity).toString(), destination, navHost.navController.currentDestination?.id)

        // The unit page: its dates, picked on the calendar and saved, give it a quote.
        at(R.id.bookingUnitDetailsFragment)
        StayCalendar.pick(activity, LocalDate.now().plusMonths(2).withDayOfMonth(10), 13)
        Screen.tap(activity, "Book now")
        Screen.settle(3000)
        at(R.id.checkoutContactFragment)
        CheckoutForms.contact(activity)
        assertEquals("a complete contact form can be sent", View.VISIBLE, binding<FragmentCheckoutContactBinding>().continueButton.visibility)
        Screen.tap(activity, "Continue")
        Screen.settle(2000)

        // The trip summary: its rental agreement link opens the agreement, which closes again.
        at(R.id.checkoutOverviewFragment)
        val overview = binding<FragmentCheckoutOverviewBinding>()
        val terms = overview.label.text as Spanned
        terms.getSpans(0, terms.length, ClickableSpan::class.java).first().onClick(overview.label)
        Screen.settle(1000)
        at(R.id.checkoutRentalAgreementFragment)
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Close")
        Screen.settle(500)
        at(R.id.checkoutOverviewFragment)
        Screen.tap(activity, "Continue")
        Screen.settle(1500)

        // The payment method: by card (the other option is pay over time).
        at(R.id.checkoutPaymentFragment)
        Screen.tap(activity, "Pay with credit card")
        Screen.settle(1500)

        // The guest's future stay credit, not redeemed: the total is what is left to pay. Then on to the card.
        at(R.id.checkoutFutureStayCreditFragment)
        val credit = Screen.texts(activity)
        assertEquals(credit.toString(), credit[credit.indexOf("Outstanding balance") + 1] + " USD", credit[credit.indexOf("Total") + 1])
        Screen.tap(activity, "Continue")
        Screen.settle(1500)

        // The card form: the card and the billing address, typed or picked under their fields' names.
        at(R.id.bookingPaymentFragment)
        val hints = Screen.hints(activity)
        assertTrue(hints.toString(), hints.containsAll(listOf("Card number", "Month", "Year", "CVV", "First name", "Street address")))
        assertTrue(Screen.texts(activity).none { it.startsWith("You'll be redirected to Affirm") })
        CheckoutForms.card(activity)
        CheckoutForms.billingAddress(activity)
        val pay = binding<PaymentFragmentBinding>()
        assertTrue("a complete card form can pay", pay.button.isEnabled)
        Screen.tap(activity, Screen.texts(activity).single { it.startsWith("Pay $") })
        Screen.settle(4000)

        // The confirmation shows the reservation number.
        at(R.id.checkoutSuccessFragment)
        assertTrue(screen() is CheckoutSuccessFragment)
        val title = binding<CheckoutSuccessBinding>().titleView.text.toString()
        val code = title.removePrefix(activity.getString(R.string.BookingReservationNumber, ""))
        assertTrue(title, code.matches(Regex("[A-Z0-9]{4}-[A-Z0-9]{4}")))
    }
}
