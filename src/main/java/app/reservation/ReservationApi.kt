package app.reservation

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

/**
 * Remote reservation endpoints. Every member suspends and returns a single NetworkResult, except
 * getTripReservations. That call returns one NetworkReservationResult per requested id and takes
 * the caller's CoroutineScope to run in, so its work is tied to that scope's lifetime. Late
 * checkout and orphan night persistence share ReservationAdjustmentPersistBody. Orphan night also
 * has a separate preview call with its own DorreRoPreviewBody. fetchReservation's
 * convertCurrency flag chooses whether amounts come back converted. addReservation returns the
 * whole Trip rather than the single reservation, because it links a confirmation code to the
 * current trip.
 */
interface ReservationApi {

    /**
     * Pays the reservation balance due
     *
     * @param reservationId the reservation id
     * @param body the reservation payment body request
     * @return NetworkResult<ReservationBalancePaymentResponse>
     */
    suspend fun payReservationBalance(
        reservationId: String,
        body: ReservationBalancePaymentBody
    ): NetworkResult<ReservationBalancePaymentResponse>

    /**
     * Creates a new reservation late checkout
     *
     * @param reservationId the reservation id
     * @param body the reservation late checkout body
     * @return NetworkResult<LanroLioPersistResponse>
     */
    suspend fun persistLanroLio(
        reservationId: String,
        body: ReservationAdjustmentPersistBody
    ): NetworkResult<LanroLioPersistResponse>

    /**
     * Gets a reservation's late checkout options
     *
     * @param reservationId the reservation id
     * @return NetworkResult<LanroLioResponse>
     */
    suspend fun getLanroLio(
        reservationId: String
    ): NetworkResult<LanroLioResponse>

    /**
     * Gets a reservation cancellation policy and penalty information
     *
     * @param reservationId the reservation id
     * @param cancellationId the reservation cancellation id
     * @return NetworkResult<CancellationResponse>
     */
    suspend fun getCancellation(
        reservationId: String,
        cancellationId: String
    ): NetworkResult<CancellationResponse>

    /**
     * Gets a reservation orphan night preview
     *
     * @param reservationId the reservation id
     * @param body the orphan night payment information
     * @return NetworkResult<DorreRoPreviewResponse>
     */
    suspend fun previewDorreRo(
        reservationId: String,
        body: DorreRoPreviewBody
    ): NetworkResult<DorreRoPreviewResponse>

    /**
     * Persists a reservation orphan night adjustment
     *
     * @param reservationId the reservation id
     * @param body the orphan night payment information
     * @return NetworkResult<DorreRoPersistResponse>
     */
    suspend fun persistDorreRo(
        reservationId: String,
        body: ReservationAdjustmentPersistBody
    ): NetworkResult<DorreRoPersistResponse>

    /**
     * Adds a confirmation code to link a new reservation to the current trip
     *
     * @param body the body request for adding a reservation
     * @return NetworkResult<Trip>
     */
    suspend fun addReservation(
        body: AddReservationPostBody
    ): NetworkResult<Trip>

    /**
     * Gets a guest trip reservation
     *
     * @param reservationId the reservation id
     * @param convertCurrency true if currency should be converted,
     *          false if currency should NOT be converted
     * @return NetworkResult<TripReservation>
     */
    suspend fun fetchReservation(
        reservationId: String,
        convertCurrency: Boolean
    ): NetworkResult<TripReservation>

    /**
     * Gets a list of guest reservation ids
     *
     * @return NetworkResult<List<String>>
     */
    suspend fun getReservationIds(): NetworkResult<List<String>>

    /**
     * Gets a list of Trip Reservations from a list of Reservation Ids
     *
     * @param reservationIds list of reservation ids
     * @param asynchroniser the coroutine scope
     * @param isEditTrip if the get reservations call is to refresh data to later conciliate to show in the edit trip screens
     * @return List<NetworkReservationResult>
     */
    suspend fun fetchNetworkReservations(
        reservationIds: List<String>,
        asynchroniser: CoroutineScope,
        isEditTrip: Boolean
    ): List<NetworkReservationResult>

    /**
     * Cancels the reservation
     *
     * @param reservationId the reservation id
     * @return NetworkResult<CancellationResponse>
     */
    suspend fun cancelReservation(
        reservationId: String
    ): NetworkResult<CancellationResponse>

    /**
     * Pairs each requested id with its own result. A failure for one id then stays separate from
     * the others, and the caller can tell which ids failed. Keep the id even when the result is an
     * error.
     */
    data class NetworkReservationResult(
        val reservationId: String,
        val networkResult: NetworkResult<TripReservation>
    )

}
