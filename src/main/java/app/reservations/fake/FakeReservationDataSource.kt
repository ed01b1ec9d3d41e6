/*
 * Serves canned reservation data from fixtures in place of a network-backed ReservationApi.
 * Reservation lookups read from MockReservations, indexed by id once when the object initialises,
 * and an unknown id throws instead of returning an error result. The adjustment, cancellation and
 * add-reservation calls ignore their inputs and return whatever the matching public state property
 * holds. Each property starts as a Success fixture and can be reassigned, for example to a
 * NetworkError, to change what later calls get. Because this is a singleton, a value set by one
 * caller stays in place for every later caller until it is set again.
 */
package app.reservations.fake

import app.fixtures.CancellationFixture
import app.fixtures.LanroLioFixture
import app.fixtures.MockReservations
import app.fixtures.DorreRoFixture
import app.fixtures.TripFixture
import logging.Logger
import logging.Logger.tag
import app.reservation.ReservationApi
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersistBody
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioPersistResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPersistResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewBody
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewResponse
import com.miterio.model.trip.AddReservationPostBody
import com.miterio.model.trip.Trip
import com.miterio.model.trip.TripReservation
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentBody
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentResponse
import data.vacasa.NetworkResult
import kotlinx.coroutines.CoroutineScope

object FakeReservationDataSource : ReservationApi {

    private val defaultReservationIds: List<String> = MockReservations.reservationIds.toList()
    private val reservations: List<TripReservation> = MockReservations.reservations.toList()
    /**
     * Maps each id to its reservation; if two fixtures share an id, associateBy keeps the later
     * one.
     */
    private val reservationsById = reservations.associateBy { it.id }

    private val successCancellationState = NetworkResult.Success(CancellationFixture.response)
    private val emptyCancellationState: NetworkResult<CancellationResponse> = NetworkResult.NetworkError()
    // customization
    var cancellationState: NetworkResult<CancellationResponse> = successCancellationState
        set(value) {
            // Stores the new result only when a different instance is given; reads always see the
            // last value assigned.
            if (field !== value) {
                field = value
            }
        }

    /**
     * Kept apart from cancellationState: getCancellation reads cancellationReservationState, while
     * cancelReservation reads cancellationState.
     */
    private val successCancellationReservationState = NetworkResult.Success(CancellationFixture.responseCopy)
    private val emptyCancellationReservationState: NetworkResult<CancellationResponse> = NetworkResult.NetworkError()
    // customization
    var cancellationReservationState: NetworkResult<CancellationResponse> = successCancellationReservationState

    private val successLanroLioState = NetworkResult.Success(LanroLioFixture.response)
    private val emptyLanroLioState: NetworkResult<LanroLioResponse> = NetworkResult.NetworkError()
    // customization
    var lanroLioState: NetworkResult<LanroLioResponse> = successLanroLioState
        set(value) {
            if (field !== value){
                field = value
            }
        }

    private val successLanroLioPersistState = NetworkResult.Success(LanroLioFixture.persistResponse)
    private val emptyLanroLioPersistState: NetworkResult<LanroLioPersistResponse> = NetworkResult.NetworkError()
    // customization
    var lanroLioPersistState: NetworkResult<LanroLioPersistResponse> = successLanroLioPersistState
        set(value){
            if(field !== value){
                field = value
            }
        }

    private var successTripState = NetworkResult.Success(TripFixture.trip)
    private var emptyTripState: NetworkResult<Trip> = NetworkResult.NetworkError()
    /**
     * addReservation returns this; it holds TripFixture.trip wrapped in Success unless reassigned.
     */
    var tripState: NetworkResult<Trip> = successTripState
        set(value) {
            if (field !== value) field = value
        }

    private val successDorreRoPreviewState = NetworkResult.Success(DorreRoFixture.previewResponse)
    private val emptyDorreRoPreviewState: NetworkResult<DorreRoPreviewResponse> = NetworkResult.NetworkError()
    // customization
    var dorreRoPreviewState: NetworkResult<DorreRoPreviewResponse> = successDorreRoPreviewState
        set(value) {
            if (field !== value) {
                field = value
            }
        }

    private val successDorreRoPersistState = NetworkResult.Success(DorreRoFixture.persistResponse)
    private val emptyDorreRoPersistState: NetworkResult<DorreRoPersistResponse> = NetworkResult.NetworkError()
    // customization
    var dorreRoPersistState: NetworkResult<DorreRoPersistResponse> = successDorreRoPersistState
        set(value) {
            if (field !== value) {
                field = value
            }
        }

    // customization
    private fun dorreRoPaymentError() = NetworkResult.Success(
        successDorreRoPersistState.data.copy(
            paymentStatus = "PAYMENT_ERROR",
        ),
    )

    // customization
    private fun jalneTecError() = NetworkResult.Success(
            successLanroLioPersistState.data.copy(
                    paymentStatus = "PAYMENT_ERROR",
                    pinCode = "9991",
            ),
    )


    /**
     * Returns a new success response on every call whatever the id or body, and no state property
     * controls it.
     */
    override suspend fun payReservationBalance(
        reservationId: String,
        body: ReservationBalancePaymentBody,
    ): NetworkResult<ReservationBalancePaymentResponse> {
        return NetworkResult.Success(ReservationBalancePaymentResponse(success = true))
    }

    /**
     * Reservation id "9991" gets a Success whose payload has paymentStatus "PAYMENT_ERROR" and
     * pinCode "9991". It is built from the success fixture, so lanroLioPersistState has no
     * effect for that id. Every other id gets lanroLioPersistState.
     */
    override suspend fun persistLanroLio(
        reservationId: String,
        body: ReservationAdjustmentPersistBody,
    ): NetworkResult<LanroLioPersistResponse> {
        // customization - If we pass reservationId: "9991" as a parameter, this function will return a specific
        // value shaped "paymentError".
        return when (reservationId) {
            "9991" -> jalneTecError()
            else -> {
                lanroLioPersistState
            }
        }
    }

    /**
     * The reservation id is ignored, so every id gets the same lanroLioState.
     */
    override suspend fun getLanroLio(reservationId: String): NetworkResult<LanroLioResponse> {
        // customization
        return lanroLioState
    }

    /**
     * Both arguments are ignored, and the result is cancellationReservationState rather than
     * cancellationState.
     */
    override suspend fun getCancellation(reservationId: String, reason: String): NetworkResult<CancellationResponse> {
        // customization
        return cancellationReservationState
    }

    /**
     * Reads the state once into copy, so the logged response and the returned value are the same
     * object even if the property is reassigned in between.
     */
    override suspend fun previewDorreRo(
        reservationId: String,
        body: DorreRoPreviewBody,
    ): NetworkResult<DorreRoPreviewResponse> {

        // customization
        val copy = this@FakeReservationDataSource.dorreRoPreviewState

        // Logs the id, the body and the chosen response under this object's tag.
        with(FakeReservationDataSource::class.tag){
            Logger.log(
                "Faking Orphan Night Preview request",
                "reservationId: $reservationId",
                "previewBody: $body",
                "response: $copy",
            )
        }

        return copy
    }

    /**
     * As with late checkout, id "9991" yields a Success with paymentStatus "PAYMENT_ERROR". Other
     * ids get dorreRoPersistState.
     */
    override suspend fun persistDorreRo(
        reservationId: String,
        body: ReservationAdjustmentPersistBody,
    ): NetworkResult<DorreRoPersistResponse> {

        // customization - If we pass reservationId: "9991" as a parameter, this function will return a specific
        // value shaped "paymentError".

        return when (reservationId){
            "9991" -> dorreRoPaymentError()
            else -> this@FakeReservationDataSource.dorreRoPersistState
        }

    }

    /**
     * Ignores body and returns tripState.
     */
    override suspend fun addReservation(body: AddReservationPostBody): NetworkResult<Trip> {
        // customization
        return tripState
    }

    /**
     * A fixture hit is wrapped in Success. A miss throws the exception built by Logger.exception,
     * whose message lists the known ids and reservations, rather than returning an error
     * NetworkResult.
     */
    override suspend fun fetchReservation(reservationId: String, refresh: Boolean): NetworkResult<TripReservation> {
        Logger.log(tag, "Calling fetchReservation id: $reservationId")
        return reservationsById[reservationId]?.let { NetworkResult.Success(it) } ?: run {
            throw Logger.exception(
                "Reservation not found id: $reservationId",
                """
                When trying to fetch a fake reservation the reservationId did not found a match in the map
                map keys (reservationId): ${reservationsById.keys}
                map values (reservation): ${reservationsById.values} 
            """,
            )
        }
    }

    /**
     * Always succeeds with the fixture id list, whatever the reservations map holds.
     */
    override suspend fun getReservationIds(): NetworkResult<List<String>> {
        val response = defaultReservationIds
        Logger.log(tag, "Calling fetchReservationIds", "Response will be: $response")
        return NetworkResult.Success(response)
    }

    /**
     * The ids argument appears only in the log. Results are built for every id in
     * defaultReservationIds, in that order, and scope and refresh are not read.
     */
    override suspend fun fetchNetworkReservations(
        ids: List<String>,
        scope: CoroutineScope,
        refresh: Boolean,
    ): List<NetworkReservationResult> {
        Logger.log(tag, "Calling fetchReservations with ids: $ids")
        return defaultReservationIds.map { id ->
            NetworkReservationResult(
                id = id,
                result = reservationsById[id]?.let { NetworkResult.Success(it) } ?: run {
                    // Throws on the first default id that has no fixture, so a single mismatch
                    // between the id list and the reservation fixtures fails the whole call.
                    throw Logger.exception(
                        "Reservation not found id: $id",
                        """
                            When trying to fetch fake reservations, a reservation was not found:
                            defaultReservationIds: $defaultReservationIds
                            map keys (reservationId): ${reservationsById.keys}
                            map values (reservation): ${reservationsById.values} 
                        """.trimIndent(),
                    )
                },
            )
        }
    }

    /**
     * Reads cancellationState, not cancellationReservationState.
     */
    override suspend fun cancelReservation(reservationId: String): NetworkResult<CancellationResponse> {
        // customization
        return cancellationState
    }

}
