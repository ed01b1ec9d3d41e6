/*
 * Declares the Retrofit endpoints for the booking flow: unit browsing, favorites, search and
 * places, quotes, and the checkout steps. Each call is a suspend function returning a Retrofit
 * Response, so HTTP error statuses come back as unsuccessful responses rather than exceptions,
 * while connection failures still throw. Most payloads are wrapped in VCData or VCArrayData, and
 * the checkout calls all address one checkout through the checkoutId path segment.
 */
package app.booking2

import com.miterio.model.booking.AcceptRentalTermsRequest
import com.miterio.model.booking.Booking
import com.miterio.model.booking.BookingQuote
import com.miterio.model.booking.CheckoutDetails
import com.miterio.model.booking.Contact
import com.miterio.model.booking.FeaturedDestination
import com.miterio.model.booking.GetFavoriteUnitsResponse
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
import com.miterio.model.booking.personalization.SimilarUnit
import com.miterio.shared.model.jsonapi.VCArrayData
import com.miterio.shared.model.jsonapi.VCData
import org.threeten.bp.LocalDate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoint paths have no leading slash, so Retrofit resolves them against the base URL's path
 * rather than its host root.
 */
interface BookingApi {
    
    @GET("v2/public/units")
    suspend fun getUnitOverviews(
        @Query("unit_ids") ids: String,
        @Query("avail_start") startDate: String?,
        @Query("avail_end") endDate: String?
    ): Response<VCArrayData<UnitOverview>>
    
    /**
     * Returns SimilarUnit records, while BookingDataSource2.getSimilarUnits exposes only a
     * List<String>, so an implementation has to map between the two.
     */
    @GET("v1/similar-units/{unitId}")
    suspend fun getSimilarUnits(@Path("unitId") unitId: String): Response<VCArrayData<SimilarUnit>>
    
    /**
     * Takes the same unit_ids, avail_start and avail_end parameters as getUnitOverviews, with the
     * same rule that null dates are omitted, but returns location records.
     */
    @GET("v2/public/units/locations")
    suspend fun getUnitLocations(
        @Query("unit_ids") ids: String,
        @Query("avail_start") startDate: String?,
        @Query("avail_end") endDate: String?
    ): Response<VCArrayData<UnitLocation>>
    
    /**
     * Adding and removing a favorite use the same path and differ only by verb, PATCH here and
     * DELETE below. Response<Void> carries no body, so success is read from the status code alone.
     */
    @PATCH("v1/favorite-units/{unitId}")
    suspend fun addFavoriteUnit(@Path("unitId") unitId: String): Response<Void>
    
    @DELETE("v1/favorite-units/{unitId}")
    suspend fun removeFavoriteUnit(@Path("unitId") unitId: String): Response<Void>
    
    /**
     * Returns one wrapped object, not an array; BookingDataSource2.getFavoriteUnits exposes the
     * result as a List<String>.
     */
    @GET("v1/favorite-units")
    suspend fun getFavoriteUnits(): Response<VCData<GetFavoriteUnitsResponse>>
    
    @GET("v2/public/units/{unitId}/calendar")
    suspend fun getUnitCalendar(@Path("unitId") unitId: String): Response<VCData<UnitCalendar>>
    
    /**
     * checkIn and checkOut are LocalDate query values, turned into text by the registered Retrofit
     * string converter or, failing that, by toString, which gives ISO yyyy-MM-dd form.
     * lookupCredits has no counterpart in BookingDataSource2.getQuote, so an implementation
     * chooses its value.
     */
    @GET("v1/quote")
    suspend fun getQuote(
        @Query("unitId") unitId: String,
        @Query("checkIn") checkIn: LocalDate,
        @Query("checkOut") checkOut: LocalDate,
        @Query("adults") adults: Int,
        @Query("children") children: Int,
        @Query("pets") pets: Int,
        @Query("lookupCredits") lookupCredits: Boolean
    ): Response<VCData<BookingQuote>>
    
    @POST("v1/checkout/start")
    suspend fun startCheckout(@Body booking: VCData<Booking>): Response<VCData<StartCheckoutResponse>>
    
    /**
     * Returns no body, so the contact update succeeds or fails by status code only.
     */
    @POST("v1/checkout/{checkoutId}/contact-info")
    suspend fun updateContactInfo(
        @Path("checkoutId") checkoutId: String,
        @Body contact: VCData<Contact>
    ): Response<Void>
    
    /**
     * newTripProtection defaults to true, so a caller that omits it always sends
     * new_trip_protection=true; it is turned off only by passing false explicitly.
     */
    @GET("v1/checkout/{checkoutId}")
    suspend fun getCheckout(
        @Path("checkoutId") checkoutId: String,
        @Query("new_trip_protection") newTripProtection: Boolean = true
    ): Response<VCData<CheckoutDetails>>
    
    @POST("v1/checkout/{checkoutId}/rental-terms")
    suspend fun acceptRentalTerms(
        @Path("checkoutId") checkoutId: String,
        @Body acceptRentalTermsRequest: VCData<AcceptRentalTermsRequest>
    ): Response<Void>
    
    /**
     * Addressed by affirmCheckoutId rather than checkoutId, and unlike the other checkout updates
     * it returns a response body.
     */
    @POST("v1/affirm-checkout/{affirmCheckoutId}/update")
    suspend fun updateAffirmCheckout(
        @Path("affirmCheckoutId") affirmCheckoutId: String,
        @Body request: VCData<UpdateAffirmCheckoutRequest>
    ): Response<VCData<UpdateAffirmCheckoutResponse>>
    
    @GET("v2/public/units/{unitId}")
    suspend fun getUnitDetails(@Path("unitId") unitId: String): Response<VCData<UnitDetails>>
    
    /**
     * startDate is a plain String sent as given, unlike getQuote's LocalDate parameters, so the
     * caller owns its format. The result map is keyed by LocalDate, so the JSON converter in use
     * must be able to read those keys as dates.
     */
    @GET("v2/public/units/{unitId}/itineraries")
    suspend fun getUnitItineraries(
        @Path("unitId") unitId: String,
        @Query("start_date") startDate: String
    ): Response<VCData<Map<LocalDate, UnitItinerary>>>
    
    /**
     * Sits on the v1 public path while the other unit reads use v2.
     */
    @GET("v1/public/units/{unitId}/reviews")
    suspend fun getUnitReviews(@Path("unitId") unitId: String): Response<VCArrayData<UnitReviewDetails>>
    
    /**
     * Search is a POST with the criteria in the request body rather than in query parameters.
     */
    @POST("v2/public/search-results")
    suspend fun searchUnits(@Body request: VCData<SearchUnitRequest>): Response<VCData<SearchUnitResponse>>
    
    @GET("v1/public/places")
    suspend fun getPlace(@Query("slug") slug: String): Response<VCData<Place>>
    
    /**
     * term is a path segment, which Retrofit URL-encodes by default, so spaces or slashes in the
     * term do not split the path.
     */
    @GET("v1/public/suggestions/{term}")
    suspend fun getSearchSuggestions(@Path("term") term: String): Response<VCData<SearchUnitSuggestionResponse>>
    
    @GET("v1/public/categories/{term}")
    suspend fun getSearchCategory(@Path("term") term: String): Response<VCData<SearchUnitCategory>>
    
    @GET("v1/public/places/nearby")
    suspend fun getNearbyDestinations(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<VCData<NearbyDestinations>>
    
    /**
     * Takes no parameters; in BookingDataSource2 the matching FeaturedDestination list result is
     * getTrendingDestinations.
     */
    @GET("v1/public/destinations")
    suspend fun getFeaturedDestinations(): Response<VCArrayData<FeaturedDestination>>
}
