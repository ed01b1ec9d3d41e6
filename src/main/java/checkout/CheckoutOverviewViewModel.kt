/*
 * Backs the checkout overview screen. setData records the selection, the pay-in-full flag, the
 * unit and the credit and Affirm flags taken from the quote; updateAffirmStatus then turns those
 * flags into one of three status events for the view. Term clicks and trip protection taps are
 * tracked against the stored unit details, and setQuote pushes quotes to observers.
 * AffirmCheckoutHandler calls are forwarded to the injected bookNowPayLater. Call setData before
 * updateAffirmStatus, because the status reads the flags that setData writes.
 */
package checkout

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checkout.affirm.AffirmCheckoutDetails
import app.checkout.affirm.AffirmCheckoutHandler
import app.checkout.affirm.AffirmPromotionalMessageItem
import common.Event
import result.Result
import logging.Logger
import app.modal.ModalViewModel
import reservation2.ReservationPresenter
import com.eldarix.android.model.VcnReason
import com.eldarix.android.model.CardDetails
import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.BookingQuote
import com.miterio.model.booking.UnitDetails
import kotlinx.coroutines.launch

class CheckoutOverviewViewModel(private val fscDataRepository: ReservationPresenter, private val bookNowPayLater: AffirmCheckoutHandler) : ModalViewModel(), AffirmCheckoutHandler {

    private val quote = MutableLiveData<Event<BookingQuote>>()
    /**
     * Each status stream is posted only in its own branch of updateAffirmStatus, with its booleans
     * in the order built there.
     */
    private val affirmPartialStatus = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    private val affirmNoneStatus = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    private val affirmFullStatus = MutableLiveData<Event<Triple<Boolean, Boolean, Boolean>>>()
    private val termsEvent = MutableLiveData<Event<Unit>>()
    private val closeEvent3 = MutableLiveData<Event<Unit>>()

    private val unitDetails = MutableLiveData<UnitDetails>()
    private val processing = MutableLiveData<Boolean>()
    private val affirmSelected = MutableLiveData<Boolean>()
    private val payInFull = MutableLiveData<Boolean>()

    /**
     * These are plain flags, not LiveData, so changing them notifies no one until
     * updateAffirmStatus posts; all of them start false.
     */
    private var hasCredit = false
    private var hasAffirmPlans = false
    private var affirmAllowed = false

    /**
     * payInFull starts false here, but setData replaces it with true when given null.
     */
    init {
        processing.setValue(false)
        payInFull.setValue(false)
    }
    fun getProcessing(): MutableLiveData<Boolean> {
        return processing
    }
    fun getPayInFull(): MutableLiveData<Boolean> {
        return payInFull
    }
    
    fun getAffirmNoneStatus(): LiveData<Event<Pair<Boolean, Boolean>>> {
        return affirmNoneStatus
    }

    fun getAffirmPartialStatus(): LiveData<Event<Pair<Boolean, Boolean>>> {
        return affirmPartialStatus
    }

    fun getAffirmFullStatus(): LiveData<Event<Triple<Boolean, Boolean, Boolean>>> {
        return affirmFullStatus
    }

    fun getTermsEvent(): LiveData<Event<Unit>> {
        return termsEvent
    }

    fun getQuote(): LiveData<Event<BookingQuote>> {
        return quote
    }

    fun getCloseEvent3(): LiveData<Event<Unit>> {
        return closeEvent3
    }

    fun getAffirmSelected(): MutableLiveData<Boolean> {
        return affirmSelected
    }

    /**
     * id 0 logs the rental terms event only when unit details are set, then always posts
     * closeEvent3. id 1 posts termsEvent. Any other id does nothing.
     */
    fun handleTermsClick(id: Int) {
        when (id) {
            0 -> {
                unitDetails.value?.let {
                    val params = mapOf("unit_id" to it.id, "unit_name" to it.name)
                    analytics.trackEvent("Reservation Rental Terms Information", params)
                }
                closeEvent3.postValue(Event(Unit))
            }
            1 -> {
                termsEvent.postValue(Event(Unit))
            }
        }
    }

    fun hasCredit() = hasCredit
    fun hasAffirmPlans() = hasAffirmPlans

    /**
     * affirmAllowed takes priority over the other flags. The none branch needs both credit and
     * plans to be false; any credit or plan lands in partial. Example: allowed false, credit true,
     * plans false and nothing selected posts partial (false, true); with both flags false it posts
     * none (false, false).
     */
    fun updateAffirmStatus() {
        if (affirmAllowed) {
            affirmFullStatus.postValue(Event(Triple(hasCredit, hasAffirmPlans, affirmSelected.value ?: false)))
        } else if(!hasCredit && !hasAffirmPlans) {
            affirmNoneStatus.postValue(Event(Pair(affirmSelected.value ?: false, false)))
        } else {
            //we have credits and/or plans
            affirmPartialStatus.postValue(Event(Pair(affirmSelected.value ?: false, hasCredit)))
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. A null quote leaves the credit, plan and
     * affirmAllowed flags unchanged. When userCredit is present, hasCredit is redeemable > 0 and
     * nothing is fetched. Only a null userCredit launches the fetch, which sets hasAffirmPlans
     * later, so a status update made right after this call can still see the old value; a
     * non-success result is only logged.
     */
    fun setData(selected: Boolean, unitDetails: UnitDetails?, payInFull: Boolean?, quote: BookingQuote?) {
        affirmSelected.setValue(selected)
        this.payInFull.setValue(payInFull ?: true)
        this.unitDetails.setValue(unitDetails)
        firebaseAnalytics.logEvent("checkout_progress", bundleOf("checkout_step" to "Reservation Trip Summary Viewed"))
        quote?.let { bookingQuote ->
            bookingQuote.userCredit?.let { credit -> hasCredit = credit.redeemable > 0 } ?: viewModelScope.launch {
                when (val result = fscDataRepository.fetchFscItems()) {
                    is Result.Success -> {
                        setHasAffirmPlans(result.data.isNotEmpty())
                    }
                    else -> { Logger.d("setData unhandled result: $result") }
                }
            }
            unitDetails?.let {
                val params = mapOf("unit_id" to it.id, "unit_name" to it.name)
                analytics.trackEvent("Reservation Trip Summary Viewed", params)
            }
            affirmAllowed = bookingQuote.affirmPaymentAllowed
        }
    }

    /**
     * Each override below forwards straight to bookNowPayLater and returns its result, so the
     * eligibility, promo and billing streams are the handler's own LiveData.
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

    fun setHasAffirmPlans(plans: Boolean) {
        hasAffirmPlans = plans
    }

    fun setQuote(bookingQuote: BookingQuote) {
        quote.postValue(Event(bookingQuote))
    }

    /**
     * Logs only when setData has stored unit details; otherwise it does nothing.
     */
    fun trackTripProtectionInfo() {
        unitDetails.value?.let {
            val params = mapOf("unit_id" to it.id, "unit_name" to it.name)
            analytics.trackEvent("Reservation Trip Protection Information", params)
        }
    }

}
