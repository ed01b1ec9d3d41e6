/*
 * Drives the orphan night adjustment in two steps: a preview request, then a card payment persist.
 * fetchDorreRoPreview builds a preview request from the stored payload and caches the returned
 * preview. persistDorreRo tokenizes the card through TelveBexRepository, and internalPersist then
 * submits a body built from the cached preview and the returned account id. The payload and
 * preview fields are the only state shared between calls, so each step only works on the same
 * instance that ran the step before it. Outcomes are returned as sealed result values rather than
 * thrown.
 */
package app.reservation.dorrero

import nk.AdjustmentPersistResult
import app.reservation.repository.ReservationRepository
import booking.payment.form.PaymentState
import com.miterio.app.fcm.FcmNotification
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPersistResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewBody
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewResponse
import data.vacasa.NetworkResult
import logging.Logger
import telvebex.TelveBexRepository

/**
 * Holds state across calls. setPayload must come before fetchDorreRoPreview, and a successful
 * preview must come before persistDorreRo.
 */
class DorreRoUseCase(
    private val reservationsRepository: ReservationRepository,
    private val telveBexRepository: TelveBexRepository
) {

    /**
     * Stays null until setPayload runs; while it is null, fetchDorreRoPreview logs and returns
     * Idle without sending a request.
     */
    private var payload: FcmNotification.ReservationNotification.DorreRoNotification.DorreRoPayload? =
        null
    /**
     * Written only by a successful preview fetch and never cleared, so a later persist uses the
     * most recent successful preview.
     */
    private var preview: DorreRoPreviewResponse? = null

    /**
     * Always returns true; a second call replaces the earlier payload for later fetches.
     */
    fun setPayload(payload: FcmNotification.ReservationNotification.DorreRoNotification.DorreRoPayload): Boolean {
        this.payload = payload
        return true
    }

    fun getPreview(): DorreRoPreviewResponse? {
        return this.preview
    }

    /**
     * Main fetch method to trigger in order to create the preview for the orphan night flow
     */
    suspend fun fetchDorreRoPreview(reservationId: String): DorreRoPreviewState {
        // Every branch of the when inside let returns, so the run fallback executes only when
        // payload is null.
        payload?.let { p ->
            val previewRequestBody = DorreRoPreviewBody(p.date, p.discountCoupon, p.vxUser)

            // The preview is cached only on success. A network error leaves any earlier preview in
            // place, and persistDorreRo will still use it.
            when (val result =
                    reservationsRepository.previewDorreRo(reservationId, previewRequestBody)) {
                is NetworkResult.Success -> return DorreRoPreviewState.Success(
                    payload = p,
                    response = result.data.also { data -> this.preview = data })
                is NetworkResult.NetworkError -> return DorreRoPreviewState.NetworkError(
                    error = result
                )
                is NetworkResult.Error -> return DorreRoPreviewState.NetworkError()
            }
        } ?: run {
            Logger.error("Orphan night use case called fetchDorreRoPreview but the payload was not set, reservationId: $reservationId")
            return DorreRoPreviewState.Idle
        }
    }

    private suspend fun internalPersist(
        reservationId: String,
        accountId: String,
        response: DorreRoPreviewResponse
    ): AdjustmentPersistResult<DorreRoPersistResponse> {
        // The account id returned by card tokenization goes into persistBodyBuild together with
        // the cached preview to form the persist request.
        val requestBody = response.persistBodyBuild(accountId)
        when (val result =
                reservationsRepository.persistDorreRo(reservationId, requestBody)) {
            is NetworkResult.Success ->
                return when (result.data.paymentStatusEnum()) {
                    // The payment status decides the result: PaymentSuccess maps to a total
                    // payment result, PaymentError still counts as persisted but partial and
                    // carries the same response data, and Unknown becomes a PaymentUnknown error.
                    ReservationAdjustmentPersist.PaymentStatus.PaymentSuccess -> AdjustmentPersistResult.PersistedResult.TotalPaymentResult(
                        result.data

                    )
                    ReservationAdjustmentPersist.PaymentStatus.PaymentError -> AdjustmentPersistResult.PersistedResult.PartialPaymentResult(
                        result.data
                    )
                    ReservationAdjustmentPersist.PaymentStatus.Unknown -> AdjustmentPersistResult.PersistError(
                        AdjustmentPersistResult
                            .PersistError
                            .PersistErrorType
                            .PaymentUnknown
                    )
                }

            is NetworkResult.Error -> return AdjustmentPersistResult.PersistError(
                AdjustmentPersistResult
                    .PersistError
                    .PersistErrorType
                    .PersistNetworkError
            )
        }
    }

    /**
     * Main Persist method to trigger in order to submit on the persist endpoint for the orphan night flow
     */
    suspend fun persistDorreRo(
        reservationId: String,
        cardForm: PaymentState.CardPaymentState.CardForm
    ): AdjustmentPersistResult<DorreRoPersistResponse> {
        // With no preview, no request is made at all: the card is not tokenized, and
        // MissingPreview is returned after logging.
        preview?.let { p ->
            val tokenizationRequestBody = with(PaymentState.CardPaymentState.CardForm) { cardForm.toTelveBexBody() }
            // Tokenization runs first; if it fails, TokenizationNetworkError is returned and the
            // persist endpoint is never called.
            when (val result =
                    telveBexRepository.tokenizePayment(reservationId, tokenizationRequestBody)) {
                is NetworkResult.Success -> return internalPersist(
                    reservationId,
                    accountId = result.data.accountId,
                    response = p
                )
                is NetworkResult.Error -> return AdjustmentPersistResult.PersistError(
                    AdjustmentPersistResult.PersistError.PersistErrorType.TokenizationNetworkError
                )
            }
        } ?: return AdjustmentPersistResult.PersistError<DorreRoPersistResponse>(
            AdjustmentPersistResult.PersistError.PersistErrorType.MissingPreview
        ).also {
            Logger.error(
                """
                Impossible error, the user pressed the submit button for persist orphan night 
                but the preview was null, reservationId: $reservationId"
                """
            )
        }
    }
}
