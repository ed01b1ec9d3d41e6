/*
 * Implements the booking data source over HTTP. Each override first asks the network monitor for a
 * connection and, when there is none, returns a failure with code -1009 without making any
 * request. Otherwise it calls one endpoint on a lazily created Retrofit service and turns the
 * response into a Result. Successful bodies are unwrapped from their data/attributes envelope, and
 * the envelope's id, and sometimes its type, are written onto the attributes object before it is
 * returned. Non-2xx responses become failures that carry the HTTP message and status code.
 * Checkout completion uses a second Retrofit instance, and fetched unit details are also written
 * to the DAO.
 */
package app.booking2

import app.core.NetworkMonitor
import app.util.DateFormatting
import app.util.joinWithCommas
import logging.Logger
import request.SimilarHomesRequest
import result.Result
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import com.google.gson.Gson
import com.google.gson.JsonParseException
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
import com.miterio.model.shared.ApiErrorResponse
import com.miterio.shared.datalayer.result.MiterioException
import com.miterio.shared.model.jsonapi.VCData
import com.miterio.shared.model.jsonapi.VCResource
import com.miterio.shared.model.util.CurrencyUtils
import retrofit2.Retrofit
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Holds no mutable state of its own beyond the two lazy services. The DAO is used only by
 * getUnitDetails, and ecomRetrofit only by completeCheckout. Every override is a suspend function
 * that returns a Result rather than throwing for HTTP errors. Which exceptions escape depends on
 * each method's catch clauses: some catch only IOException, while others catch every Throwable and
 * rethrow only cancellation.
 */
class NetworkBookingDataSource(
    private val networkUtils: NetworkMonitor,
    private val retrofit: Retrofit,
    private val ecomRetrofit: Retrofit,
    private val bookingDao: BookingDao
) : BookingDataSource2 {
    /**
     * The service proxy is built on first use rather than at construction. Kotlin's default lazy
     * mode is synchronized, so concurrent first calls still share one instance. All endpoints
     * except checkout completion go through it.
     */
    private val bookingService: BookingApi by lazy {
        retrofit.create(BookingApi::class.java)
    }

    /**
     * Built from ecomRetrofit, so it takes that instance's base URL, client and converters rather
     * than those of the main Retrofit.
     */
    private val ecomService: CompleteCheckoutApi by lazy {
        ecomRetrofit.create(CompleteCheckoutApi::class.java)
    }

    /**
     * Catches every Throwable, so an empty success body, a converter error or a network error all
     * end as a Failure without an HTTP code. Only cancellation is rethrown.
     */
    override suspend fun getPlace(placeId: String): Result<Place> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getPlace(placeId)
                if (response.isSuccessful) {
                    // The !! throws a NullPointerException when a 2xx response has no body. Here
                    // that exception falls into the Throwable clause below and becomes a Failure.
                    val data = response.body()!!.data
                    Result.Success(
                        data.attributes.apply {
                            id = data.id
                            type = data.type
                        }
                    )
                } else {
                    Result.Failure(
                        MiterioException(
                            "Get Place",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: CancellationException) {
                // This must stay ahead of the Throwable clause.
                // java.util.concurrent.CancellationException is the JVM type behind coroutine
                // cancellation, and swallowing it would keep a cancelled coroutine running as if
                // the call had simply failed.
                throw e
            } catch (e: Throwable) {
                // No status code is passed, so this failure differs from the HTTP-error branch
                // above, which carries response.code().
                Result.Failure(MiterioException("Get Place", "Throwable: ${e.message}"))
            }
        } else {
            // The offline branch only logs and returns. Callers get the fixed -1009 code instead
            // of an HTTP status.
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Unit Reviews", "Network error", -1009))
        }
    }

    /**
     * Only IOException is caught here. Any other exception, including the NullPointerException
     * from !! on an empty body, propagates to the caller. Cancellation also passes through
     * untouched because nothing catches it.
     */
    override suspend fun getNearbyDestinations(
        latitude: Double,
        longitude: Double
    ): Result<NearbyDestinations> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getNearbyDestinations(
                    latitude = latitude,
                    longitude = longitude
                )
                if (response.isSuccessful) {
                    // Returns the attributes as deserialized. Unlike getPlace, no id or type is
                    // copied onto them.
                    Result.Success(response.body()!!.data.attributes)
                } else {
                    Result.Failure(
                        MiterioException(
                            "Get Nearby Destinations",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Get Nearby Destinations", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Nearby Destinations", "Network error", -1009))
        }
    }

    /**
     * Returns only the unitId from each resource's attributes, in response order. An empty data
     * array yields Success with an empty list, not a Failure.
     */
    override suspend fun getSimilarUnits(unitId: String): Result<List<String>> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getSimilarUnits(unitId)
                if (response.isSuccessful) {
                    // Example: resources whose attributes hold unitIds "u1" and "u2" produce
                    // Success(listOf("u1", "u2")).
                    Result.Success(response.body()!!.data.map { it.attributes.unitId })
                } else {
                    Result.Failure(MiterioException("Get Similar Homes", "${response.message()}", response.code()))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.Failure(MiterioException("Get Similar Homes", "Throwable: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Unit Reviews", "Network error", -1009))
        }
    }

    /**
     * The response body is never read, so any 2xx status counts as success whatever the server
     * sends back.
     */
    override suspend fun addFavoriteUnit(unitId: String): Result<Unit> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.addFavoriteUnit(unitId)
                if (response.isSuccessful) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(MiterioException("Add Favorite Unit", "${response.message()}", response.code()))
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Add Favorite Unit", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Add Favorite Unit", "Network error", -1009))
        }
    }

    /**
     * Follows the IOException-only pattern, so a missing body or any non-IO exception escapes to
     * the caller.
     */
    override suspend fun getUnitCalendar(unitId: String): Result<UnitCalendar> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getUnitCalendar(unitId)
                if (response.isSuccessful) {
                    Result.Success(response.body()!!.data.attributes)
                } else {
                    Result.Failure(MiterioException("Get Unit Calendar", "${response.message()}", response.code()))
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Get Unit Calendar", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Unit Calendar", "Network error", -1009))
        }
    }

    /**
     * Goes through the second Retrofit service. The whole body is returned as the result, without
     * unwrapping a data envelope or copying ids.
     */
    override suspend fun completeCheckout(
        checkoutId: String,
        billingInfo: BillingInfo
    ): Result<CompleteCheckoutResponse> {
        return if (networkUtils.isConnected()) {
            try {
                val response = ecomService.completeCheckout(checkoutId, billingInfo)
                if (response.isSuccessful) {
                    Result.Success(response.body()!!)
                } else {
                    Result.Failure(MiterioException("Complete Checkout", "${response.message()}", response.code()))
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Complete Checkout", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Complete Checkout", "Network error", -1009))
        }
    }

    /**
     * The favourites arrive as one resource whose attributes hold the favorites list. That list is
     * returned as is, so an empty list is still a Success.
     */
    override suspend fun getFavoriteUnits(): Result<List<String>> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getFavoriteUnits()
                if (response.isSuccessful) {
                    Result.Success(response.body()!!.data.attributes.favorites)
                } else {
                    Result.Failure(MiterioException("Add Favorite Unit", "${response.message()}", response.code()))
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Add Favorite Unit", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Add Favorite Unit", "Network error", -1009))
        }
    }

    /**
     * startDate is passed to the service as the caller's string, unformatted. The map keyed by
     * LocalDate comes straight from the deserialized attributes.
     */
    override suspend fun getUnitItineraries(
        unitId: String,
        startDate: String
    ): Result<Map<LocalDate, UnitItinerary>> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getUnitItineraries(unitId, startDate)
                if (response.isSuccessful) {
                    Result.Success(response.body()!!.data.attributes)
                } else {
                    Result.Failure(
                        MiterioException(
                            "Get Unit Itineraries",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Get Unit Itineraries", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Unit Itineraries", "Network error", -1009))
        }
    }

    /**
     * Uses the same cancellation-aware catch-all as getPlace and getSimilarUnits. A bad body
     * therefore becomes a Failure instead of an exception.
     */
    override suspend fun getUnitReviews(unitId: String): Result<List<UnitReviewDetails>> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getUnitReviews(unitId)
                if (response.isSuccessful) {
                    // Each resource's attributes become one review, in response order. The
                    // resource ids are not copied onto the reviews.
                    Result.Success(response.body()!!.data.map { it.attributes })
                } else {
                    Result.Failure(MiterioException("Get Unit Reviews", "${response.message()}", response.code()))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.Failure(MiterioException("Get Unit Reviews", "Throwable: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Unit Reviews", "Network error", -1009))
        }
    }

    override suspend fun getTrendingDestinations(): Result<List<FeaturedDestination>> {
        return if (networkUtils.isConnected()) {
            // The list is created outside the try, but it is only returned on the success path,
            // and a new list is made on every call.
            val destinations: MutableList<FeaturedDestination> = mutableListOf()
            try {
                val response = bookingService.getFeaturedDestinations()
                if (response.isSuccessful) {
                    // Example: resources with ids "a" and "b" give two destinations whose id
                    // fields are set to "a" and "b", kept in the same order.
                    response.body()!!.data
                        .forEach {
                            it.attributes.apply {
                                id = it.id
                            }.also { destination ->
                                destinations.add(destination)
                            }
                        }
                    Result.Success(destinations)
                } else {
                    Result.Failure(
                        MiterioException(
                            "Get Trending Destinations",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Get Trending Destinations", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Trending Destinations", "Network error", -1009))
        }
    }

    override suspend fun removeFavoriteUnit(unitId: String): Result<Unit> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.removeFavoriteUnit(unitId)
                if (response.isSuccessful) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(MiterioException("Remove Favorite Unit", "${response.message()}", response.code()))
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Remove Favorite Unit", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Remove Favorite Unit", "Network error", -1009))
        }
    }

    /**
     * On success this fills in the fields the response leaves out, then writes the result to the
     * local DAO. Failures and offline calls leave the DAO untouched.
     */
    override suspend fun getUnitDetails(unitId: String): Result<UnitDetails> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getUnitDetails(unitId)
                if (response.isSuccessful) {
                    response.body()!!.data.run {
                        attributes.apply {
                            id = this@run.id
                            // Stamped with the current time at fetch, so lastUpdated reflects when
                            // this copy was loaded, not any server-side time.
                            lastUpdated = ZonedDateTime.now()
                            // currencyCode is read from the same attributes object that apply is
                            // configuring.
                            currencySymbol = CurrencyUtils.getCurrencySymbol(currencyCode)
                        }.also {
                            // The insert comes before keepRecent20UnitDetails, so the trimming
                            // step sees the row just written. A DAO exception here is not an
                            // IOException and therefore propagates.
                            bookingDao.insert(it)
                            bookingDao.keepRecent20UnitDetails()
                        }
                    }.let { Result.Success(it) }
                } else {
                    Result.Failure(
                        MiterioException(
                            "Get Unit Details",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Get Unit Details", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Unit Details", "Network error", -1009))
        }
    }

    /**
     * The contact is wrapped as the attributes of a resource typed "checkout-contact-info". Only
     * the status matters on success, since the body is ignored.
     */
    override suspend fun updateContactInfo(checkoutId: String, contact: Contact): Result<Unit> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.updateContactInfo(
                    checkoutId,
                    VCData(
                        VCResource(
                            type = "checkout-contact-info",
                            attributes = contact
                        )
                    )
                )
                if (response.isSuccessful) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(
                        MiterioException(
                            "Update Contact Info",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(
                    MiterioException(
                        "Update Contact Info",
                        "IOException: ${e.message}"
                    )
                )
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Update Contact Info", "Network error", -1009))
        }
    }

    /**
     * The request's ids and optional dates are sent as query values. Each returned overview is
     * then enriched locally with its id, the request's dates and a currency symbol.
     */
    override suspend fun getUnitOverviews(request: SimilarHomesRequest): Result<List<UnitOverview>> {
        return if (networkUtils.isConnected()) {
            val unitOverviews: MutableList<UnitOverview> = mutableListOf()
            try {
                // Example: unitIds ["12", "34"] become "12,34". A null startDate or endDate is
                // passed as null instead of being formatted.
                val response = bookingService.getUnitOverviews(
                    ids = request.unitIds.joinToString(","),
                    startDate = request.startDate?.let { DateFormatting.formatIsoDate(it) },
                    endDate = request.endDate?.let { DateFormatting.formatIsoDate(it) }
                )
                if (response.isSuccessful) {
                    response.body()!!.data
                        .forEach { resource ->
                            resource.attributes.apply {
                                id = resource.id
                                // These overwrite whatever dates the attributes had with the
                                // request's dates, so both become null when the request gave none.
                                startDate = request.startDate
                                endDate = request.endDate
                                // The symbol is derived from each overview's own currencyCode, so
                                // mixed currencies within one response are handled separately per
                                // item.
                                currencySymbol = CurrencyUtils.getCurrencySymbol(currencyCode)
                            }.also { unitOverviews.add(it) }
                        }
                    Result.Success(unitOverviews)
                } else {
                    Result.Failure(
                        MiterioException(
                            "Get Unit Overviews",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(
                    MiterioException(
                        "Get Unit Overviews",
                        "IOException: ${e.message}"
                    )
                )
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Unit Overviews", "Network error", -1009))
        }
    }

    /**
     * The booking is sent as the attributes of a "checkoutStartRequest" resource. The response's
     * attributes are returned without copying the envelope id.
     */
    override suspend fun startCheckout(booking: Booking): Result<StartCheckoutResponse> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.startCheckout(
                    VCData(
                        VCResource(
                            type = "checkoutStartRequest",
                            attributes = booking
                        )
                    )
                )
                if (response.isSuccessful) {
                    Result.Success(response.body()!!.data.attributes)
                } else {
                    Result.Failure(MiterioException("Start Checkout", "${response.message()}", response.code()))
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Start Checkout", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Start Checkout", "Network error", -1009))
        }
    }

    /**
     * The caller's checkoutId is passed under the service's affirmCheckoutId parameter. The
     * request is wrapped as an "updateAffirmCheckoutRequest" resource.
     */
    override suspend fun updateAffirmCheckout(
        checkoutId: String,
        affirmCheckoutRequest: UpdateAffirmCheckoutRequest
    ): Result<UpdateAffirmCheckoutResponse> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.updateAffirmCheckout(
                    affirmCheckoutId = checkoutId,
                    request = VCData(
                        VCResource(
                            type = "updateAffirmCheckoutRequest",
                            attributes = affirmCheckoutRequest
                        )
                    )
                )
                if (response.isSuccessful) {
                    // As in getUnitDetails, run lets this@run reach the envelope's id and type
                    // while apply configures the attributes.
                    response.body()!!.data.run {
                        attributes.apply {
                            id = this@run.id
                            type = this@run.type
                        }
                    }.let { Result.Success(it) }
                } else {
                    Result.Failure(
                        MiterioException("Update Affirm Checkout", "${response.message()}", response.code())
                    )
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Update Affirm Checkout", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Update Affirm Checkout", "Network error", -1009))
        }
    }

    /**
     * Unlike the other methods, this one tries to extract a server error message from the error
     * body, so it also catches JSON parse failures.
     */
    override suspend fun getQuote(
        unitId: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        adults: Int,
        children: Int,
        pets: Int
    ): Result<BookingQuote> {
        return if (networkUtils.isConnected()) {
            try {
                // The trailing true is sent on every quote request. The caller cannot change it.
                val response =
                    bookingService.getQuote(unitId, checkIn, checkOut, adults, children, pets, true)
                if (response.isSuccessful) {
                    Result.Success(response.body()!!.data.attributes)
                } else {
                    // A fresh Gson parses the error body into ApiErrorResponse.
                    // errorBody().string() consumes the stream, so it can be read only once. When
                    // there is no error body, fromJson receives null and returns null, and the
                    // chain below yields a null error.
                    val error = Gson().fromJson(
                        response.errorBody()?.string(),
                        ApiErrorResponse::class.java
                    )
                        ?.errors
                        ?.firstOrNull()
                    // The fourth argument is the message of the first title of the first error.
                    // Any missing step in that chain makes it null, and the failure then carries
                    // only the HTTP message and code.
                    Result.Failure(
                        MiterioException(
                            "Get Quote",
                            "${response.message()}",
                            response.code(),
                            error?.title?.firstOrNull()?.message
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Get Quote", "IOException: ${e.message}"))
            } catch (e: JsonParseException) {
                Result.Failure(MiterioException("Get Quote", "JsonParseException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Quote", "Network error", -1009))
        }
    }

    /**
     * joinWithCommas builds the ids value, and the dates are formatted as in getUnitOverviews.
     * Each location gets its envelope id before being collected in response order.
     */
    override suspend fun getUnitLocations(request: GetUnitLocationRequest): Result<List<UnitLocation>> {
        return if (networkUtils.isConnected()) {
            try {
                // Declared inside the try, so a fresh list is built per call and discarded on any
                // failure.
                val unitLocations = mutableListOf<UnitLocation>()
                val response = bookingService.getUnitLocations(
                    request.unitIds.joinWithCommas(),
                    request.startDate?.let { DateFormatting.formatIsoDate(it) },
                    request.endDate?.let { DateFormatting.formatIsoDate(it) }
                )
                if (response.isSuccessful) {
                    val data = response.body()!!.data
                    for (ul in data) {
                        ul.attributes.apply {
                            id = ul.id
                        }.also { unitLocations.add(it) }
                    }
                    Result.Success(unitLocations)
                } else {
                    Result.Failure(
                        MiterioException(
                            "Get Unit Location",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Get Unit Location", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Unit Location", "Network error", -1009))
        }
    }

    /**
     * Copies the envelope id onto the checkout attributes and returns them. Only IOException is
     * caught.
     */
    override suspend fun getCheckout(checkoutId: String): Result<CheckoutDetails> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getCheckout(checkoutId)
                if (response.isSuccessful) {
                    val data = response.body()!!.data
                    data.attributes.apply {
                        id = data.id
                    }.let { Result.Success(it) }
                } else {
                    Result.Failure(
                        MiterioException(
                            "Get Checkout Details",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Get Checkout Details", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Checkout Details", "Network error", -1009))
        }
    }

    /**
     * No request is ever made and the connection is not checked. This always fails, with the same
     * -1009 code that the offline branches use.
     */
    override suspend fun getRecentViewedUnitDetailsList(): Result<List<UnitDetails>> {
        return Result.Failure(
            MiterioException(
                "Get Recent Viewed Unit Details List",
                "Get Recent Viewed Unit Details List not available using network",
                -1009
            )
        )
    }

    /**
     * Duplicate suggestion matches are removed before the result is returned, leaving the rest of
     * the attributes unchanged.
     */
    override suspend fun getSearchSuggestions(query: String): Result<SearchUnitSuggestionResponse> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getSearchSuggestions(query)
                if (response.isSuccessful) {
                    val data = response.body()!!.data
                    // copy builds a new attributes object. distinct keeps each first occurrence in
                    // order by equals, so ["Austin", "Boston", "Austin"] becomes ["Austin",
                    // "Boston"].
                    data.attributes.copy(matches = data.attributes.matches.distinct())
                        .let { Result.Success(it) }
                } else {
                    Result.Failure(
                        MiterioException(
                            "Get Search Units Suggestions",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(
                    MiterioException(
                        "Get Search Units Suggestions",
                        "IOException: ${e.message}"
                    )
                )
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Search Units Suggestions", "Network error", -1009))
        }
    }

    /**
     * A successful response with no body, such as a 204, maps to Success(null) rather than a
     * failure, which is why the result type is nullable.
     */
    override suspend fun getSearchCategory(term: String): Result<SearchUnitCategory?> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.getSearchCategory(term)
                if (response.isSuccessful) {
                    if (response.body() == null) {
                        Result.Success(null)
                    } else {
                        val data = response.body()!!.data
                        data.attributes.apply {
                            id = data.id
                            // this.term is needed because the parameter shadows the attribute. The
                            // caller's search term is stored on the returned category.
                            this.term = term
                        }.let { Result.Success(it) }
                    }
                } else {
                    Result.Failure(
                        MiterioException(
                            "Get Search Units Category",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(
                    MiterioException(
                        "Get Search Units Category",
                        "IOException: ${e.message}"
                    )
                )
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Search Units Category", "Network error", -1009))
        }
    }

    /**
     * The terms request is sent as the attributes of a "rental-terms-acceptance" resource. Any 2xx
     * status is success and the body is ignored.
     */
    override suspend fun acceptRentalTerms(
        checkoutId: String,
        rentalTermsRequest: AcceptRentalTermsRequest
    ): Result<Unit> {
        return if (networkUtils.isConnected()) {
            try {
                val response = bookingService.acceptRentalTerms(
                    checkoutId = checkoutId,
                    acceptRentalTermsRequest = VCData(
                        VCResource(
                            type = "rental-terms-acceptance",
                            attributes = rentalTermsRequest
                        )
                    )
                )
                if (response.isSuccessful) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(
                        MiterioException(
                            "Accept Rental Terms",
                            "${response.message()}",
                            response.code()
                        )
                    )
                }
            } catch (e: IOException) {
                Result.Failure(
                    MiterioException("Accept Rental Terms", "IOException: ${e.message}")
                )
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Accept Rental Terms", "Network error", -1009))
        }
    }

    /**
     * The request is wrapped as a "searchUnitRequest" resource before the try. Only the service
     * call and body handling are guarded, and only against IOException.
     */
    override suspend fun searchUnits(request: SearchUnitRequest): Result<SearchUnitResponse> {
        return if (networkUtils.isConnected()) {
            val requestBody = VCData(
                VCResource(
                    type = "searchUnitRequest",
                    attributes = request
                )
            )
            try {
                val response = bookingService.searchUnits(requestBody)
                if (response.isSuccessful) {
                    // Returns the search response attributes as deserialized, with no id copied
                    // and no deduplication.
                    Result.Success(response.body()!!.data.attributes)
                } else {
                    Result.Failure(MiterioException("Search Units", "${response.message()}", response.code()))
                }
            } catch (e: IOException) {
                Result.Failure(
                    MiterioException(
                        "Search Units",
                        "IOException: ${e.message}"
                    )
                )
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Search Units", "Network error", -1009))
        }
    }
}
