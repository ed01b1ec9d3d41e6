package app.reservation.dorrero

import com.miterio.app.fcm.FcmNotification
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewResponse
import data.vacasa.NetworkResult

/**
 * The result states of the orphan night preview flow
 */
sealed class DorreRoPreviewState {
    /**
     * The defaults let either data class be built with no arguments.
     */
    data class Success(
        val payload: FcmNotification.ReservationNotification.DorreRoNotification.DorreRoPayload = FcmNotification.ReservationNotification.DorreRoNotification.DorreRoPayload(),
        val response: DorreRoPreviewResponse = DorreRoPreviewResponse()
    ) : DorreRoPreviewState()

    data class NetworkError(
        val error: NetworkResult.NetworkError<DorreRoPreviewResponse> =
            NetworkResult.NetworkError()
    ) : DorreRoPreviewState()

    /**
     * Returned when fetchDorreRoPreview runs with no payload set, so no request was sent.
     */
    object Idle : DorreRoPreviewState()
}
