/*
 * Runs a booking checkout from start or resume, through the contact update, to completion, and
 * hands the results to the UI as LiveData values and Event wrappers. startCheckoutFlow and
 * resumeCheckoutFlow fetch checkout details and pass them to onCheckoutDetails, which decides
 * between the expired, already confirmed, available and unavailable outcomes. Before the credit
 * methods run, setBillingInfo must have been called and checkout details loaded, because the
 * completion path reads both with non-null assertions. The unit, date and guest setters only feed
 * analytics. applyCreditAndSplitPayment stores the trip protection and split payment choices in
 * fields that trackReservationCompleted later reads to pick the total it reports.
 */
package checkout

import android.content.res.Resources
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking2.BookingDataRepository
import app.booking2.CompleteCheckoutParameters
import app.booking2.UpdateContactParameters
import app.modal.ModalException
import app.modal.ModalViewModel
import app.util.DateFormatting
import common.Event
import logging.Logger
import result.Result
import com.miterio.guests.R
import com.miterio.model.booking.AcceptRentalTermsRequest
import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.Booking
import com.miterio.model.booking.BookingQuoteSplitPayment
import com.miterio.model.booking.BookingQuoteTotal
import com.miterio.model.booking.CheckoutDetails
import com.miterio.model.booking.CompleteCheckoutResponse
import com.miterio.model.booking.Contact
import com.miterio.model.booking.DateRange
import com.miterio.model.booking.GuestFilter
import com.miterio.model.booking.UnitDetails
import com.miterio.model.booking.UpdateAffirmCheckoutRequest
import com.miterio.shared.datalayer.result.MiterioException
import kotlinx.coroutines.launch

/**
 * progressState, analytics, firebaseAnalytics and handleError are not declared here, so they come
 * from ModalViewModel. Every coroutine that calls the repository posts progressState true before
 * the call and false after it.
 */
class CheckoutFlowViewModel(
    private val bookingDataRepository: BookingDataRepository,
    private val resources: Resources
) : ModalViewModel() {

    /**
     * Holds the details of the checkout being worked on. It is set only in onCheckoutDetails, when
     * the checkout is available and not yet confirmed, and its id is required by updateContactInfo
     * and startCompleteCheckout.
     */
    private val _checkoutDetails = MutableLiveData<CheckoutDetails>()
    val checkoutDetails: LiveData<CheckoutDetails>
        get() = _checkoutDetails

    private val _checkoutDetailsEvent = MutableLiveData<Event<CheckoutDetails>>()
    val checkoutDetailsEvent: LiveData<Event<CheckoutDetails>>
        get() = _checkoutDetailsEvent

    private val _dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>>
        get() = _dismissEvent

    private val _bookingEvent = MutableLiveData<Event<Booking>>()
    val bookingEvent: LiveData<Event<Booking>>
        get() = _bookingEvent

    /**
     * The completion response is published twice, as a lasting value and as an Event.
     * onCheckoutDetails and trackReservationCompleted always set the two together.
     */
    private val _completeCheckoutResult = MutableLiveData<CompleteCheckoutResponse>()
    val completeCheckoutResult: LiveData<CompleteCheckoutResponse>
        get() = _completeCheckoutResult

    private val _completeCheckoutEvent = MutableLiveData<Event<CompleteCheckoutResponse>>()
    val completeCheckoutEvent: LiveData<Event<CompleteCheckoutResponse>>
        get() = _completeCheckoutEvent

    private val _billingInfo = MutableLiveData<BillingInfo>()
    val billingInfo: LiveData<BillingInfo>
        get() = _billingInfo

    private val _unitDetails = MutableLiveData<UnitDetails>()
    val unitDetails: LiveData<UnitDetails>
        get() = _unitDetails

    private val _resumeEvent = MutableLiveData<Event<Unit>>()
    val resumeEvent: LiveData<Event<Unit>>
        get() = _resumeEvent

    private val _expiredEvent = MutableLiveData<Event<Unit>>()
    val expiredEvent: LiveData<Event<Unit>>
        get() = _expiredEvent

    private val _unavailableEvent = MutableLiveData<Event<CheckoutDetails>>()
    val unavailableEvent: LiveData<Event<CheckoutDetails>>
        get() = _unavailableEvent

    /**
     * Only resumeCheckoutFlow routes failures here. Every other failure goes through handleError's
     * default target.
     */
    private val _errorEvent2 = MutableLiveData<Event<ModalException>>()
    val errorEvent2: LiveData<Event<ModalException>>
        get() = _errorEvent2

    /**
     * guestFilter and dateRange are read only when building analytics maps and bundles. If they
     * are unset, their keys are left out or get null values.
     */
    private val guestFilter = MutableLiveData<GuestFilter>()
    private val dateRange = MutableLiveData<DateRange>()
    /**
     * Written only by applyCreditAndSplitPayment. applyNoCredit leaves them at their previous
     * values, which are false at first, and trackReservationCompleted reads them.
     */
    private var includeTripProtection: Boolean = false
    private var splitPaymentEnabled: Boolean = false
    /**
     * Set at the start of resumeCheckoutFlow. It is cleared on a failed resume, or by
     * clearResumeEvent after a successful one, and while it is set onCheckoutDetails also emits
     * bookingEvent.
     */
    private var resumingCheckout: Boolean = false

    val insuranceInfo: String
        get() {
            // Falls back to the string resource when no details are loaded or the quote has no
            // terms, and logs an error in both cases.
            val checkoutDetailsVal = _checkoutDetails.value
            if (checkoutDetailsVal != null) {
                val terms = checkoutDetailsVal.quote.tripProtection.terms
                if (terms != null) {
                    return terms
                }
            }
            val defaultTerms = resources.getString(R.string.AddTripProtectionInfo)
            Logger.error("Insurance info was click but checkoutDetails is null")
            return defaultTerms
        }

    /**
     * Completes the checkout with the billing info after the caller has set splitPayment and
     * creditAmount on it. Success goes to completion tracking and failure goes to error tracking.
     */
    private fun startCompleteCheckout(billingInfo: BillingInfo, acceptRentalTerms: Boolean) {
        viewModelScope.launch {
            // Strips spaces from the account number; the result is not used
            Regex(" ").replace(billingInfo.accountNumber, "")
            progressState.postValue(true)
            // checkoutDetails.value!! throws inside the coroutine if no details have been loaded
            // yet.
            val result = bookingDataRepository.completeCheckout(
                CompleteCheckoutParameters(
                    checkoutId = checkoutDetails.value!!.id,
                    lastName = billingInfo.lastName,
                    acceptRentalTermsRequest = AcceptRentalTermsRequest(acceptRentalTerms),
                    paymentInfo = billingInfo
                )
            )
            when (result) {
                is Result.Success -> {
                    // The payment method label comes from the Affirm token. With no token it is
                    // "credit_card". With a token, the token is sent as the checkoutId of
                    // updateAffirmCheckout along with the new confirmation code, and the label is
                    // "affirm".
                    val affirmToken = billingInfo.affirmCheckoutToken
                    if (affirmToken == null) {
                        trackReservationCompleted(result, "credit_card")
                    } else {
                        bookingDataRepository.updateAffirmCheckout(
                            checkoutId = affirmToken,
                            affirmCheckoutRequest = UpdateAffirmCheckoutRequest(result.data.confirmation_code)
                        )
                        trackReservationCompleted(result, "affirm")
                    }
                }
                is Result.Failure -> trackReservationError(result)
                else -> Logger.error("startCompleteCheckout unhandled result: $result")
            }
            progressState.postValue(false)
        }
    }

    fun startCheckoutFlow(checkout: Booking) {
        viewModelScope.launch {
            progressState.postValue(true)
            // Success is handed to onCheckoutDetails. Failure uses handleError's default target,
            // unlike the resume path.
            val result = bookingDataRepository.startCheckout(checkout)
            when (result) {
                is Result.Success -> onCheckoutDetails(result.data)
                is Result.Failure -> handleError(result)
                else -> Logger.error("startCheckoutFlow unhandled result: $result")
            }
            progressState.postValue(false)
        }
    }

    /**
     * On success, logs the contact form event with quote totals and emits dismissEvent. Only the
     * checkout id is read from the current details before the call.
     */
    fun updateContactInfo(contact: Contact) {
        viewModelScope.launch {
            progressState.postValue(true)
            val result = bookingDataRepository.updateContactInfo(
                UpdateContactParameters(checkoutDetails.value!!.id, contact)
            )
            when (result) {
                is Result.Success -> {
                    val mutableMap = buildAnalyticsParams()
                    _checkoutDetails.value?.let {
                        it.quote?.let {
                            // Reports the total without trip protection. split_payment_eligible is
                            // "true" when that total offers a split payment.
                            mutableMap.put("total_cost", it.totalNoTripProtection.total.toString())
                            mutableMap.put("split_payment_eligible", "${it.totalNoTripProtection.splitPayment != null}")
                            mutableMap.put("affirm", "${it.affirmPaymentAllowed}")
                        }
                    }
                    analytics.trackEvent("Reservation Contact Form Completed", mutableMap)
                    _dismissEvent.value = Event(Unit)
                }
                is Result.Failure -> handleError(result)
                else -> Logger.error("updateContactInfo unhandled result: $result")
            }
            progressState.postValue(false)
            // Runs after both success and failure, and stores the contact on the same details
            // object that checkoutDetails observers hold.
            _checkoutDetails.value!!.contact = contact
        }
    }

    /**
     * Each group of keys is added only when its source LiveData has a value. For example, a guest
     * filter with 2 adults, 1 child and 0 pets adds adults "2", children "1" and dogs "0". With
     * nothing set, the map is empty.
     */
    fun buildAnalyticsParams(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()

        _unitDetails.value?.let {
            map.put("unit_id", it.id)
            map.put("unit_name", it.name)
        }

        dateRange.value?.let {
            val start = it.start
            if (start != null) {
                // The two dates are checked on their own, so a range with only a start adds
                // check_in_date and no check_out_date.
                map.put("check_in_date", DateFormatting.formatIsoDate(start))
            }
        }

        dateRange.value?.let {
            val endVal = it.end
            if (endVal != null) {
                map.put("check_out_date", DateFormatting.formatIsoDate(endVal))
            }
        }

        guestFilter.value?.let { map.put("adults", "${it.adults}") }
        guestFilter.value?.let { map.put("children", "${it.children}") }
        guestFilter.value?.let { map.put("dogs", "${it.pets}") }

        _checkoutDetails.value?.let {
            it.quote?.let {
                map.put("nights", "${it.nights}")
                map.put("rent", "${it.rent.total}")
                map.put("fees", "${it.fees.total}")
                map.put("taxes", "${it.taxes.total}")
                // Credit keys appear only when the quote has userCredit. credit_currency_code uses
                // the quote's currency.
                it.userCredit?.let { userCredit ->
                    map.put("credit_available", "${userCredit.redeemable}")
                    map.put("credit_currency_code", it.currency.unit)
                    map.put("credit_redeemed", "${userCredit.toRedeem}")
                    // With toRedeem 25.0 this gives "true", and with 0.0 it gives "false".
                    map.put("credit_selected", "${userCredit.toRedeem > 0.0}")
                }
            }
        }

        return map
    }

    fun applyNoCredit(acceptRentalTerms: Boolean) {
        // Changes the BillingInfo object held in billingInfo in place, so the stored value also
        // loses split payment and credit.
        val billingInfo = billingInfo.value!!
        billingInfo.splitPayment = false
        billingInfo.creditAmount = null
        startCompleteCheckout(billingInfo, acceptRentalTerms)
    }

    /**
     * Records the insurance and split choices for later analytics, then mutates the stored
     * BillingInfo in the same way as applyNoCredit.
     */
    fun applyCreditAndSplitPayment(useCredit: Boolean, includeInsurance: Boolean, useSplitPayment: Boolean) {
        var creditAmount: Double? = null
        includeTripProtection = includeInsurance
        splitPaymentEnabled = useSplitPayment
        val billingInfo = billingInfo.value!!
        billingInfo.splitPayment = useSplitPayment

        if (useCredit) {
            // The credit amount comes from the quote variant that matches the insurance choice.
            // For example, with useCredit true and includeInsurance true it takes
            // userCreditWithTripProtection.toRedeem. It stays null when useCredit is false or the
            // quote or credit is missing.
            creditAmount = if (includeInsurance) {
                checkoutDetails.value?.quote?.userCreditWithTripProtection?.toRedeem
            } else {
                checkoutDetails.value?.quote?.userCredit?.toRedeem
            }
        }

        billingInfo.creditAmount = creditAmount
        // includeInsurance is passed as the acceptRentalTerms argument of startCompleteCheckout.
        startCompleteCheckout(billingInfo, includeInsurance)
    }

    fun setBillingInfo(billingInfo: BillingInfo) {
        _billingInfo.value = billingInfo
    }

    fun setDateRange(dateRange: DateRange) {
        this.dateRange.value = dateRange
    }

    fun setGuestFilter(guests: GuestFilter) {
        guestFilter.value = guests
    }

    fun setUnitDetails(unitDetails: UnitDetails) {
        _unitDetails.value = unitDetails
    }

    /**
     * Emits resumeEvent at most once per resume. It does so only while the flag set by
     * resumeCheckoutFlow is still true, and it clears the flag first.
     */
    fun clearResumeEvent() {
        if (resumingCheckout) {
            resumingCheckout = false
            _resumeEvent.postValue(Event(Unit))
        }
    }

    fun resumeCheckoutFlow(checkoutId: String) {
        viewModelScope.launch {
            progressState.postValue(true)
            // Set before the fetch, so onCheckoutDetails sees it and emits bookingEvent for the
            // resumed booking.
            resumingCheckout = true
            val result = bookingDataRepository.getCheckout(checkoutId)
            when (result) {
                is Result.Success -> onCheckoutDetails(result.data)
                is Result.Failure -> {
                    if (result.exception is MiterioException) {
                        val httpStatusCode = result.exception.httpStatusCode
                        // A 400 from the resume lookup is treated as an expired checkout, not an
                        // error; any other status, or a failure that is not a MiterioException,
                        // goes to errorEvent2.
                        if (httpStatusCode != null && httpStatusCode == 400) {
                            _expiredEvent.postValue(Event(Unit))
                        } else {
                            handleError(result, _errorEvent2)
                        }
                    } else {
                        handleError(result, _errorEvent2)
                    }
                    // Cleared only on failure. After a success the flag stays true until
                    // clearResumeEvent is called.
                    resumingCheckout = false
                }
                else -> Logger.error("resumeCheckoutFlow unhandled result: $result")
            }
            progressState.postValue(false)
        }
    }

    /**
     * The checks run in order, so an expired result wins even if it is also available. An
     * available result that already carries a confirmation code is treated as completed: the
     * second CompleteCheckoutResponse argument is true, and the details are not stored.
     */
    private fun onCheckoutDetails(result: CheckoutDetails) {
        if (result.isExpired()) {
            _expiredEvent.postValue(Event(Unit))
        } else if (result.isAvailable) {
            val confirmationCode = result.confirmationCode
            if (confirmationCode != null) {
                val completeResult = CompleteCheckoutResponse(confirmationCode, true)
                _completeCheckoutEvent.postValue(Event(completeResult))
                _completeCheckoutResult.postValue(completeResult)
            } else {
                // This is set with value, not postValue, so the quote read just below and later
                // observers see the new details at once. That is possible because viewModelScope
                // runs on the main thread.
                _checkoutDetails.value = result
                if (resumingCheckout) {
                    // Only resumed checkouts emit the booking. A fresh startCheckoutFlow call
                    // skips this.
                    _bookingEvent.postValue(Event(result.booking))
                }
                _checkoutDetails.value?.quote?.let {
                    val bundle = bundleOf(
                        Pair("currency", it.currency.unit),
                        Pair("value", it.totalNoTripProtection.total),
                        Pair("location", unitDetails.value?.id),
                        Pair("start_date", dateRange.value?.start?.let { DateFormatting.formatIsoDate(it) }),
                        Pair("end_date", dateRange.value?.end?.let { DateFormatting.formatIsoDate(it) }),
                        Pair("number_of_passengers", guestFilter.value?.let { it.adults + it.children }),
                        Pair("number_of_nights", it.nights)
                    )
                    firebaseAnalytics.logEvent("begin_checkout", bundle)
                }
                // Emitted after the begin_checkout log, as the last step for an available
                // checkout.
                _checkoutDetailsEvent.value = Event(result)
            }
        } else {
            // Unavailable details are sent with the event but not stored in checkoutDetails.
            _unavailableEvent.postValue(Event(result))
        }
    }

    private fun trackReservationError(result: Result.Failure) {
        // The screen is tracked only when unit details are set. handleError runs either way.
        unitDetails.value?.run {
            analytics.trackScreen(
                "Reservation Error Viewed", mapOf(
                    Pair("unit_id", id),
                    Pair("unit_name", name)
                )
            )
        }
        handleError(result)
    }

    /**
     * Logs confirmation analytics, then publishes the response through completeCheckoutEvent and
     * completeCheckoutResult.
     */
    private fun trackReservationCompleted(
        result: Result.Success<CompleteCheckoutResponse>,
        paymentMethod: String
    ) {
        var bookingQuoteSplitPayment: BookingQuoteSplitPayment? = null
        unitDetails.value?.run {
            analytics.trackScreen(
                "Reservation Confirmation Viewed", mapOf(
                    Pair("unit_id", id),
                    Pair("unit_name", name)
                )
            )
        }

        val mutableMap = buildAnalyticsParams()
        checkoutDetails.value?.quote?.run {
            // Picks the total that matches the recorded insurance choice. The split payment is
            // taken from it only when split payment was enabled.
            val bookingQuoteTotal: BookingQuoteTotal? = if (includeTripProtection) {
                totalWithTripProtection
            } else {
                totalNoTripProtection
            }
            if (splitPaymentEnabled && bookingQuoteTotal != null) {
                bookingQuoteSplitPayment = bookingQuoteTotal.splitPayment
            }
            mutableMap.put("trip_protection", tripProtection.total.toString())
            // With no split payment this records "0.0".
            mutableMap.put("split_payment", (bookingQuoteSplitPayment?.total ?: 0f).toString())
            // If the chosen total is null, the string "null" is recorded.
            mutableMap.put("total_cost", (bookingQuoteTotal?.total).toString())
            mutableMap.put("currency_code", currency.unit)
            mutableMap.put("payment_method", paymentMethod)
        }

        // Added outside the quote block, so the confirmation code is recorded even when no quote
        // is loaded.
        mutableMap.put("confirmation_code", result.data.confirmation_code)
        analytics.trackEvent("Reservation Completed", mutableMap)

        val checkoutDetailsVal = _checkoutDetails.value
        if (checkoutDetailsVal != null) {
            val quote = checkoutDetailsVal.quote
            if (quote != null) {
                // Unlike the Reservation Completed map, this bundle always uses the total without
                // trip protection. location holds the unit's city name, and destination holds its
                // id.
                val bundle = bundleOf(
                    Pair("currency", quote.currency.unit),
                    Pair("value", quote.totalNoTripProtection.total),
                    Pair("transaction_id", result.data.confirmation_code),
                    Pair("location", unitDetails.value?.cityName),
                    Pair("destination", unitDetails.value?.id),
                    Pair("start_date", dateRange.value?.start?.let { DateFormatting.formatIsoDate(it) }),
                    Pair("end_date", dateRange.value?.end?.let { DateFormatting.formatIsoDate(it) }),
                    Pair("number_of_passengers", guestFilter.value?.let { it.adults + it.children }),
                    Pair("number_of_nights", quote.nights)
                )
                firebaseAnalytics.logEvent("ecommerce_purchase", bundle)
            }
        }

        // Set with value after all analytics are logged, so observers get the response only once
        // tracking has run.
        _completeCheckoutEvent.value = Event(result.data)
        _completeCheckoutResult.value = result.data
    }
}
