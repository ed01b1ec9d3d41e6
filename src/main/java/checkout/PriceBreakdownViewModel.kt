/*
 * Holds the quote and the breakdown visibility for the price breakdown view. showPriceBreakdown
 * sets both and logs a view event for the unit, and each AffirmCheckoutHandler override forwards
 * to bookNowPayLater.
 */
package checkout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkout.affirm.AffirmCheckoutDetails
import app.checkout.affirm.AffirmCheckoutHandler
import app.checkout.affirm.AffirmPromotionalMessageItem
import common.Event
import app.modal.ModalViewModel
import com.eldarix.android.model.VcnReason
import com.eldarix.android.model.CardDetails
import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.BookingQuote
import com.miterio.model.booking.UnitDetails

class PriceBreakdownViewModel(private val bookNowPayLater: AffirmCheckoutHandler) : ModalViewModel(), AffirmCheckoutHandler {
    /**
     * The quote is held as a plain value rather than wrapped in Event, so an observer that becomes
     * active receives the latest quote again.
     */
    private val quote = MutableLiveData<BookingQuote>()
    private val breakdownVisible = MutableLiveData<Boolean>()

    fun getBreakdownVisible(): LiveData<Boolean> {
        return breakdownVisible
    }
    fun getQuote(): LiveData<BookingQuote> {
        return quote
    }

    /**
     * setValue limits this to the main thread and dispatches at once. Because quote is set before
     * visibility, a visibility observer already sees the new quote. The analytics event is skipped
     * when unitDetails is null.
     */
    fun showPriceBreakdown(bookingQuote: BookingQuote, showBreakdown: Boolean, unitDetails: UnitDetails?) {
        quote.setValue(bookingQuote)
        breakdownVisible.setValue(showBreakdown)
        unitDetails?.let {
            val params = mapOf("unit_id" to it.id, "unit_name" to it.name)
            analytics.trackEvent("Reservation Price Breakdown", params)
        }
    }

    /**
     * Delegates to bookNowPayLater and returns its result, as the overrides below also do.
     */
    override fun checkEligibility(quote: BookingQuote, payInFull: Boolean, term: Float) =
        bookNowPayLater.checkEligibility(quote, payInFull, term)
    override fun cancelPrequal() = bookNowPayLater.cancelPrequal()
    override fun C(discountCode: String?) = bookNowPayLater.C(discountCode)
    override fun i0() = bookNowPayLater.i0()
    override fun openCheckout(activity: FragmentActivity) = bookNowPayLater.openCheckout(activity)
    override val eligibilityData: LiveData<Event<Boolean>> get() = bookNowPayLater.eligibilityData
    override val promoMessageData: LiveData<Event<AffirmPromotionalMessageItem>> get() = bookNowPayLater.promoMessageData
    override fun I(reason: VcnReason) = bookNowPayLater.I(reason)
    override fun startCheckout(activity: FragmentActivity, payInFull: Boolean, requestData: com.eldarix.android.b_2.f_2) = bookNowPayLater.startCheckout(activity, payInFull, requestData)
    override fun setCheckoutDetails(affirmCheckoutDetails: AffirmCheckoutDetails) = bookNowPayLater.setCheckoutDetails(affirmCheckoutDetails)
    override val billingInfoData: LiveData<Event<BillingInfo>> get() = bookNowPayLater.billingInfoData
    override fun a0(method: CardDetails) = bookNowPayLater.a0(method)
}
