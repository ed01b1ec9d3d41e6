/*
 * Drives the payment-method screen. setData stores Affirm eligibility, plan availability and the
 * processing flag; updatePaymentStatus or showFullPaymentStatus then publishes a status event
 * built from them. setQuote passes quotes to observers, and the AffirmCheckoutHandler overrides
 * forward to the injected bookNowPayLater. Call setData before updatePaymentStatus, or both flags
 * are still false and the full status is posted.
 */
package checkout

import androidx.core.os.bundleOf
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

class PaymentMethodViewModel(private val bookNowPayLater: AffirmCheckoutHandler) : ModalViewModel(), AffirmCheckoutHandler {
    private val quote = MutableLiveData<Event<BookingQuote>>()
    private val affirmPartialStatus = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    private val affirmFullStatus = MutableLiveData<Event<Triple<Boolean, Boolean, Boolean>>>()

    private val processing = MutableLiveData<Boolean>()

    /**
     * Only setData changes these flags; both start false.
     */
    private var affirmEligible = false
    private var hasAffirmPlans = false

    /**
     * Always posts the full status as (processing, false, true), whatever the flags say.
     */
    fun showFullPaymentStatus() {
        affirmFullStatus.postValue(Event(Triple(processing.value ?: false, false, true)))
    }
    /**
     * When both flags are false, the full status is posted as (processing, false, false);
     * otherwise partial carries (processing, affirmEligible). Example: eligible false, plans true
     * and processing true posts partial (true, false). A processing value that was never set reads
     * as false.
     */
    fun updatePaymentStatus() {
        if(!affirmEligible && !hasAffirmPlans) {
            affirmFullStatus.postValue(Event(Triple(processing.value ?: false, false,false)))
        } else {
            affirmPartialStatus.postValue(Event(Pair(processing.value ?: false, affirmEligible)))
        }
    }
    fun getAffirmFullStatus(): LiveData<Event<Triple<Boolean, Boolean, Boolean>>> {
        return affirmFullStatus
    }
    fun getAffirmPartialStatus(): LiveData<Event<Pair<Boolean, Boolean>>> {
        return affirmPartialStatus
    }
    
    fun getQuote(): LiveData<Event<BookingQuote>> {
        return quote
    }
    fun getProcessing(): MutableLiveData<Boolean> {
        return processing
    }

    /**
     * Flags are stored before anything is posted. processing uses setValue, so this must be called
     * on the main thread. The checkout step is always logged, and the unit event is skipped when
     * unitDetails is null.
     */
    fun setData(unitDetails: UnitDetails?, isAffirmEligible: Boolean, hasAffirmPlans: Boolean, processing: Boolean) {
        affirmEligible = isAffirmEligible
        this.hasAffirmPlans = hasAffirmPlans
        this.processing.setValue(processing)

        firebaseAnalytics.logEvent("checkout_progress", bundleOf("checkout_step" to "Reservation Choose Payment Method Viewed"))

        unitDetails?.let {
            val params = mapOf("unit_id" to it.id, "unit_name" to it.name)
            analytics.trackEvent("Reservation Payment Viewed", params)
        }
    }

    fun setQuote(bookingQuote: BookingQuote) {
        quote.postValue(Event(bookingQuote))
    }

    /**
     * Forwards to bookNowPayLater unchanged, as every override below does.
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
