/*
 * Backs a unit details screen: it loads one unit by id, then asks for a booking quote for the
 * current date range and guest filter, and separately loads similar homes. setData starts
 * everything, and its coroutine stores unitDetails before requestQuote reads dateRange and
 * guestFilter. Each handler that uses requireUnitDetails therefore needs a successful load first.
 * Date and guest changes rerun the quote, while clicks become one-shot Event values posted to
 * LiveData for the screen to observe, usually after an analytics call. Favorite and checkout calls
 * are forwarded to the injected delegates.
 */
package app.booking.details

import android.content.res.Resources
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.eldarix.android.model.CardDetails
import com.eldarix.android.model.VcnReason
import com.miterio.guests.R
import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.Booking
import com.miterio.model.booking.BookingQuote
import com.miterio.model.booking.DateRange
import com.miterio.model.booking.GuestFilter
import com.miterio.model.booking.UnitDetails
import com.miterio.model.booking.UnitOverview
import com.miterio.model.booking.UnitReviewDetails
import booking.search.results.UnitClickListener
import app.booking2.BookingDataRepository
import app.booking2.GetQuoteParameters
import app.checkout.affirm.AffirmCheckoutDetails
import app.checkout.affirm.AffirmCheckoutHandler
import app.checkout.affirm.AffirmPromotionalMessageItem
import common.Event
import result.Result
import app.favorites.FavoriteUnitActions
import app.guest.prefs.GuestSessionStore
import app.guests.ui.GuestCountViewModel
import logging.Logger
import app.modal.ModalException
import app.modal.ModalViewModel
import request.SimilarHomesRequest
import app.support.ItemClickListener
import org.threeten.bp.format.DateTimeFormatter
import app.ui.amenity.AmenityItem
import app.ui.amenity.UnitInfo2
import app.util.DateFormatting
import kotlinx.coroutines.launch

/**
 * Click listener and view model in one; favorite actions come by Kotlin delegation, and the
 * checkout members are also overridden below to forward explicitly to bookNowPayLater.
 */
class BookingUnitDetailsViewModel(
    private val bookingDataRepository: BookingDataRepository,
    private val appPreferenceStorage: GuestSessionStore,
    private val unitFavoriteActionsDelegate: FavoriteUnitActions,
    private val bookNowPayLater: AffirmCheckoutHandler
) : ModalViewModel(),
    ItemClickListener,
    UnitClickListener,
    FavoriteUnitActions by unitFavoriteActionsDelegate,
    AffirmCheckoutHandler by bookNowPayLater {

    /**
     * First guest filter seen by setData; onGuestFilterSelected(null) falls back to it instead of
     * clearing the selection.
     */
    private var defaultGuestFilter: GuestFilter? = null

    private val unitDetails = MutableLiveData<UnitDetails>()
    private val errorDialog = MutableLiveData<Event<ModalException>>()
    /**
     * Receives quote failures from getQuote, while unit-load failures from setData go to
     * errorDialog through handleError.
     */
    private val errorDialogEvents = MediatorLiveData<Event<ModalException>>()
    private val unitDetailsLoaded = MutableLiveData<Event<UnitDetails>>()
    private val bookingRequest = MutableLiveData<Event<Booking>>()
    private val calendarSelection = MutableLiveData<Event<Pair<DateRange?, UnitDetails>>>()
    private val guestsSelection = MutableLiveData<Event<Pair<GuestFilter?, UnitDetails>>>()
    private val priceBreakdown = MutableLiveData<Event<BookingQuote>>()
    private val moreDetailsClicked = MutableLiveData<Event<UnitDetails>>()
    private val allAmenitiesClicked = MutableLiveData<Event<UnitDetails>>()
    private val urlOpened = MutableLiveData<Event<Unit>>()
    private val quoteResult = MutableLiveData<Event<BookingQuote>>()
    private val eventSignal = MutableLiveData<Event<Unit>>()
    private val reviews = MediatorLiveData<Event<List<UnitReviewDetails>>>()
    private val unitShare = MutableLiveData<Event<Pair<UnitDetails, String>>>()
    private val partialPaymentInfo = MutableLiveData<Event<Unit>>()

    /**
     * Re-emits the current details only when refreshUnitDetailsSnapshot is called, unlike
     * unitDetailsLoaded, which fires once per successful load.
     */
    private val unitDetailsSnapshot = MutableLiveData<Event<UnitDetails>>()

    /**
     * These three hold plain state rather than Event values, so a late observer still reads the
     * latest quote, range and guests.
     */
    private val bookingQuote = MutableLiveData<BookingQuote>()
    private val dateRange = MutableLiveData<DateRange>()
    private val guestFilter = MutableLiveData<GuestFilter>()

    /**
     * Last similar-homes list, kept so restoreSimilarHomes can post it again without another
     * request.
     */
    private var similarHomes: List<UnitOverview>? = null
    private val similarHomesVisible = MutableLiveData<Boolean>()

    private val loading = MediatorLiveData<Boolean>()

    private val affirmEligible = MutableLiveData<Boolean>()
    private val creditAvailable = MutableLiveData<Boolean>()

    /**
     * Seeds initial values so observers get false or true instead of null before any load
     * finishes.
     */
    init {
        loading.value = false
        similarHomesVisible.value = true
        affirmEligible.value = false
        creditAvailable.value = false
    }

    /**
     * Throws a NullPointerException until setData has stored a unit, so every click handler below
     * that uses it needs a loaded unit.
     */
    private val requireUnitDetails: UnitDetails
        get() = unitDetails.value!!

    fun getSimilarHomesVisible(): LiveData<Boolean> {
        return similarHomesVisible
    }

    /**
     * Two requests in sequence: autocomplete terms for the unit, then overviews for those terms. A
     * failure or an empty result at the first step hides the section and is tracked. A failure at
     * the second step only clears loading and leaves the section visible.
     */
    private fun loadSimilarHomes(unitId: String) {
        viewModelScope.launch {
            loading.postValue(true)
            when (val termsResult = bookingDataRepository.getAutocompleteTerms(unitId)) {
                is Result.Success -> {
                    // With no terms there is nothing to search, so no SimilarHomesRequest is sent.
                    if (termsResult.data.isEmpty()) {
                        trackSimilarHomesFailed(unitId)
                        similarHomesVisible.postValue(false)
                        loading.postValue(false)
                        return@launch
                    }
                    similarHomesVisible.postValue(true)
                    loading.postValue(true)
                    when (val overviewResult = bookingDataRepository.getUnitOverviews2(SimilarHomesRequest(termsResult.data))) {
                        is Result.Success -> {
                            loading.postValue(false)
                            // Cached before posting so restoreSimilarHomes has the same list the
                            // screen just received.
                            similarHomes = overviewResult.data
                            similarHomesResult.postValue(Event(overviewResult.data))
                        }
                        is Result.Failure -> loading.postValue(false)
                        else -> Logger.error("getSimilarHomes unitOverviews unhandled result: $overviewResult")
                    }
                }
                is Result.Failure -> {
                    trackSimilarHomesFailed(unitId)
                    similarHomesVisible.postValue(false)
                    loading.postValue(false)
                }
                else -> Logger.error("getSimilarHomes unhandled result: $termsResult")
            }
        }
    }

    /**
     * Builds a flat string map for analytics. Fields whose source is null are left out. For
     * example, 2 adults, 1 child and 0 pets give "adults"="2", "children"="1", "dogs"="0". It
     * reads bookingQuote, which getQuote sets with setValue just before this call, so the new
     * quote is included.
     */
    private fun trackReservationQuote() {
        val confirmBookingInfo = mutableMapOf<String, String>()
        confirmBookingInfo["unit_id"] = requireUnitDetails.id
        confirmBookingInfo["unit_name"] = requireUnitDetails.name
        dateRange.value?.start?.let {
            confirmBookingInfo["check_in_date"] = DateFormatting.formatIsoDate(it)
        }
        dateRange.value?.end?.let {
            confirmBookingInfo["check_out_date"] = DateFormatting.formatIsoDate(it)
        }
        guestFilter.value?.let { value ->
            confirmBookingInfo["adults"] = value.adults.toString()
        }
        guestFilter.value?.let { value ->
            confirmBookingInfo["children"] = value.children.toString()
        }
        guestFilter.value?.let { value ->
            confirmBookingInfo["dogs"] = value.pets.toString()
        }
        bookingQuote.value?.let { value ->
            confirmBookingInfo["nights"] = value.nights.toString()
            confirmBookingInfo["rent"] = value.rent.total.toString()
            confirmBookingInfo["fees"] = value.fees.total.toString()
            confirmBookingInfo["taxes"] = value.taxes.total.toString()
            confirmBookingInfo["total_cost"] = value.totalNoTripProtection.total.toString()
            // "true" when the quote total without trip protection offers a split payment,
            // otherwise "false".
            confirmBookingInfo["split_payment_eligible"] =
                (value.totalNoTripProtection.splitPayment != null).toString()
            confirmBookingInfo["affirm"] = value.affirmPaymentAllowed.toString()
            value.userCredit?.let { creditInfo ->
                confirmBookingInfo["credit_available"] = creditInfo.redeemable.toString()
                confirmBookingInfo["credit_currency_code"] = value.currency.unit
            }
        }
        analytics.trackEvent("Reservation Quote", confirmBookingInfo)
    }

    private fun trackSimilarHomesFailed(unitId: String) {
        val props = mapOf(
            "action" to "similar_homes_failed_to_load",
            "unit_id" to unitId
        )
        analytics.trackEvent("Similar Homes", props)
    }

    /**
     * Returns without requesting anything while either the date range or the guest filter is null,
     * so no quote exists until both are known.
     */
    private fun requestQuote(unitId: String) {
        val dr = dateRange.value ?: return
        val gf = guestFilter.value ?: return
        getQuote(GetQuoteParameters(unitId, dr.start, dr.end, gf.adults, gf.children, gf.pets))
    }

    val priceBreakdownEvent: LiveData<Event<BookingQuote>>
        get() = priceBreakdown

    /**
     * Fetches a quote and derives the credit and split-payment flags from it. progressState is
     * raised before the call and cleared after whichever branch runs, including the logged else
     * case.
     */
    private fun getQuote(quoteParams: GetQuoteParameters) {
        viewModelScope.launch {
            progressState.postValue(true)

            when (val quote = bookingDataRepository.getBookingQuote(quoteParams)) {
                is Result.Success -> {
                    // setValue rather than postValue, so trackReservationQuote on the next line
                    // sees the new quote.
                    bookingQuote.value = quote.data
                    trackReservationQuote()
                    quoteResult.postValue(Event(quote.data))
                    // creditAvailable changes only when the quote carries userCredit, otherwise it
                    // keeps its previous value. For example, redeemable 25.0 sets it true, so
                    // affirmEligible becomes false even if a split payment exists. With redeemable
                    // 0.0 and a non-null splitPayment, affirmEligible becomes true.
                    quote.data.userCredit?.let { userCredit ->
                        creditAvailable.value = userCredit.redeemable > 0.0
                    }
                    // Split payment is only offered when no credit is available
                    affirmEligible.postValue(creditAvailable.value != true && quote.data.totalNoTripProtection.splitPayment != null)
                }
                is Result.Failure -> {
                    // Clearing the range makes later requestQuote calls return early until the
                    // user picks new dates.
                    dateRange.postValue(null)
                    val error = ModalException(
                        R.string.HeadsUpErrorTitle,
                        R.string.BookingDatesAreNotAvailableErrorMessage,
                        R.drawable.generic_alert
                    )
                    errorDialogEvents.postValue(Event(error))
                }
                else -> Logger.error("getQuote unhandled result: $quote")
            }

            progressState.postValue(false)
        }
    }

    fun getErrorDialog(): LiveData<Event<ModalException>> {
        return errorDialog
    }

    fun getErrorDialogEvents(): LiveData<Event<ModalException>> {
        return errorDialogEvents
    }

    fun getUnitDetails(): LiveData<UnitDetails> {
        return unitDetails
    }

    fun getUnitDetailsSnapshot(): LiveData<Event<UnitDetails>> {
        return unitDetailsSnapshot
    }

    /**
     * Throws if no unit has been loaded yet.
     */
    fun refreshUnitDetailsSnapshot() {
        unitDetailsSnapshot.postValue(Event(getUnitDetails().value!!))
    }

    val unitDetailsLoadedEvent: LiveData<Event<UnitDetails>>
        get() = unitDetailsLoaded

    /**
     * Returned as mutable, but writing to it directly does not request a quote; only
     * onDateRangeSelected does.
     */
    fun getDateRange(): MutableLiveData<DateRange> {
        return dateRange
    }

    fun getBookingQuote(): MutableLiveData<BookingQuote> {
        return bookingQuote
    }

    val quoteResultEvent: LiveData<Event<BookingQuote>>
        get() = quoteResult

    fun getGuestFilter(): MutableLiveData<GuestFilter> {
        return guestFilter
    }

    val guestsSelectionEvent: LiveData<Event<Pair<GuestFilter?, UnitDetails>>>
        get() = guestsSelection

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getAffirmEligible(): LiveData<Boolean> {
        return affirmEligible
    }

    fun getCreditAvailable(): LiveData<Boolean> {
        return creditAvailable
    }

    val urlOpenedEvent: LiveData<Event<Unit>>
        get() = urlOpened

    val moreDetailsClickedEvent: LiveData<Event<UnitDetails>>
        get() = moreDetailsClicked

    val bookingRequestLiveData: LiveData<Event<Booking>>
        get() = bookingRequest

    val allAmenitiesClickedEvent: LiveData<Event<UnitDetails>>
        get() = allAmenitiesClicked

    fun getUnitShare(): LiveData<Event<Pair<UnitDetails, String>>> {
        return unitShare
    }

    val calendarSelectionEvent: LiveData<Event<Pair<DateRange?, UnitDetails>>>
        get() = calendarSelection

    fun getReviews(): LiveData<Event<List<UnitReviewDetails>>> {
        return reviews
    }

    private val similarHomesResult = MediatorLiveData<Event<List<UnitOverview>>>()

    fun getSimilarHomesResult(): LiveData<Event<List<UnitOverview>>> {
        return similarHomesResult
    }

    private val similarHomeSelected = MutableLiveData<Event<Triple<String, DateRange?, GuestFilter?>>>()

    fun getSimilarHomeSelected(): LiveData<Event<Triple<String, DateRange?, GuestFilter?>>> {
        return similarHomeSelected
    }

    fun getEventSignal(): LiveData<Event<Unit>> {
        return eventSignal
    }
    /**
     * A null unitId skips both network loads but still applies the date range and guest filter. A
     * null dr leaves any earlier range in place.
     */
    fun setData(unitId: String?, dr: DateRange?, gf: GuestFilter?) {

        if (unitId != null) {
            viewModelScope.launch {
                progressState.postValue(true)
                when (val result = bookingDataRepository.getUnitDetails(unitId)) {
                    is Result.Success -> {
                        unitDetails.value = result.data
                        unitDetailsLoaded.postValue(Event(result.data))
                        analytics.trackScreen("Unit", mapOf("unit_id" to result.data.id, "unit_name" to result.data.name))
                        val bundle = bundleOf(
                            "item_id" to result.data.id,
                            "item_name" to result.data.name,
                            "item_category" to result.data.cityName
                        )
                        firebaseAnalytics.logEvent("view_item", bundle)
                        // Uses the id of the loaded unit, so the quote always refers to the unit
                        // just stored.
                        requestQuote(result.data.id)
                    }
                    is Result.Failure -> handleError(result, errorDialog)
                    else -> Logger.error("setData unhandled result: $result")
                }
                progressState.postValue(false)
            }
            // Runs alongside the details load and does not depend on whether that load succeeds.
            loadSimilarHomes(unitId)
        }
        // These are assigned after the launch above. requestQuote in the success branch reads them
        // once getUnitDetails has returned, so they are normally set by then.
        dr?.let { dateRange.value = it }
        // Without a passed filter, GuestCountViewModel.getInitialFilter() supplies the starting
        // guests.
        val guestFilter = gf ?: GuestCountViewModel.getInitialFilter()
        // Only the first call records the default; later setData calls do not replace it.
        if (defaultGuestFilter == null) {
            defaultGuestFilter = guestFilter
        }
        this.guestFilter.value = guestFilter
    }

    /**
     * The getter builds a new mapped LiveData on every access, so an observer should keep the
     * instance it got.
     */
    val amenityItems: LiveData<List<AmenityItem>>
        get() = getUnitDetails().map { unit: UnitDetails ->
            mapFeaturedAmenities(unit)
        }

    /**
     * Also builds a new mapped LiveData per call, recomputing the info list from the given
     * resources each time the unit changes.
     */
    fun amenityLabels(resources: Resources): LiveData<List<UnitInfo2>> =
        getUnitDetails().map { unit: UnitDetails ->
            UnitInfo2.Item.Builder.buildInfos(
                unit,
                resources
            )
        }

    override val billingInfoData: LiveData<Event<BillingInfo>>
        get() = bookNowPayLater.billingInfoData

    override fun openCheckout(activity: FragmentActivity) {
        bookNowPayLater.openCheckout(activity)
    }

    override fun i0() {
        bookNowPayLater.i0()
    }

    override fun setCheckoutDetails(affirmCheckoutDetails: AffirmCheckoutDetails) {
        bookNowPayLater.setCheckoutDetails(affirmCheckoutDetails)
    }

    /**
     * Stores the range first so requestQuote reads it; throws if no unit is loaded.
     */
    fun onDateRangeSelected(dateRange: DateRange) {
        this.dateRange.value = dateRange
        requestQuote(requireUnitDetails.id)
    }

    fun onGuestFilterSelected(guestFilter: GuestFilter?) {
        // If setData never ran, defaultGuestFilter is null too, and requestQuote then returns
        // without a quote.
        this.guestFilter.value = guestFilter ?: defaultGuestFilter
        requestQuote(requireUnitDetails.id)
    }

    /**
     * Posts nothing unless both dates and guests are set. The Booking carries the analytics
     * anonymous id and the app install identifier along with the stay.
     */
    fun onBookNowClicked() {
        dateRange.value?.let { range ->
            guestFilter.value?.let { filter ->
                val booking = Booking(
                    requireUnitDetails.id,
                    range.start,
                    range.end,
                    filter.adults,
                    filter.children,
                    filter.pets,
                    trackingID = analytics.getAnonymousId(),
                    appInstallId = appPreferenceStorage.appInstallIdentifier()
                )
                bookingRequest.postValue(Event(booking))
            }
        }
    }

    /**
     * Screen tracking runs after the request whatever its result. It reads requireUnitDetails
     * again after the suspension.
     */
    fun onShowReviewsClicked() {
        viewModelScope.launch {
            progressState.postValue(true)
            val unitId = requireUnitDetails.id
            val result = bookingDataRepository.getUnitReviews(unitId)
            when (result) {
                is Result.Success -> reviews.postValue(Event(result.data))
                is Result.Failure -> handleError(result)
                else -> Logger.error("showReviewClicked unhandled result: $result")
            }
            progressState.postValue(false)
            val reviewsInfo = mapOf("unit_id" to requireUnitDetails.id, "unit_name" to requireUnitDetails.name)
            analytics.trackScreen("Unit-Reviews", reviewsInfo)
        }
    }

    override val eligibilityData: LiveData<Event<Boolean>>
        get() = bookNowPayLater.eligibilityData

    override val promoMessageData: LiveData<Event<AffirmPromotionalMessageItem>>
        get() = bookNowPayLater.promoMessageData

    override fun checkEligibility(quote: BookingQuote, creditUsed: Boolean, splitPaymentAmount: Float) {
        bookNowPayLater.checkEligibility(quote, creditUsed, splitPaymentAmount)
    }

    /**
     * The url argument is ignored; observers only learn that a link was opened.
     */
    override fun onItemClick(url: String) {
        urlOpened.postValue(Event(Unit))
    }

    public override fun I(checkoutMethod: VcnReason) {
        bookNowPayLater.I(checkoutMethod)
    }

    public override fun a0(cardDetails: CardDetails) {
        bookNowPayLater.a0(cardDetails)
    }

    fun onGuestsSelected() {
        analytics.trackScreen("Unit-Guests", mapOf("unit_id" to requireUnitDetails.id, "unit_name" to requireUnitDetails.name))
        guestsSelection.postValue(Event(Pair(guestFilter.value, requireUnitDetails)))
    }

    fun restoreSimilarHomes() {
        // Re-posts only when the section is visible and a list is cached. For example, after an
        // empty terms result, visibility is false and nothing is posted.
        if (similarHomesVisible.value == true) similarHomes?.let { similarHomesResult.postValue(Event(it)) }
    }

    fun onMoreDetailsClicked() {
        analytics.trackScreen("Unit-More Details", mapOf("unit_id" to requireUnitDetails.id, "unit_name" to requireUnitDetails.name))
        moreDetailsClicked.postValue(Event(requireUnitDetails))
    }

    fun onCalendarSelected() {
        analytics.trackScreen("Unit-Calendar", mapOf("unit_id" to requireUnitDetails.id, "unit_name" to requireUnitDetails.name))
        calendarSelection.postValue(Event(Pair(dateRange.value, requireUnitDetails)))
    }

    fun onPriceBreakdownClicked(quote: BookingQuote) {
        analytics.trackScreen("Unit-Price Breakdown", mapOf("unit_id" to requireUnitDetails.id, "unit_name" to requireUnitDetails.name))
        priceBreakdown.postValue(Event(quote))
    }

    fun onViewAllAmenities() {
        analytics.trackScreen("Unit-View All Amenities", mapOf("unit_id" to requireUnitDetails.id, "unit_name" to requireUnitDetails.name))
        allAmenitiesClicked.postValue(Event(requireUnitDetails))
    }

    /**
     * The month pattern uses the default locale. A range from the 3rd to the 8th of the same month
     * gives "Mar 3 - 8", a range from the 30th to the 2nd of the next month gives "Mar 30 - Apr
     * 2", and no range gives an empty string.
     */
    fun formatDateRange(): String {
        val monthFormatter = DateTimeFormatter.ofPattern("MMM")
        return dateRange.value?.let { range ->
            when {
                range.start.month == range.end.month -> "${monthFormatter.format(range.start)} ${range.start.dayOfMonth} - ${range.end.dayOfMonth}"
                else -> "${monthFormatter.format(range.start)} ${range.start.dayOfMonth} - ${monthFormatter.format(range.end)} ${range.end.dayOfMonth}"
            }
        } ?: ""
    }

    /**
     * Labels are included by presence, not formatted with counts. Adults 2, children 0 and pets 1
     * give "adultsLabel, petsLabel". Without a guest filter the result is an empty string.
     */
    fun buildGuestSummary(adultsLabel: String, childrenLabel: String, petsLabel: String): String {
        guestFilter.value?.let { value ->
            val guestSummary = mutableListOf<String>()
            if (value.adults > 0) {
                guestSummary.add(adultsLabel)
            }
            if (value.children > 0) {
                guestSummary.add(childrenLabel)
            }
            if (value.pets > 0) {
                guestSummary.add(petsLabel)
            }
            return guestSummary.joinToString(", ")
        }
        return ""
    }

    /**
     * Passes the current dates and guests along, so the selected home can open with the same
     * search.
     */
    override fun onUnitClick(unit: UnitOverview) {
        val similarHomesInfo = mapOf("action" to "similar_home_selected", "similar_home_unit_id" to unit.id, "unit_id" to requireUnitDetails.id)
        analytics.trackEvent("Similar Homes", similarHomesInfo)
        similarHomeSelected.postValue(Event(Triple(unit.id, dateRange.value, guestFilter.value)))
    }

    fun onShareClicked() {
        analytics.trackEvent("Unit Shared", mapOf("unit_id" to requireUnitDetails.id, "unit_name" to requireUnitDetails.name))
        // Pairs the details with a share link formed by appending the unit id to a fixed base
        // address.
        unitShare.postValue(Event(Pair(requireUnitDetails, "https://www.stays.example/unit/" + requireUnitDetails.id)))
    }

    val partialPaymentInfoEvent: LiveData<Event<Unit>>
        get() = partialPaymentInfo

    fun onPartialPaymentInfoClicked() {
        analytics.trackScreen("Unit-Partial Payment", mapOf("unit_id" to requireUnitDetails.id, "unit_name" to requireUnitDetails.name))
        partialPaymentInfo.postValue(Event(Unit))
    }

    fun onEventSignalClicked() {
        eventSignal.postValue(Event(Unit))
    }

    /**
     * Keeps only featured amenities, in their original order, each converted with
     * AmenityItem.from.
     */
    fun mapFeaturedAmenities(unitDetails: UnitDetails): List<AmenityItem> {
        return unitDetails.amenities
            .filter { it.isFeatured }
            .map { AmenityItem.from(it) }
    }
}
