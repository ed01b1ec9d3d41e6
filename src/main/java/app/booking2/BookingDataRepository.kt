/*
 * Wraps a remote and an offline BookingDataSource2 and mostly forwards calls to the remote one,
 * while keeping a short list of recent category searches in GuestSessionStore. A few methods chain
 * several remote calls. searchUnitsAndLocations runs a search and then fetches locations for the
 * returned units in parallel chunks. startCheckout starts a checkout and then reloads it.
 * completeCheckout accepts the rental terms, completes payment, and then either attaches the
 * reservation to the user's trips or caches it locally. The offline source serves recently viewed
 * unit details and can be cleared in the background.
 */
package app.booking2

import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.Booking
import com.miterio.model.booking.BookingQuote
import com.miterio.model.booking.CheckoutDetails
import com.miterio.model.booking.CompleteCheckoutResponse
import com.miterio.model.booking.FeaturedDestination
import com.miterio.model.booking.GetUnitLocationRequest
import com.miterio.model.booking.NearbyDestinations
import com.miterio.model.booking.Place
import com.miterio.model.booking.SearchUnitCategory
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitResponse
import com.miterio.model.booking.SearchUnitSuggestionResponse
import com.miterio.model.booking.UnitCalendar
import com.miterio.model.booking.UnitDetails
import com.miterio.model.booking.UnitLocation
import com.miterio.model.booking.UnitOverview
import com.miterio.model.booking.UnitReviewDetails
import com.miterio.model.booking.UpdateAffirmCheckoutRequest
import com.miterio.model.booking.UpdateAffirmCheckoutResponse
import com.miterio.model.booking.itinerary.UnitItinerary
import com.miterio.model.trip.AddReservationPostBody
import com.miterio.shared.datalayer.result.MiterioException
import org.threeten.bp.LocalDate
import app.trip.TripReservationDataRepository
import result.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.guest.prefs.GuestSessionStore
import app.util.chunked
import datalayer.network.SuspendTask
import request.SimilarHomesRequest
import auth.AuthStateManager
import app.coroutines.ApplicationScope

/**
 * Interacts with a [BookingDataSource2] in order to retrieve details about bookings and units.
 */
class BookingDataRepository(
    private val remoteDataSource: BookingDataSource2,
    private val offlineDataSource: BookingDataSource2,
    private val appPreferenceStorage: GuestSessionStore,
    private val tripReservationDataRepository: TripReservationDataRepository,
    private val authStateManager: AuthStateManager
) {
    companion object {
        /**
         * Upper bound on stored recent searches; the trim loop in searchUnits keeps the list at or
         * below this size after each add.
         */
        private const val SEARCH_CACHE_MAX_SIZE = 5
        /**
         * Number of unit ids sent per location request in getUnitLocations.
         */
        private const val UNITS_REQUEST_CHUNK_SIZE = 100
    }

    /**
     * Records the request in recent searches before the remote call, so a search is remembered
     * even when the network call later fails.
     */
    suspend fun searchUnits(request: SearchUnitRequest): Result<SearchUnitResponse> {
        // Add this search to 5 most resent searches if we have request.category
        if (request.categoryTerm != null) {
            // Works on a mutable copy of the stored array, or an empty list when nothing is stored
            // yet.
            val resentSearches = appPreferenceStorage.bookingRecentSearchRequests?.toMutableList() ?: mutableListOf()
            // Drops any earlier search with the same category term, so repeating a term moves it
            // to the end instead of duplicating it.
            resentSearches.removeAll { it.categoryTerm == request.categoryTerm }
            // Removes the oldest entries from the front until there is room. With 5 distinct
            // stored terms and a new sixth, index 0 is removed, leaving 4, and the add brings it
            // back to 5.
            while (resentSearches.size >= SEARCH_CACHE_MAX_SIZE) {
                resentSearches.removeAt(0)
            }
            resentSearches.add(request)
            // The list is written back with the newest request last.
            appPreferenceStorage.bookingRecentSearchRequests = resentSearches.toTypedArray()
        }
        return remoteDataSource.searchUnits(request)
    }

    /**
     * Succeeds only when both the search and the location lookup succeed. A location failure
     * discards the search data.
     */
    suspend fun searchUnitsAndLocations(
        request: SearchUnitRequest
    ): Result<SearchUnitAndLocationResult> {
        val unitResponse = searchUnits(request)
        if (unitResponse is Result.Success) {
            // Locations are requested for exactly the unit ids the search returned, over the same
            // availability window.
            val unitsLocationRequest = GetUnitLocationRequest(
                unitIds = unitResponse.data.unitIds,
                startDate = request.availStart,
                endDate = request.availEnd
            )
            val unitLocationsResponse = getUnitLocations(unitsLocationRequest)
            // Result variants other than Success and Failure are passed through by cast.
            return when (unitLocationsResponse) {
                is Result.Success -> Result.Success(
                    SearchUnitAndLocationResult(
                        searchUnitResponse = unitResponse.data,
                        unitLocations = unitLocationsResponse.data,
                    )
                )

                is Result.Failure -> unitLocationsResponse

                else -> unitLocationsResponse as Result<SearchUnitAndLocationResult>
            }
        } else {
            // A failed search is returned as is, and no location request is made.
            return unitResponse as Result<SearchUnitAndLocationResult>
        }
    }

    /**
     * Returns the details from a separate getCheckout call using the new checkout id, not the data
     * returned by startCheckout itself.
     */
    suspend fun startCheckout(booking: Booking): Result<CheckoutDetails> {
        val checkoutDetailsResponse = remoteDataSource.startCheckout(booking)
        when (checkoutDetailsResponse) {
            is Result.Success -> {
                val checkoutId = checkoutDetailsResponse.data.checkoutId
                return getCheckout(checkoutId)
            }

            is Result.Failure -> {
                return checkoutDetailsResponse
            }

            else -> {}
        }
        // Reached only when the start result is neither Success nor Failure.
        return Result.Failure(MiterioException("Start Checkout", "Failed to get checkout details"))
    }

    suspend fun updateAffirmCheckout(
        checkoutId: String,
        affirmCheckoutRequest: UpdateAffirmCheckoutRequest,
    ): Result<UpdateAffirmCheckoutResponse> =
        remoteDataSource.updateAffirmCheckout(checkoutId, affirmCheckoutRequest)

    /**
     * Completion is attempted only after the rental terms are accepted. A Failure from acceptance
     * is returned without calling completeCheckout.
     */
    suspend fun completeCheckout(
        completeCheckoutParameters: CompleteCheckoutParameters,
    ): Result<CompleteCheckoutResponse> {
        val checkoutId = completeCheckoutParameters.checkoutId
        // Accept the rental terms first, then complete the checkout.
        val acceptRentalResult = remoteDataSource.acceptRentalTerms(
            checkoutId,
            completeCheckoutParameters.acceptRentalTermsRequest
        )

        return when (acceptRentalResult) {
            is Result.Failure -> acceptRentalResult
            is Result.Success -> checkoutResponseResult(
                checkoutId = checkoutId,
                info = completeCheckoutParameters.paymentInfo,
                lastName = completeCheckoutParameters.lastName,
            )
            else -> acceptRentalResult as Result<CompleteCheckoutResponse>
        }
    }

    suspend fun getCheckout(checkoutId: String): Result<CheckoutDetails> =
        remoteDataSource.getCheckout(checkoutId)

    suspend fun getFavoriteUnitIds(): Result<List<String>> =
        remoteDataSource.getFavoriteUnits()

    /**
     * Reads recently viewed unit details from the offline source rather than the remote one.
     */
    suspend fun getOfflineUnitDetails(): Result<List<UnitDetails>> =
        offlineDataSource.getRecentViewedUnitDetailsList()

    suspend fun getSearchUnitCategory(requestTerm: String): Result<SearchUnitCategory?> =
        remoteDataSource.getSearchCategory(requestTerm)

    suspend fun getSearchSuggestions(requestTerm: String): Result<SearchUnitSuggestionResponse> =
        remoteDataSource.getSearchSuggestions(requestTerm)

    suspend fun getAutocompleteTerms(requestTerm: String): Result<List<String>> =
        remoteDataSource.getSimilarUnits(requestTerm)

    suspend fun getFeaturedDestinations(): Result<List<FeaturedDestination>> =
        remoteDataSource.getTrendingDestinations()

    suspend fun getUnitCalendar(unitId: String): Result<UnitCalendar> =
        remoteDataSource.getUnitCalendar(unitId)

    suspend fun getUnitDetails(unitId: String): Result<UnitDetails> =
        remoteDataSource.getUnitDetails(unitId)

    suspend fun getUnitItineraries(
        unitId: String,
        start: String
    ): Result<Map<LocalDate, UnitItinerary>> = remoteDataSource.getUnitItineraries(unitId, start)

    suspend fun getUnitOverviews2(request: SimilarHomesRequest): Result<List<UnitOverview>> =
        remoteDataSource.getUnitOverviews(request)

    suspend fun getUnitReviews(unitId: String): Result<List<UnitReviewDetails>> =
        remoteDataSource.getUnitReviews(unitId)

    suspend fun getNearbyDestinations(
        latitude: Double,
        longitude: Double
    ): Result<NearbyDestinations> = remoteDataSource.getNearbyDestinations(latitude, longitude)

    suspend fun getPlaceDetails(placeId: String): Result<Place> =
        remoteDataSource.getPlace(placeId)

    /**
     * Unpacks the parameters into positional arguments in the order unit, check-in, check-out,
     * adults, children, pets.
     */
    suspend fun getBookingQuote(parameters: GetQuoteParameters): Result<BookingQuote> =
        remoteDataSource.getQuote(
            parameters.unitId,
            parameters.checkIn,
            parameters.checkOut,
            parameters.adults,
            parameters.children,
            parameters.pets
        )

    suspend fun updateContactInfo(
        parameters: UpdateContactParameters
    ): Result<Unit> {
        return remoteDataSource.updateContactInfo(
            parameters.checkoutId, parameters.contact
        )
    }

    suspend fun addFavoriteUnit(unitId: String): Result<Unit> {
        return remoteDataSource.addFavoriteUnit(unitId)
    }

    suspend fun removeFavoriteUnit(unitId: String): Result<Unit> {
        return remoteDataSource.removeFavoriteUnit(unitId)
    }

    /**
     * Requires offlineDataSource to be a SuspendTask; any other type throws
     * ClassCastException. The clear is launched on ApplicationScope, off the main thread (the DAO's
     * clear blocks), so this returns before the cache is cleared, with the job that clears it.
     */
    fun clearOfflineCache(): Job {
        val offlineCacheDataSource = offlineDataSource as SuspendTask
        return ApplicationScope.launch(Dispatchers.IO) { offlineCacheDataSource.execute() }
    }

    /**
     * Returns null for result variants that are neither Success nor Failure, so callers see three
     * outcomes per chunk.
     */
    private suspend fun composeUnitLocations(
        request: GetUnitLocationRequest
    ): Result<List<UnitLocation>>? {
        return coroutineScope {
            return@coroutineScope when (val result = remoteDataSource.getUnitLocations(request)) {
                is Result.Success -> Result.Success(result.data)
                is Result.Failure -> result
                else -> null
            }
        }
    }

    /**
     * Bridges work launched in a new IO scope back into this suspend function. Each branch at the
     * end resumes the continuation once. The scope is not a child of the caller, so cancelling the
     * caller does not cancel the chunk requests.
     */
    private suspend fun getUnitLocations(
        request: GetUnitLocationRequest
    ): Result<List<UnitLocation>> = suspendCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // Splits the ids into groups of UNITS_REQUEST_CHUNK_SIZE. Each group becomes its own
            // async request with the same dates, and all of them are awaited together.
            val unitLocationResults = request.unitIds.chunked(UNITS_REQUEST_CHUNK_SIZE)
                .map { unitIds ->
                    async(Dispatchers.IO) {
                        composeUnitLocations(
                            request = GetUnitLocationRequest(
                                unitIds = unitIds,
                                startDate = request.startDate,
                                endDate = request.endDate
                            )
                        )
                    }
                }.awaitAll().toMutableList()
            // Collect the errors of all failed chunk requests
            val rejectedPromises = unitLocationResults.filterIsInstance<Result.Failure>()
            // Joins the messages of failed chunks with ", ", skipping failures whose exception has
            // no message.
            val errorMessage =
                rejectedPromises.mapNotNull { it.exception.message }.joinToString(", ")

            // Failed chunks are removed, and the locations of the remaining chunks are flattened
            // in chunk order.
            unitLocationResults.removeAll { it is Result.Failure }
            val res = mutableListOf<UnitLocation>()
            unitLocationResults.forEach { unitLocationRes ->
                (unitLocationRes as Result.Success<List<UnitLocation>>).data.forEach {
                    res.add(it)
                }
            }

            // Fails only if ids were requested and no location came back. With three chunks where
            // two fail and one returns 40 locations, the result is Success with those 40 and the
            // errors are dropped. An empty id list gives Success with an empty list.
            if (request.unitIds.isNotEmpty() && res.isEmpty()) {
                val message = "All ${request.unitIds.size} unit(s) returned errors: $errorMessage"
                continuation.resume(Result.Failure(MiterioException("Get Unit Locations", message)))
            } else {
                continuation.resume(Result.Success(res))
            }
        }
    }

    /**
     * Completes payment and then tries to link the confirmation to the user's trips. The returned
     * value stays the checkout response, whichever way the linking goes.
     */
    private suspend fun checkoutResponseResult(
        checkoutId: String,
        info: BillingInfo,
        lastName: String
    ): Result<CompleteCheckoutResponse> {
        val completeCheckoutResult = remoteDataSource.completeCheckout(checkoutId, info)
        return when (completeCheckoutResult) {
            is Result.Success -> {
                // Pairs the confirmation code with the guest's last name, which is the body both
                // used to add the reservation and cached when that cannot be done.
                val addReservationBody = AddReservationPostBody(
                    reservationId = completeCheckoutResult.data.confirmation_code,
                    lastName = lastName,
                )

                // Signed-in users get the reservation added to their trips remotely. Signed-out
                // users only get a local cache entry.
                if (authStateManager.getCurrentState().isAuthorized) {
                    val addReservationResult =
                        tripReservationDataRepository.addReservation(addReservationBody)
                    when (addReservationResult) {
                        is Result.Success -> {
                            // On success, the response is copied with the trip reservation id
                            // filled in.
                            Result.Success(
                                completeCheckoutResult.data.copy(
                                    tripReservationId = addReservationResult.data.reservationId
                                )
                            )
                        }

                        else -> {
                            // Add reservation API failed so lets save this reservation locally.
                            tripReservationDataRepository.cacheReservation(addReservationBody)
                            // The checkout still counts as successful even though the reservation
                            // was only cached.
                            completeCheckoutResult
                        }
                    }
                } else {
                    // Without authorization, no add call is made and the reservation is cached for
                    // later.
                    tripReservationDataRepository.cacheReservation(addReservationBody)
                    completeCheckoutResult
                }
            }

            else -> {
                // A failed completion is returned unchanged, and nothing is added or cached.
                completeCheckoutResult
            }
        }
    }
}
