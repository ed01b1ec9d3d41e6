/*
 * Defines the booking operations the app relies on, each a suspend call returning a Result instead
 * of a Retrofit Response, so callers handle success and failure through one type. The signatures
 * mostly mirror BookingApi but take plain models rather than VCData wrappers, and completeCheckout
 * lines up with CompleteCheckoutApi. OfflineBookingDataSource is one implementation.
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
import org.threeten.bp.LocalDate
import result.Result
import request.SimilarHomesRequest

/**
 * An implementation must cover every method here, including getRecentViewedUnitDetailsList, which
 * has no BookingApi endpoint.
 */
interface BookingDataSource2 {
    suspend fun acceptRentalTerms(checkoutId: String, request: AcceptRentalTermsRequest): Result<Unit>
    suspend fun addFavoriteUnit(unitId: String): Result<Unit>
    /**
     * Takes BillingInfo unwrapped, matching the body CompleteCheckoutApi sends, not a VCData
     * payload.
     */
    suspend fun completeCheckout(checkoutId: String, paymentInfo: BillingInfo): Result<CompleteCheckoutResponse>
    suspend fun getCheckout(checkoutId: String): Result<CheckoutDetails>
    suspend fun getFavoriteUnits(): Result<List<String>>
    suspend fun getNearbyDestinations(latitude: Double, longitude: Double): Result<NearbyDestinations>
    suspend fun getPlace(slug: String): Result<Place>
    /**
     * Has no lookupCredits argument, unlike BookingApi.getQuote, so each implementation fixes that
     * flag itself.
     */
    suspend fun getQuote(
        unitId: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        adults: Int,
        children: Int,
        pets: Int
    ): Result<BookingQuote>
    suspend fun getRecentViewedUnitDetailsList(): Result<List<UnitDetails>>
    /**
     * The value inside a successful Result may be null, so callers must handle a success that
     * carries no category.
     */
    suspend fun getSearchCategory(term: String): Result<SearchUnitCategory?>
    suspend fun getSearchSuggestions(term: String): Result<SearchUnitSuggestionResponse>
    suspend fun getSimilarUnits(unitId: String): Result<List<String>>
    suspend fun getTrendingDestinations(): Result<List<FeaturedDestination>>
    suspend fun getUnitCalendar(unitId: String): Result<UnitCalendar>
    suspend fun getUnitDetails(unitId: String): Result<UnitDetails>
    suspend fun getUnitItineraries(unitId: String, startDate: String): Result<Map<LocalDate, UnitItinerary>>
    /**
     * Takes a GetUnitLocationRequest in place of the separate ids string and date bounds
     * BookingApi sends.
     */
    suspend fun getUnitLocations(request: GetUnitLocationRequest): Result<List<UnitLocation>>
    /**
     * Takes a SimilarHomesRequest rather than the ids string and date bounds that
     * BookingApi.getUnitOverviews sends.
     */
    suspend fun getUnitOverviews(request: SimilarHomesRequest): Result<List<UnitOverview>>
    suspend fun getUnitReviews(unitId: String): Result<List<UnitReviewDetails>>
    suspend fun removeFavoriteUnit(unitId: String): Result<Unit>
    suspend fun searchUnits(request: SearchUnitRequest): Result<SearchUnitResponse>
    suspend fun startCheckout(booking: Booking): Result<StartCheckoutResponse>
    suspend fun updateAffirmCheckout(
        affirmCheckoutId: String,
        request: UpdateAffirmCheckoutRequest
    ): Result<UpdateAffirmCheckoutResponse>
    suspend fun updateContactInfo(checkoutId: String, contact: Contact): Result<Unit>
}
