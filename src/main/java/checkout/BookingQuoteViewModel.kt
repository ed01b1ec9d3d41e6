/*
 * Holds checkout quote state for a modal: one-shot events for a new quote, a refresh and a
 * navigation choice, plus LiveData for the credit toggle, trip protection and money figures. Init
 * sets flags to false and amounts to zero so observers start with defined values.
 * trackCreditViewed posts the toggle and trip protection flags and logs analytics.
 * updateCreditBalances reads trip protection and creditApplied to pick a credit record and total,
 * then derives the redeem amount, shown balance and total due. navigateByCredit turns the toggle
 * into one of two navigation events.
 */
package checkout

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.modal.ModalViewModel
import common.Event
import com.miterio.model.booking.BookingQuote
import com.miterio.model.booking.UnitDetails

class BookingQuoteViewModel : ModalViewModel() {
    private val quoteEvent = MutableLiveData<Event<BookingQuote>>()
    private val creditNavigation = MutableLiveData<Event<Unit>>()
    private val fallbackNavigation = MutableLiveData<Event<Unit>>()
    private val refreshEvent2 = MutableLiveData<Event<Unit>>()
    private val unitDetails = MutableLiveData<UnitDetails?>()
    private val creditApplied = MutableLiveData<Boolean?>()
    private val creditToggle = MutableLiveData<Boolean?>()
    private var tripProtectionSelected = MutableLiveData<Boolean?>()
    private val amountToRedeem = MutableLiveData<Double?>()
    private val redeemableBalance = MutableLiveData<Double?>()
    private val totalDue = MutableLiveData<Double?>()

    init {
        creditApplied.value = false
        creditToggle.value = false
        tripProtectionSelected.value = false
        amountToRedeem.value = 0.0
        redeemableBalance.value = 0.0
        totalDue.value = 0.0
    }

    fun getTotalDue() = totalDue
    fun getCreditApplied() = creditApplied
    fun getAmountToRedeem() = amountToRedeem
    fun getRedeemableBalance() = redeemableBalance
    fun getCreditToggle() = creditToggle
    fun getCreditNavigation(): LiveData<Event<Unit>> = creditNavigation
    fun getFallbackNavigation(): LiveData<Event<Unit>> = fallbackNavigation
    fun getQuote(): LiveData<Event<BookingQuote>> = quoteEvent
    fun getTripProtectionSelected() = tripProtectionSelected
    fun getRefreshEvent2(): LiveData<Event<Unit>> = refreshEvent2

    /**
     * Floors negatives at zero: -5.0 gives 0.0, and 12.5 stays 12.5.
     */
    private fun clampNonNegative(value: Double) = if (value > 0.0) value else 0.0

    fun postQuote(quote: BookingQuote) {
        quoteEvent.postValue(Event(quote))
    }

    fun triggerRefresh() {
        refreshEvent2.postValue(Event(Unit))
    }

    fun trackCreditViewed(details: UnitDetails?, quote: BookingQuote?, creditToggleStatus: Boolean, isTripProtectionSelected: Boolean) {
        unitDetails.value = details

        firebaseAnalytics.logEvent(
            "checkout_progress",
            bundleOf(
                "checkout_step" to "Reservation Future Stay Credit Viewed"
            )
        )

        // Posted values reach value only after the main thread dispatches them, so an immediate
        // read of tripProtectionSelected still sees the old flag.
        creditToggle.postValue(creditToggleStatus)
        tripProtectionSelected.postValue(isTripProtectionSelected)
        details?.let {
            analytics.trackEvent(
                "Reservation FSC Balance Viewed",
                mapOf(
                    "unit_id" to it.id,
                    "unit_name" to it.name,
                    "affirm" to quote?.affirmPaymentAllowed
                )
            )
        }
    }

    fun updateCreditBalances(quote: BookingQuote) {
        // Null counts as unselected; the flag picks both the credit record and which total is
        // used.
        val isTripProtectionSelected = tripProtectionSelected.value == true
        val userCredit = if (isTripProtectionSelected) quote.userCreditWithTripProtection else quote.userCredit
        val redeemable = userCredit?.redeemable
        val toRedeem = userCredit?.toRedeem
        val remaining = userCredit?.remaining
        val totalDueWithCredit = if (isTripProtectionSelected) quote.totalWithTripProtection?.total else quote.totalNoTripProtection.total

        // Any missing figure returns early, leaving all three outputs at their previous values.
        if (redeemable == null || toRedeem == null || remaining == null || totalDueWithCredit == null) return

        val creditAppliedValue = creditApplied.value == true
        // Without applied credit nothing is redeemed and the full redeemable balance is shown.
        amountToRedeem.value = if (creditAppliedValue) toRedeem else 0.0
        redeemableBalance.value =
            if (creditAppliedValue) clampNonNegative(remaining) else redeemable
        // With credit applied, total 300.0 and toRedeem 50.0 give 250.0; toRedeem 400.0 would give
        // -100.0, clamped to 0.0.
        totalDue.value = if (creditAppliedValue) clampNonNegative(totalDueWithCredit - toRedeem) else totalDueWithCredit
    }

    fun navigateByCredit() {
        // A null toggle counts as off and takes the fallback event.
        if (creditToggle.value == true) {
            creditNavigation.postValue(Event(Unit))
        } else {
            fallbackNavigation.postValue(Event(Unit))
        }
    }
}
