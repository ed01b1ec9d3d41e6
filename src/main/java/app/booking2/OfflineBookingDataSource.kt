/*
 * Answers every BookingDataSource2 call without a network request: all but one return an immediate
 * Result.Failure holding a MiterioException with the operation name, message text and the code
 * -1009, some also carrying an id, term or request text. The only state is bookingDao, which
 * getRecentViewedUnitDetailsList reads and execute clears. Nothing is retried or queued, and each
 * failing call returns at once.
 */
package app.booking2

import com.miterio.model.booking.AcceptRentalTermsRequest
import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.Booking
import com.miterio.model.booking.BookingQuote
import com.miterio.model.booking.CheckoutDetails
import com.miterio.model.booking.CompleteCheckoutResponse
import com.miterio.model.booking.Contact
import com.miterio.model.booking.FeaturedDestination
import com.miterio.model.booking.GetUnitLocationRequest
import com.miterio.model.booking.NearbyDestinations
import com.miterio.model.booking.Place
import com.miterio.model.booking.SearchUnitCategory
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitResponse
import com.miterio.model.booking.SearchUnitSuggestionResponse
import com.miterio.model.booking.StartCheckoutResponse
import com.miterio.model.booking.UnitCalendar
import com.miterio.model.booking.UnitDetails
import com.miterio.model.booking.UnitLocation
import com.miterio.model.booking.UnitOverview
import com.miterio.model.booking.UnitReviewDetails
import com.miterio.model.booking.UpdateAffirmCheckoutRequest
import com.miterio.model.booking.UpdateAffirmCheckoutResponse
import com.miterio.model.booking.itinerary.UnitItinerary
import com.miterio.model.dao.BookingDao
import com.miterio.shared.datalayer.result.MiterioException
import datalayer.network.SuspendTask
import org.threeten.bp.LocalDate
import result.Result
import request.SimilarHomesRequest

/**
 * Data source used to access booking API while in offline mode. Will return a network unavailable failure result for all
 * network requests and retrieve data from local stores to fulfill requests for offline data when possible.
 */
class OfflineBookingDataSource(private val bookingDao: BookingDao) : BookingDataSource2, SuspendTask {

    /**
     * Fails without looking at the coordinates, so a caller gets the same failure for any
     * location.
     */
    override suspend fun getNearbyDestinations(latitude: Double, longitude: Double): Result<NearbyDestinations> {
        return Result.Failure(
            MiterioException(
                "Get Nearby Destinations",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * Uses the three-argument MiterioException form, so unitId does not appear in the failure.
     */
    override suspend fun getSimilarUnits(unitId: String): Result<List<String>> {
        return Result.Failure(
            MiterioException(
                "Get Similar Homes",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * The favorite change is refused rather than stored locally for later sending.
     */
    override suspend fun addFavoriteUnit(unitId: String): Result<Unit> {
        return Result.Failure(
            MiterioException(
                "Add Favorite Unit",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * Calendar data is not read from bookingDao even though unit details are, so availability
     * always fails here.
     */
    override suspend fun getUnitCalendar(unitId: String): Result<UnitCalendar> {
        return Result.Failure(
            MiterioException(
                "Get Unit Calendar",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * paymentInfo is not kept anywhere, so nothing from this call is available to a later online
     * attempt.
     */
    override suspend fun completeCheckout(checkoutId: String, paymentInfo: BillingInfo): Result<CompleteCheckoutResponse> {
        return Result.Failure(
            MiterioException(
                "Complete Checkout",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * Returns Failure rather than an empty list, so callers can tell being offline apart from
     * having no favorites.
     */
    override suspend fun getFavoriteUnits(): Result<List<String>> {
        return Result.Failure(
            MiterioException(
                "Get Favorite Units",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * startDate is ignored; the failure does not depend on it.
     */
    override suspend fun getUnitItineraries(unitId: String, startDate: String): Result<Map<LocalDate, UnitItinerary>> {
        return Result.Failure(
            MiterioException(
                "Get Unit Itineraries",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * Uses the four-argument MiterioException form, passing unitId as the extra string so the
     * failure names the unit.
     */
    override suspend fun getUnitReviews(unitId: String): Result<List<UnitReviewDetails>> {
        return Result.Failure(
            MiterioException(
                "Get Unit Reviews",
                unitId,
                "Get Unit Reviews not available offline",
                -1009
            )
        )
    }

    /**
     * Its message names the operation instead of the shorter Not available offline text most other
     * methods use.
     */
    override suspend fun getTrendingDestinations(): Result<List<FeaturedDestination>> {
        return Result.Failure(
            MiterioException(
                "Get Trending Destinations",
                "Get Trending Destinations not available offline",
                -1009
            )
        )
    }

    /**
     * Mirrors addFavoriteUnit; only the operation name differs.
     */
    override suspend fun removeFavoriteUnit(unitId: String): Result<Unit> {
        return Result.Failure(
            MiterioException(
                "Remove Favorite Unit",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * Fails even though bookingDao holds unit details for getRecentViewedUnitDetailsList; no
     * single unit is looked up there by unitId.
     */
    override suspend fun getUnitDetails(unitId: String): Result<UnitDetails> {
        return Result.Failure(
            MiterioException(
                "Get Unit Details",
                unitId,
                "Get Unit Details not available offline",
                -1009
            )
        )
    }

    override suspend fun updateContactInfo(checkoutId: String, contact: Contact): Result<Unit> {
        return Result.Failure(
            MiterioException(
                "Update Contact Info",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * request.toString() goes into the failure, so that text depends on how SimilarHomesRequest
     * renders itself.
     */
    override suspend fun getUnitOverviews(request: SimilarHomesRequest): Result<List<UnitOverview>> {
        return Result.Failure(
            MiterioException(
                "Get Unit Overviews",
                request.toString(),
                "Get Unit Overviews not available offline",
                -1009
            )
        )
    }

    /**
     * Passes booking.toString() as the extra argument, paired with the short Not available offline
     * text.
     */
    override suspend fun startCheckout(booking: Booking): Result<StartCheckoutResponse> {
        return Result.Failure(
            MiterioException(
                "Start Checkout",
                booking.toString(),
                "Not available offline",
                -1009
            )
        )
    }

    override suspend fun updateAffirmCheckout(
        affirmCheckoutId: String,
        request: UpdateAffirmCheckoutRequest
    ): Result<UpdateAffirmCheckoutResponse> {
        return Result.Failure(
            MiterioException(
                "Update Affirm Checkout",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * Only unitId is carried into the failure; the dates and guest counts are dropped.
     */
    override suspend fun getQuote(
        unitId: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        adults: Int,
        children: Int,
        pets: Int
    ): Result<BookingQuote> {
        return Result.Failure(
            MiterioException(
                "Get Quote",
                unitId,
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * Same pattern as getUnitOverviews, with the request text as the extra argument.
     */
    override suspend fun getUnitLocations(request: GetUnitLocationRequest): Result<List<UnitLocation>> {
        return Result.Failure(
            MiterioException(
                "Get Unit Locations",
                request.toString(),
                "Get Unit Locations not available offline",
                -1009
            )
        )
    }

    /**
     * checkoutId is the extra argument, so the failure names which checkout was asked for.
     */
    override suspend fun getCheckout(checkoutId: String): Result<CheckoutDetails> {
        return Result.Failure(
            MiterioException(
                "Get Checkout",
                checkoutId,
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * Returns every stored unit detail with no filtering or limit of its own, and toList turns the
     * DAO result into a List. An exception thrown by the DAO is not caught, so it reaches the
     * caller instead of becoming a Failure.
     */
    override suspend fun getRecentViewedUnitDetailsList(): Result<List<UnitDetails>> {
        return Result.Success(bookingDao.loadUnitDetails().toList())
    }

    override suspend fun getSearchSuggestions(term: String): Result<SearchUnitSuggestionResponse> {
        return Result.Failure(
            MiterioException(
                "Get Search Suggestion",
                term,
                "Get Search Suggestion not available offline",
                -1009
            )
        )
    }

    /**
     * Declares a non-null SearchUnitCategory where the interface allows null; since this method
     * always fails, no null value ever comes from it.
     */
    override suspend fun getSearchCategory(term: String): Result<SearchUnitCategory> {
        return Result.Failure(
            MiterioException(
                "Get Search Category",
                term,
                "Get Search Category not available offline",
                -1009
            )
        )
    }

    /**
     * The SuspendTask entry point. The clear is the only write this class makes and happens only
     * when something invokes execute, so running it before getRecentViewedUnitDetailsList changes
     * what that read returns.
     */
    override suspend fun execute() {
        bookingDao.clearUnitDetails()
    }

    /**
     * request is not used, so rental terms accepted offline are not kept.
     */
    override suspend fun acceptRentalTerms(
        checkoutId: String,
        request: AcceptRentalTermsRequest
    ): Result<Unit> {
        return Result.Failure(
            MiterioException(
                "Accept Rental Terms",
                "Not available offline",
                -1009
            )
        )
    }

    /**
     * request.toString() becomes the extra argument, as in getUnitLocations and getUnitOverviews.
     */
    override suspend fun searchUnits(request: SearchUnitRequest): Result<SearchUnitResponse> {
        return Result.Failure(
            MiterioException(
                "Search Unit Request",
                request.toString(),
                "Search Unit Request not available offline",
                -1009
            )
        )
    }

    /**
     * slug is not passed to the exception, unlike getSearchSuggestions, which includes its term.
     */
    override suspend fun getPlace(slug: String): Result<Place> {
        return Result.Failure(
            MiterioException(
                "Get Place",
                "Not available offline",
                -1009
            )
        )
    }
}
