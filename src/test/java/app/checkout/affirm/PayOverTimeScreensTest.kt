package app.checkout.affirm

import android.app.Activity
import android.text.SpannableString
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.checkout.CheckoutForms
import app.databinding.FragmentCheckoutPaymentBinding
import app.databinding.PaymentFragmentBinding
import app.booking.details.StayCalendar
import app.reservation.SignIn
import com.eldarix.android.b_2
import com.miterio.app.ui.booking.payment.BookingPaymentFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * J17: with the pay-later provider approving, the payment-method screen offers pay over time; choosing it opens the
 * pay-later form, which hands the checkout to the provider; a cancelled checkout leaves the guest on that form.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1400dp-mdpi") // the calendar shows the stay's month
class PayOverTimeScreensTest {

    @After
    fun noApproval() = b_2.setApproved(null, false)

    @Test
    fun choosingPayOverTimeOpensTheProvidersCheckoutAndACancelKeepsTheGuestInCheckout() {
        b_2.setApproved(SpannableString("From $90/mo"), true)
        SignIn.beforeStart()
        val activity = Screen.start(Screen.startIntent("https://www.miterio.com/?type=booking&action=browse&unitid=1001"))
        Screen.settle(2000)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun screen(): Fragment = navHost.childFragmentManager.fragments.last()
        fun <T : ViewDataBinding> binding(): T = DataBindingUtil.getBinding<T>(screen().requireView())!!
        fun at(destination: Int) = assertEquals(Screen.texts(activity).toString(), destination, navHost.navController.currentDestination?.id)

        // As CheckoutScreensTest: the stay picked on the unit page's calendar, Book now, the contact form, the trip summary.
        at(R.id.bookingUnitDetailsFragment)
        StayCalendar.pick(activity, LocalDate.now().plusMonths(2).withDayOfMonth(10), 13)
        Screen.tap(activity, "Book now")
        Screen.settle(3000)
        at(R.id.checkoutContactFragment)
        CheckoutForms.contact(activity)
        Screen.tap(activity, "Continue")
        Screen.settle(2000)
        at(R.id.checkoutOverviewFragment)
        Screen.tap(activity, "Continue")
        Screen.settle(1500)

        // The payment method: the provider's message is shown; pay over time.
        at(R.id.checkoutPaymentFragment)
        val methods = binding<FragmentCheckoutPaymentBinding>()
        assertEquals(View.VISIBLE, methods.affirmPromotionalMessage.labelText.visibility)
        assertEquals("From $90/mo", methods.affirmPromotionalMessage.labelText.text.toString())
        Screen.tap(activity, "Pay with Affirm") // the pay-over-time option: the form with payWithAffirm
        Screen.settle(1500)
        at(R.id.bookingPaymentFragment)
        // The form applies its pay-later conditions once the experiment client answers (here, offline, after some
        // seconds); until then it shows the card form's pay button.
        val started = System.currentTimeMillis()
        while (System.currentTimeMillis() - started < 30000 && Screen.texts(activity).any { it.startsWith("Pay $") }) Screen.settle(500)

        // The pay-later form: the name comes from the contact form, the billing address is filled in; its button hands
        // the checkout to the provider.
        assertTrue(Screen.texts(activity).contains(activity.getString(R.string.PayWithAffirmScreenTitle)))
        // It asks for the names and the billing address, and no card.
        val hints = Screen.hints(activity)
        assertTrue(hints.toString(), hints.containsAll(listOf("First name", "Street address")) &&
            hints.none { it in listOf("Card number", "Month", "Year", "CVV") })
        assertTrue(Screen.texts(activity).contains("You'll be redirected to Affirm to complete your purchase."))
        CheckoutForms.billingAddress(activity)
        val form = binding<PaymentFragmentBinding>()
        Screen.settle(500)
        assertEquals(View.VISIBLE, form.payWithAffirmButton.visibility)
        assertTrue("a complete pay-later form can go to the provider", form.payWithAffirmButton.isEnabled)
        form.payWithAffirmButton.performClick()
        Screen.settle(1000)

        // The provider's checkout answers "cancelled". The stand-in starts no activity, so its result is handed to the
        // form's result handler as Android would (its checkout request code): no booking is made, the guest stays on
        // the pay-later form.
        at(R.id.bookingPaymentFragment)
        (screen() as BookingPaymentFragment).onActivityResult(8077, Activity.RESULT_CANCELED, null)
        Screen.settle(1000)
        at(R.id.bookingPaymentFragment)
        assertTrue(Screen.texts(activity).contains(activity.getString(R.string.PayWithAffirmScreenTitle)))
    }
}
