/*
 * Checks pay-over-time eligibility in three cases: a quote that forbids it, a quote that allows it
 * before any approval, and an allowed quote after setApproved has been called with a message and
 * true. Each case calls checkEligibility, settles the main looper and then reads the posted
 * eligibility value. The @After call resets the approval so the next test starts unapproved.
 */
package app.checkout.affirm

import android.text.SpannableString
import androidx.test.core.app.ApplicationProvider
import com.eldarix.android.b_2
import com.miterio.model.booking.BookingCurrency
import com.miterio.model.booking.BookingQuote
import com.miterio.model.booking.BookingQuoteSection
import com.miterio.model.booking.BookingQuoteTotal
import data.vacasa.VacasaEnvironment
import androidx.preference.PreferenceManager
import host.AppRunner
import host.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J17: pay over time is offered only for a quote that allows it and that the pay-later provider approves. */
@RunWith(AppRunner::class)
class PayOverTimeTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val handler = AffirmCheckoutViewModel(context, VacasaEnvironment(context, PreferenceManager.getDefaultSharedPreferences(context)))

    /**
     * Only the allowed flag differs between quotes, so any change in eligibility comes from that
     * flag or from the approval setting.
     */
    private fun quote(allowed: Boolean) = BookingQuote(
        BookingCurrency("USD", "USD"), BookingQuoteSection(900.0, emptyList()), BookingQuoteSection(100.0, emptyList()),
        BookingQuoteSection(80.0, emptyList()), BookingQuoteTotal(60.0, null), BookingQuoteTotal(1080.0, null),
        affirmPaymentAllowed = allowed
    )

    /**
     * Returns null if no eligibility value was posted within the 200 ms settle, so
     * assertEquals(false, ...) then fails instead of passing.
     */
    private fun eligibility(quote: BookingQuote): Boolean? {
        handler.checkEligibility(quote, includeTripProtection = false, promoFontSize = 14f)
        Screen.settle(200)
        return handler.eligibilityData.value?.peekContent()
    }

    @After
    fun noApproval() = b_2.setApproved(null, false)

    @Test
    fun eligibilityFollowsTheQuoteAndTheProvidersAnswer() {
        assertEquals(false, eligibility(quote(allowed = false)))
        // The provider answers "not approved" unless it is set to approve.
        assertEquals(false, eligibility(quote(allowed = true)))
        b_2.setApproved(SpannableString("From $90/mo"), true)
        assertEquals(true, eligibility(quote(allowed = true)))
        // Read after the approved check, so it shows that the message passed to setApproved
        // reaches promoMessageData with the same text.
        assertEquals("From $90/mo", handler.promoMessageData.value?.peekContent()?.affirmMessage.toString())
    }
}
