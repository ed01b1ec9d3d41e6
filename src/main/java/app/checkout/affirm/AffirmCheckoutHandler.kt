/*
 * Declares the checkout contract a screen depends on. Three LiveData streams of Event values carry
 * the eligibility, promotional message and billing results. The methods check a quote's
 * eligibility, store the checkout details, open checkout and start it with b_2.f_2 request data.
 * Every implementer is also a b_2.g_2.
 */
package app.checkout.affirm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.eldarix.android.b_2
import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.BookingQuote
import common.Event

interface AffirmCheckoutHandler : b_2.g_2 {
    val eligibilityData: LiveData<Event<Boolean>>
    val promoMessageData: LiveData<Event<AffirmPromotionalMessageItem>>
    val billingInfoData: LiveData<Event<BillingInfo>>

    fun cancelPrequal()
    fun checkEligibility(quote: BookingQuote, includeTripProtection: Boolean, promoFontSize: Float)
    fun openCheckout(activity: FragmentActivity)
    fun setCheckoutDetails(affirmCheckoutDetails: AffirmCheckoutDetails)
    fun startCheckout(
            activity: FragmentActivity,
            forceRetry: Boolean,
            requestData: b_2.f_2
    )
}
