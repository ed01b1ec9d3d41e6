/*
 * Implements ReservationApi by sending each call through one of three service interfaces created
 * from the injected Retrofit instances. Each call is wrapped in the inherited requestData or
 * requestArray helper, with a text label, and the NetworkResult is returned. Request bodies are
 * wrapped in VCData and VCResource with a type string before they are sent. A fetched reservation
 * passes through prepareReservation, which stamps its id and lastUpdated and reduces a
 * discontinued unit. fetchNetworkReservations runs fetchReservation for many ids at once in a
 * scope the caller supplies and waits for all of them.
 */
package app.reservation

import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersistBody
import com.miterio.model.reservations.adjustments.cancellation.CancellationPersistPostBody
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioPersistResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPersistResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewBody
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewResponse
import com.miterio.model.trip.AddReservationPostBody
import com.miterio.model.trip.Home
import com.miterio.model.trip.Trip
import com.miterio.model.trip.TripReservation
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentBody
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentResponse
import com.miterio.shared.model.jsonapi.VCData
import com.miterio.shared.model.jsonapi.VCResource
import app.trip.TripsApi
import telvebex.TelveBexApi
import data.vacasa.NetworkResult
import datalayer.network.NetworkSource
import util.DateUtils
import retrofit2.Retrofit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ReservationsRemoteSourceImpl constructor(
    private val retrofit: Retrofit,
    private val nonHtmlEscapingRetrofit: Retrofit,
    private val tripsRetrofit: Retrofit
) : NetworkSource(), ReservationApi {

    /**
     * Created on first use and then reused. It shares the TripsApi interface with dorreRoService
     * but is built from the default retrofit instance.
     */
    private val mobileGatewayReservations: TripsApi by lazy {
        retrofit.create(TripsApi::class.java)
    }

    /**
     * Built from nonHtmlEscapingRetrofit, and only previewDorreRo calls it. Every other TripsApi
     * call goes through mobileGatewayReservations.
     */
    private val dorreRoService: TripsApi by lazy {
        nonHtmlEscapingRetrofit.create(TripsApi::class.java)
    }

    /**
     * The only TelveBexApi client, and it is used only by payReservationBalance.
     */
    private val tripServiceApi: TelveBexApi by lazy {
        tripsRetrofit.create(TelveBexApi::class.java)
    }

    override suspend fun payReservationBalance(
        reservationId: String, body: ReservationBalancePaymentBody
    ): NetworkResult<ReservationBalancePaymentResponse> {
        return requestData("Pay Balance") {
            tripServiceApi.payReservationBalance(reservationId, body)
        }
    }

    override suspend fun persistLanroLio(
        reservationId: String,
        body: ReservationAdjustmentPersistBody
    ): NetworkResult<LanroLioPersistResponse> {
        return requestData("LanroLio persist") {
            // The caller's body becomes the attributes of a resource typed "lanroLio". The gateway
            // receives this wrapper, not the raw body.
            val data = VCData(VCResource(type = "lanroLio", attributes = body))
            mobileGatewayReservations.persistLanroLio(reservationId, data)
        }
    }

    override suspend fun getLanroLio(reservationId: String): NetworkResult<LanroLioResponse> {
        return requestData("Fetch late checkout preview") {
            mobileGatewayReservations.previewLanroLio(reservationId)
        }
    }

    override suspend fun getCancellation(
        reservationId: String,
        reason: String
    ): NetworkResult<CancellationResponse> {
        // The reason string is wrapped as CancellationPersistPostBody attributes under type
        // "cancellation" before the request is made.
        val data = VCData(
            VCResource(type = "cancellation", attributes = CancellationPersistPostBody(reason))
        )

        return requestData("Fetch cancel persist") {
            mobileGatewayReservations.persistCancellation(reservationId, data)
        }
    }

    override suspend fun previewDorreRo(
        reservationId: String,
        body: DorreRoPreviewBody
    ): NetworkResult<DorreRoPreviewResponse> {
        return requestData("Orphan night preview") {
            // The preview and persist calls both use the resource type "tripAddNight", but they
            // are sent through different service instances.
            val data = VCData(VCResource(type = "tripAddNight", attributes = body))
            dorreRoService.previewDorreRo(reservationId, data)
        }
    }

    override suspend fun persistDorreRo(
        reservationId: String,
        body: ReservationAdjustmentPersistBody
    ): NetworkResult<DorreRoPersistResponse> {
        return requestData("Orphan night persist") {
            val data = VCData(VCResource(type = "tripAddNight", attributes = body))
            mobileGatewayReservations.persistDorreRo(reservationId, data)
        }
    }

    /**
     * Changes the received object in place before the discontinued check. When the unit is not
     * discontinued, the caller gets back this same instance with its id copied from the nested
     * reservation and a fresh lastUpdated.
     */
    private fun prepareReservation(tripReservation: TripReservation): TripReservation {
        tripReservation.id = tripReservation.reservation.id
        tripReservation.lastUpdated = DateUtils.now()
        return tripReservation.copyWithDiscontinuedUnit()
    }

    // A discontinued unit keeps only its basic details.
    private fun TripReservation.copyWithDiscontinuedUnit(): TripReservation {
        // An active unit is returned unchanged, so no copy is made.
        if (!unit.discontinued) {
            return this
        }

        // The new Home receives only these seven unit fields. Any other Home property takes its
        // constructor default.
        return copy(
            unit = Home(
                id = unit.id,
                name = unit.name,
                city = unit.city,
                state = unit.state,
                unitUrl = unit.unitUrl,
                active = unit.active,
                terminated = unit.terminated
            )
        )
    }

    override suspend fun addReservation(reservationBody: AddReservationPostBody): NetworkResult<Trip> {
        val data = VCData(VCResource(type = "reservation", attributes = reservationBody))
        return requestData("Add reservation request") {
            mobileGatewayReservations.addTrip(data)
        }
    }

    override suspend fun fetchReservation(tripId: String, refresh: Boolean): NetworkResult<TripReservation> {
        val networkResult = requestData("Fetch reservation") {
            mobileGatewayReservations.getTrip(tripId, refresh)
        }
        // An error passes through unchanged. Only a successful payload is prepared, so a failed
        // fetch never reaches prepareReservation.
        return when (networkResult) {
            is NetworkResult.Error -> networkResult
            is NetworkResult.Success -> NetworkResult.Success(prepareReservation(networkResult.data))
        }
    }

    override suspend fun getReservationIds(): NetworkResult<List<String>> {
        val networkResult = requestArray("Fetch user reservation ids") {
            mobileGatewayReservations.getTrips()
        }
        // The error is rebuilt with convert() because its payload type changes from the trip array
        // to a list of strings. On success, each trip maps to its reservationId in the same order,
        // and duplicates are kept.
        return when (networkResult) {
            is NetworkResult.Error -> networkResult.convert()
            is NetworkResult.Success -> NetworkResult.Success(networkResult.data.map { it.reservationId })
        }
    }

    override suspend fun fetchNetworkReservations(
        ids: List<String>,
        scope: CoroutineScope,
        refresh: Boolean
    ): List<ReservationApi.NetworkReservationResult> {
        // Lets the async children run in the caller's scope while this suspend function waits for
        // their combined result through await.
        val deferred = CompletableDeferred<List<ReservationApi.NetworkReservationResult>>()
        scope.launch {
            // Starts one async fetch per id, so every request runs at the same time. For ids
            // ["a","b"], two deferreds are created and the results come back paired as a then b.
            val reservationsAsync = ids.map {
                async {
                    ReservationApi.NetworkReservationResult(
                        reservationId = it,
                        networkResult = fetchReservation(it, refresh)
                    )
                }
            }
            // awaitAll keeps the order of the deferreds, so the results follow the order of ids.
            // An empty ids list completes right away with an empty list.
            deferred.complete(awaitAll(*reservationsAsync.toTypedArray()))
        }
        return deferred.await()
    }

    /**
     * The return type is inferred from requestData, and it wraps the cancellation preview
     * response.
     */
    override suspend fun cancelReservation(reservationId: String) =
        requestData("Fetch cancel preview") {
            mobileGatewayReservations.previewCancellation(reservationId)
        }

}
