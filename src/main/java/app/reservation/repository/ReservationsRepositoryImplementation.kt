/*
 * Serves reservations from a local store and uses a remote API to refresh, add, cancel and adjust
 * them, writing the results back to the store. Reads and observers go straight to the local
 * source. Fetch paths call the API, store successful responses, and remove or reconcile
 * reservations the server answers with HTTP 403. Adjustment persists change local data only after
 * a Success, turning the payment status into an update through ReservationRepository's companion
 * mappers. No state is kept beyond the two sources passed to the constructor.
 */
package app.reservation.repository

import app.reservation.ReservationApi
import app.reservation.ReservationRepository as ReservationsLocalSource
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersistBody
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioPersistResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPersistResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewBody
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewResponse
import com.miterio.model.trip.AddReservationPostBody
import com.miterio.model.trip.TripReservation
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentBody
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentResponse
import data.vacasa.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger

/**
 * The aliased local repository backs every observe and get call, and ReservationApi is the only
 * network path; neither is created here.
 */
class ReservationsRepositoryImplementation(
    private val reservationsLocalSource: ReservationsLocalSource,
    private val reservationsRemoteSource: ReservationApi,
) : ReservationRepository {

    override fun observeReservations(): Flow<List<TripReservation>> =
        reservationsLocalSource.observeReservations()

    override fun observeReservation(reservationId: String): Flow<TripReservation?> =
        reservationsLocalSource.observeReservation(reservationId)

    override suspend fun getReservation(reservationId: String): TripReservation? =
        reservationsLocalSource.getReservation(reservationId)

    override suspend fun getAllReservations(): List<TripReservation> =
        reservationsLocalSource.getReservations()

    /**
     * Passes refreshInventory = false, so the API receives convertCurrency = false;
     * fetchReservationDetail is the same call with true.
     */
    override suspend fun refreshReservation(reservationId: String): NetworkResult<TripReservation> =
        fetchReservation(reservationId = reservationId, refreshInventory = false)

    /**
     * Sync passes refreshInventory = true, which reaches the API as isEditTrip = true;
     * fetchReservations below passes false.
     */
    override suspend fun syncReservations(scope: CoroutineScope): List<TripReservation> =
        fetchReservations(scope = scope, refreshInventory = true)

    override suspend fun fetchReservations(scope: CoroutineScope): List<TripReservation> =
        fetchReservations(scope = scope, refreshInventory = false)

    override suspend fun fetchReservationDetail(reservationId: String): NetworkResult<TripReservation> =
        fetchReservation(reservationId = reservationId, refreshInventory = true)

    /**
     * Posts the trip and reservation pair and returns only the reservationId echoed by the server;
     * nothing is written locally. The error branches go through retype() and convert() so they fit
     * NetworkResult<String>.
     */
    override suspend fun updateReservationField(
        tripId: String,
        reservationId: String,
    ): NetworkResult<String> =
        when (val response = reservationsRemoteSource.addReservation(AddReservationPostBody(tripId, reservationId))) {
            is NetworkResult.NetworkError -> response.retype()
            is NetworkResult.Success -> NetworkResult.Success(response.data.reservationId)
            is NetworkResult.Error -> response.convert()
        }

    private suspend fun fetchReservation(
        reservationId: String,
        refreshInventory: Boolean,
    ): NetworkResult<TripReservation> {
        // refreshInventory is forwarded under the API's convertCurrency name.
        val result = reservationsRemoteSource.fetchReservation(
            reservationId = reservationId,
            convertCurrency = refreshInventory,
        )

        // Only a NetworkError with code 403 deletes the stored copy. Any other error leaves it as
        // it was, a Success is inserted, and the result is returned to the caller unchanged in
        // every case.
        when (result) {
            is NetworkResult.NetworkError ->
                // A forbidden reservation is removed from the local store
                if (result.isForbidden()) {
                    reservationsLocalSource.deleteReservationById(reservationId)
                }
            is NetworkResult.Success ->
                reservationsLocalSource.insertReservation(result.data)
            else -> {}
        }

        return result
    }

    private suspend fun fetchReservations(
        scope: CoroutineScope,
        refreshInventory: Boolean,
    ): List<TripReservation> {
        // Either failure branch returns an empty list before any store call, so a failed id lookup
        // leaves the local data untouched and looks to the caller like having no reservations.
        val reservationIds = when (val idsResult = reservationsRemoteSource.getReservationIds()) {
            is NetworkResult.NetworkError -> return emptyList()
            is NetworkResult.Success -> idsResult.data
            else -> return emptyList()
        }

        // The caller's scope is handed over as the asynchroniser, and refreshInventory is sent as
        // isEditTrip on this path.
        val requestResults = reservationsRemoteSource.fetchNetworkReservations(
            reservationIds = reservationIds,
            asynchroniser = scope,
            isEditTrip = refreshInventory,
        )

        // Example: ids A, B and C come back as Success, 403 and 500. reservations becomes [A],
        // forbiddenIds becomes [B], and C is in neither list.
        val reservations = requestResults.mapNotNull { it.networkResult.successData() }
        val forbiddenIds = requestResults.mapNotNull { requestResult ->
            requestResult.networkResult.takeIf { it.isForbidden() }?.let { requestResult.reservationId }
        }

        // Receives both lists in one call, the successes to keep and the forbidden ids to drop.
        reservationsLocalSource.conciliateReservations(
            reservations = reservations,
            reservationIds = forbiddenIds,
        )

        return reservations
    }

    /**
     * The local update runs only for a Success, and the response is returned as received either
     * way.
     */
    override suspend fun persistLanroLio(
        reservationId: String,
        body: ReservationAdjustmentPersistBody,
    ): NetworkResult<LanroLioPersistResponse> =
        reservationsRemoteSource.persistLanroLio(reservationId, body).also { result ->
            if (result is NetworkResult.Success) {
                handleLanroLioPersist(result.data)
            }
        }

    override suspend fun fetchLanroLioPreview(reservationId: String): NetworkResult<LanroLioResponse> =
        reservationsRemoteSource.getLanroLio(reservationId)

    /**
     * A successful cancellation, sent with the reason, removes the reservation from the local
     * store. The adjustment variant below calls the API's cancelReservation and leaves local data
     * alone.
     */
    override suspend fun cancelReservation(
        reservationId: String,
        reason: String,
    ): NetworkResult<CancellationResponse> =
        reservationsRemoteSource.getCancellation(reservationId, reason).also { result ->
            if (result is NetworkResult.Success) {
                reservationsLocalSource.deleteReservationById(reservationId)
            }
        }

    override suspend fun cancelReservationAdjustment(reservationId: String): NetworkResult<CancellationResponse> =
        reservationsRemoteSource.cancelReservation(reservationId)

    /**
     * Preview, like payBalance further down, is a remote call only, with no local write.
     */
    override suspend fun previewDorreRo(
        reservationId: String,
        body: DorreRoPreviewBody,
    ): NetworkResult<DorreRoPreviewResponse> =
        reservationsRemoteSource.previewDorreRo(reservationId, body)

    override suspend fun persistDorreRo(
        reservationId: String,
        body: ReservationAdjustmentPersistBody,
    ): NetworkResult<DorreRoPersistResponse> =
        reservationsRemoteSource.persistDorreRo(reservationId, body).also { result ->
            if (result is NetworkResult.Success) {
                // Reached only on Success, so a failed persist never changes the stored
                // reservation.
                updateReservationDorreRo(result.data)
            }
        }

    override suspend fun payBalance(
        reservationId: String,
        body: ReservationBalancePaymentBody,
    ): NetworkResult<ReservationBalancePaymentResponse> =
        reservationsRemoteSource.payReservationBalance(reservationId, body)

    /**
     * Maps the persisted payment status to a local update: success and error each have their own
     * ReservationRepository mapper.
     */
    private suspend fun handleLanroLioPersist(response: LanroLioPersistResponse) {
        val update = when (response.paymentStatusEnum()) {
            ReservationAdjustmentPersist.PaymentStatus.PaymentSuccess ->
                ReservationRepository.mapJalneTecSuccess(response)

            ReservationAdjustmentPersist.PaymentStatus.PaymentError ->
                ReservationRepository.mapJalneTecError(response)

            ReservationAdjustmentPersist.PaymentStatus.Unknown -> {
                Logger.warn(
                    """
                    Late checkout persists unsupported payment status
                    paymentStatus: ${response.paymentStatus}
                    reservation: ${response.reservationId}
                    uuid: ${response.uuid}
                    """,
                )
                // Returning here skips applyLanroLio, so an unknown status leaves the stored
                // reservation unchanged apart from this log entry.
                return
            }
        }

        reservationsLocalSource.applyLanroLio(update)
    }

    private suspend fun updateReservationDorreRo(response: DorreRoPersistResponse) {
        // The stored reservation is read first because both mappers take it. It is null when the
        // id is not stored locally, and that null is passed through as is.
        val reservation = reservationsLocalSource.getReservation(response.reservationId)
        val update = when (response.paymentStatusEnum()) {
            ReservationAdjustmentPersist.PaymentStatus.PaymentSuccess ->
                ReservationRepository.mapDorreRoTotalPayment(response, reservation)

            ReservationAdjustmentPersist.PaymentStatus.PaymentError ->
                ReservationRepository.mapDorreRoPartialPayment(response, reservation)

            ReservationAdjustmentPersist.PaymentStatus.Unknown -> {
                Logger.warn(
                    """
                    Orphan Night persists unsupported payment status
                    paymentStatus: ${response.paymentStatus}
                    reservation: ${response.reservationId}
                    uuid: ${response.uuid}
                    """,
                )
                // An unknown status skips applyDorreRo, leaving local data unchanged.
                return
            }
        }

        // Applied only for a known payment status; the Unknown branch has already returned.
        reservationsLocalSource.applyDorreRo(update)
    }

    companion object
}

/**
 * Gives null for any non-Success variant, which is what lets mapNotNull keep only the successes.
 */
private fun <T> NetworkResult<T>.successData(): T? =
    (this as? NetworkResult.Success)?.data

/**
 * Only a NetworkError can count as forbidden, and an Error variant never does. Here it resolves to
 * the more specific NetworkError extension below.
 */
private fun <T> NetworkResult<T>.isForbidden(): Boolean =
    (this as? NetworkResult.NetworkError)?.isForbidden() == true

/**
 * For example, a NetworkError with code 403 gives true and one with code 404 gives false.
 */
private fun <T> NetworkResult.NetworkError<T>.isForbidden(): Boolean =
    code == 403
