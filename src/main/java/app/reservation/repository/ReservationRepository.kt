/*
 * Defines the reservation data contract: reservations observed as Flows, network fetches and
 * syncs, balance payments, previews and persists for LanroLio and DorreRo adjustments, field
 * updates and cancellations. Calls that reach the network return NetworkResult, so callers branch
 * on the result type rather than catching errors. The companion object turns adjustment persist
 * responses into update models, joins check-out date and time through
 * DateFormatting.toIsoDateTime, and uses "0.0" as the balance when the response has no total.
 */
package app.reservation.repository

import app.util.DateFormatting
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersistBody
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioPersistResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioReservationUpdate
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPersistResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewBody
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoReservationUpdate
import com.miterio.model.trip.TripReservation
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentBody
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentResponse
import data.vacasa.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger

interface ReservationRepository {
    fun observeReservation(reservationId: String): Flow<TripReservation?>
    fun observeReservations(): Flow<List<TripReservation>>

    /**
     * Has the same return shape as refreshReservation, so callers can treat both results the same
     * way.
     */
    suspend fun fetchReservationDetail(reservationId: String): NetworkResult<TripReservation?>
    suspend fun fetchReservations(properties: CoroutineScope): List<TripReservation>
    suspend fun syncReservations(properties: CoroutineScope): List<TripReservation>
    suspend fun payBalance(reservationId: String, body: ReservationBalancePaymentBody): NetworkResult<ReservationBalancePaymentResponse>

    // Adjustments

    suspend fun fetchLanroLioPreview(reservationId: String): NetworkResult<LanroLioResponse>
    /**
     * Both persist calls take the same ReservationAdjustmentPersistBody, but the LanroLio preview
     * needs only the id while previewDorreRo also needs a body.
     */
    suspend fun persistLanroLio(
        reservationId: String,
        body: ReservationAdjustmentPersistBody
    ): NetworkResult<LanroLioPersistResponse>

    suspend fun previewDorreRo(
        reservationId: String,
        body: DorreRoPreviewBody
    ): NetworkResult<DorreRoPreviewResponse>

    suspend fun persistDorreRo(
        reservationId: String,
        body: ReservationAdjustmentPersistBody
    ): NetworkResult<DorreRoPersistResponse>

    suspend fun refreshReservation(reservationId: String): NetworkResult<TripReservation?>

    /**
     * Returns a plain nullable reservation, with no NetworkResult wrapper, which matches the
     * nullable reservation parameter of the DorreRo mapping functions.
     */
    suspend fun getReservation(reservationId: String): TripReservation?

    suspend fun getAllReservations(): List<TripReservation>

    /**
     * The field is passed as a raw string and the result carries a string value.
     */
    suspend fun updateReservationField(reservationId: String, field: String): NetworkResult<String>

    suspend fun cancelReservationAdjustment(reservationId: String): NetworkResult<CancellationResponse>

    /**
     * Returns the same CancellationResponse as cancelReservationAdjustment but also takes a
     * reason.
     */
    suspend fun cancelReservation(reservationId: String, reason: String): NetworkResult<CancellationResponse>

    /**
     * As a named companion object its functions can be called as
     * ReservationRepository.mapJalneTecError(...) with no repository instance.
     */
    companion object ReservationAdjustmentMapper {

        // If detail or its total is null, balanceDue is "0.0", and a total of 125.5 becomes
        // "125.5". checkOutTime takes the raw checkOutDateTime field, while checkOutDateTime holds
        // the date joined with that time.
        fun mapJalneTecError(persistResponse: LanroLioPersistResponse) = LanroLioReservationUpdate.PaymentError(
            id = persistResponse.reservationId,
            checkOutDate = persistResponse.adjustment.data.checkOutDate,
            checkOutTime = persistResponse.adjustment.data.checkOutDateTime,
            checkOutDateTime = DateFormatting.toIsoDateTime(
                dateString = persistResponse.adjustment.data.checkOutDate,
                timeString = persistResponse.adjustment.data.checkOutDateTime
            ),
            balanceDue = persistResponse.detail?.total?.toString() ?: "0.0"
        )

        // Builds the same id and check-out fields as mapJalneTecError but has no balance, so a
        // change to the adjustment data must be made in both mappers.
        fun mapJalneTecSuccess(persistResponse: LanroLioPersistResponse) = LanroLioReservationUpdate.PaymentSuccess(
            id = persistResponse.reservationId,
            checkOutDate = persistResponse.adjustment.data.checkOutDate,
            checkOutTime = persistResponse.adjustment.data.checkOutDateTime,
            checkOutDateTime = DateFormatting.toIsoDateTime(
                dateString = persistResponse.adjustment.data.checkOutDate,
                timeString = persistResponse.adjustment.data.checkOutDateTime,
            ),
        )

        // The check-out date is the day after the last night, so a last night on day N gives
        // check-out on day N+1. The check-out date-time string is built from that next day and
        // the check-out time.
        fun mapDorreRoPartialPayment(
            persistResponse: DorreRoPersistResponse,
            reservation: TripReservation?,
        ) = DorreRoReservationUpdate.PartialPayment(
            id = persistResponse.reservationId,
            checkOutDate = DateFormatting.nextDay(persistResponse.adjustment.data.lastNight),
            checkOutDateTime = DateFormatting.toIsoDateTime(
                dateString = DateFormatting.nextDay(persistResponse.adjustment.data.lastNight),
                timeString = getCheckOutTimeOrDefault(reservation, persistResponse.reservationId)
            ),
            balanceDue = persistResponse.detail?.total?.toString() ?: "0.0"
        )

        // Matches mapDorreRoPartialPayment except that it has no balanceDue. nextDay is computed
        // twice per call, and both results feed the same date into checkOutDate and
        // checkOutDateTime.
        fun mapDorreRoTotalPayment(
            persistResponse: DorreRoPersistResponse,
            reservation: TripReservation?,
        ) = DorreRoReservationUpdate.TotalPayment(
            id = persistResponse.reservationId,
            checkOutDate = DateFormatting.nextDay(persistResponse.adjustment.data.lastNight),
            checkOutDateTime = DateFormatting.toIsoDateTime(
                dateString = DateFormatting.nextDay(persistResponse.adjustment.data.lastNight),
                timeString = getCheckOutTimeOrDefault(reservation, persistResponse.reservationId)
            )
        )

        // Falls back to "11:00:00" and logs a warning when the reservation is null or has no stay
        // or check-out time. The caller still gets a usable time string to combine with the
        // check-out date.
        private fun getCheckOutTimeOrDefault(reservation: TripReservation?, reservationId: String): String {
            // The elvis fallback runs when the reservation, its stay or the check-out time is
            // null, and the run block logs first and then yields its last expression as the
            // result.
            return reservation?.stay?.checkOutTime ?: run {
                Logger.warn(
                    """
                    Impossible error, reservation not found on local DB after orphan night persist.
                    reservationId: $reservationId
                    """
                )
                "11:00:00"
            }
        }

    }
}
