package cancellation2

import app.reservation.repository.ReservationRepository
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import data.vacasa.NetworkResult
import logging.Logger

/**
 * Encapsulates the cancellation flow from fetching the preview to submitting the [uuid].
 */
class CancelReservationUseCase(private val reservationsRepository: ReservationRepository) {

    /**
     * Written by fetchPreview and read by confirmCancellation. It is not tied to a reservationId,
     * so confirmCancellation uses whichever uuid was stored last.
     */
    private var uuid: String? = null

    /**
     * Submits the cancellation with the [uuid] stored by [fetchPreview].
     * If there is no [uuid], the error is logged and null is returned.
     */
    suspend fun confirmCancellation(reservationId: String): NetworkResult<Unit>? {
        val cached = uuid
        if (cached == null) {
            Logger.error("The user was able to confirm a cancellation without UUID for reservationId: $reservationId")
            return null
        }
        // On success the response data is discarded. Errors are retyped so the caller gets
        // NetworkResult<Unit> either way.
        return when (val response = reservationsRepository.cancelReservation(reservationId, cached)) {
            is NetworkResult.Error -> response.convert()
            is NetworkResult.Success -> NetworkResult.Success(Unit)
        }
    }

    /**
     * Fetches the cancellation preview and stores its [uuid]. A missing [uuid] is logged unless the
     * proceeding type is [CancellationResponse.ProceedingType.External].
     */
    suspend fun fetchPreview(reservationId: String): CancellationResponse? {
        // On a network error, null is returned and any previously stored uuid is kept.
        val response = when (val it = reservationsRepository.cancelReservationAdjustment(reservationId)) {
            is NetworkResult.Success -> it.data
            is NetworkResult.Error -> return null
        }
        // Store the uuid for confirmCancellation.
        val nextUuid = response.uuid
        val nextType = response.proceedingTypeEnum()
        // A null uuid never clears the stored value, so an earlier uuid stays in place.
        if (nextUuid != null) {
            uuid = nextUuid
        } else if (nextType != CancellationResponse.ProceedingType.External) {
            Logger.error(
                """
                            Preview request returned null uuid. 
                            reservationId: $reservationId
                            type: $nextType 
                        """.trimIndent()
            )
        }
        return response
    }
}
