/*
 * Runs a two-step adjustment for a reservation: it first fetches and caches a preview, then
 * persists it after tokenizing a card. The cached preview is instance state shared by both public
 * calls, so fetchLanroLioPreview has to succeed before persistLanroLio, which otherwise returns a
 * MissingPreview error. Persisting tokenizes the card form first, then sends a body built from the
 * preview and the returned account id. It maps the payment status to a total, partial or error
 * result. Each network failure becomes its own error type instead of an exception.
 */
package reservations.lanrolio.usecases

import logging.Logger
import app.reservation.repository.ReservationRepository
import nk.AdjustmentPersistResult
import booking.payment.form.PaymentState.CardPaymentState.CardForm
import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioPersistResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioResponse
import data.vacasa.NetworkResult
import telvebex.TelveBexRepository

class LanroLioUseCase(
    private val reservationsRepository: ReservationRepository,
    private val tokenizationRepository: TelveBexRepository,
) {
    /**
     * Holds the last successful preview, and persistLanroLio needs it to build its request.
     */
    private var preview: LanroLioResponse? = null
    suspend fun fetchLanroLioPreview(reservationId: String): LanroLioResponse? {
        return when (val result = reservationsRepository.fetchLanroLioPreview(reservationId)) {
            is NetworkResult.Error -> {
                // A failed fetch returns null and does not clear a preview cached by an earlier
                // successful call, so persisting can still use that older preview.
                null
            }

            is NetworkResult.Success -> {
                result.data.also {
                    preview = it
                }
            }
        }
    }

    suspend fun persistLanroLio(
        reservationId: String,
        cardForm: CardForm,
    ): AdjustmentPersistResult<LanroLioPersistResponse> {
        // Copying the field into a local keeps the null check and smart cast valid across the
        // suspending calls below, even if the field changes meanwhile.
        val persistData = preview

        // The preview has to be fetched before the late checkout can be persisted
        return if (persistData == null) {
            Logger.e(
                """
                Impossible error, the user pressed the submit button for persist late checkout 
                but the preview was null, reservationId: $reservationId"
                """
            )

            AdjustmentPersistResult.PersistError(
                AdjustmentPersistResult.PersistError.PersistErrorType.MissingPreview
            )
        } else {
            // The with(CardForm) block supplies the CardForm companion as a receiver, which is
            // what brings toTelveBexBody into scope here.
            val body = with(CardForm) { cardForm.toTelveBexBody() }
            when (val tokenResponse = tokenizationRepository.tokenizePayment(reservationId, body)) {
                is NetworkResult.Error -> {
                    AdjustmentPersistResult.PersistError(
                        AdjustmentPersistResult.PersistError.PersistErrorType.TokenizationNetworkError
                    )
                }

                is NetworkResult.Success -> {
                    // Only a successful tokenization reaches the persist call, and its account id
                    // is passed along to be built into the request body.
                    internalPersist(reservationId, tokenResponse.data.accountId, persistData)
                }
            }
        }
    }

    private suspend fun internalPersist(
        reservationId: String,
        accountId: String,
        persistData: LanroLioResponse,
    ): AdjustmentPersistResult<LanroLioPersistResponse> {
        val body = persistData.persistBodyBuild(accountId)

        return when (val result = reservationsRepository.persistLanroLio(reservationId, body)) {
            is NetworkResult.Error -> {
                AdjustmentPersistResult.PersistError(
                    AdjustmentPersistResult.PersistError.PersistErrorType.PersistNetworkError
                )
            }

            is NetworkResult.Success -> when (result.data.paymentStatusEnum()) {
                // A successful response is still examined further, because its payment status
                // decides which kind of result is returned.
                ReservationAdjustmentPersist.PaymentStatus.PaymentSuccess -> {
                    AdjustmentPersistResult.PersistedResult.TotalPaymentResult(result.data)
                }

                // A PaymentError status on a successful response becomes a partial persisted
                // result, not a PersistError.
                ReservationAdjustmentPersist.PaymentStatus.PaymentError -> {
                    AdjustmentPersistResult.PersistedResult.PartialPaymentResult(result.data)
                }

                // An Unknown status is reported as a PaymentUnknown error, even though the persist
                // request itself succeeded.
                ReservationAdjustmentPersist.PaymentStatus.Unknown -> {
                    AdjustmentPersistResult.PersistError(
                        AdjustmentPersistResult.PersistError.PersistErrorType.PaymentUnknown
                    )
                }
            }
        }
    }
}
