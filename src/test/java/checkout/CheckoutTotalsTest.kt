/*
 * Sets the trip-protection and credit flags on the quote view model, feeds it a quote with both
 * totals and 120 of credit, and reads the total due for each combination.
 */
package checkout

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.miterio.model.booking.BookingQuote
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Checkout totals: the total due with and without credit and trip protection. */
@RunWith(AppRunner::class)
class CheckoutTotalsTest {
    @Test
    fun totalDueFollowsTripProtectionAndAppliedCredit() {
        val activity = Screen.start()
        val quoteView = ViewModelProvider(activity, activity.viewModelFactory)[BookingQuoteViewModel::class.java]
        // Both credit blocks redeem the same amount, so the credit subtracted is the same with or
        // without protection.
        fun quote(toRedeem: Double) = Gson().fromJson(
            """{"totalNoTripProtection":{"total":500.0},"totalWithTripProtection":{"total":560.0},
               "userCredit":{"total":120.0,"redeemable":120.0,"toRedeem":$toRedeem,"remaining":0.0},
               "userCreditWithTripProtection":{"total":120.0,"redeemable":120.0,"toRedeem":$toRedeem,"remaining":0.0}}""",
            BookingQuote::class.java
        )
        fun total(protection: Boolean, credit: Boolean): Double? {
            // The flags are set before the quote is passed in, so the total read afterward
            // reflects this combination.
            quoteView.getTripProtectionSelected().value = protection
            quoteView.getCreditApplied().value = credit
            quoteView.updateCreditBalances(quote(120.0))
            return quoteView.getTotalDue().value
        }

        assertEquals(500.0, total(protection = false, credit = false)!!, 0.0)
        assertEquals(560.0, total(protection = true, credit = false)!!, 0.0)
        // 500 without protection, minus 120 of credit.
        assertEquals(380.0, total(protection = false, credit = true)!!, 0.0)
        // 560 with protection, minus 120.
        assertEquals(440.0, total(protection = true, credit = true)!!, 0.0)
        // Read after the last call, with protection and credit both on.
        assertEquals(120.0, quoteView.getAmountToRedeem().value!!, 0.0)

        // Credit larger than the total leaves nothing to pay, never a negative amount.
        quoteView.updateCreditBalances(quote(600.0))
        assertEquals(0.0, quoteView.getTotalDue().value!!, 0.0)
    }
}
