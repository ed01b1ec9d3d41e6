package nk

import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersist

/**
 * Sealed class representing the result of a persistence update operation for a
 * reservation adjustment request.
 */
sealed class AdjustmentPersistResult<PersistType: ReservationAdjustmentPersist<*>> {
    /**
     * Sealed class representing a successful result of a persistence update operation including the response.
     */
    sealed class PersistedResult<PersistType: ReservationAdjustmentPersist<*>>(
        open val persistResponse: PersistType
    ) : AdjustmentPersistResult<PersistType>() {

        /**
         * Represents a total payment result with response from a successful persist request.
         */
        data class TotalPayment<PersistType: ReservationAdjustmentPersist<*>>(
            override val persistResponse: PersistType
        ) : PersistedResult<PersistType>(persistResponse)

        /**
         * Represents a partial payment result with response from a successful persist request.
         */
        data class PartialPayment<PersistType: ReservationAdjustmentPersist<*>>(
            override val persistResponse: PersistType
        ) : PersistedResult<PersistType>(persistResponse)
    }

    /**
     * Represents an error result from the persist request.
     */
    data class Error<PersistType: ReservationAdjustmentPersist<*>>(
        val type: PersistErrorType,
    ) : AdjustmentPersistResult<PersistType>() {
        /**
         * Error holds only this type and never a response. Its PersistType is unused by its fields
         * and lets Error share AdjustmentPersistResult<PersistType> with the persisted cases. A
         * new constant breaks exhaustive when expressions until they handle it.
         */
        enum class PersistErrorType {
            MissingPreview,
            TokenizationNetworkError,
            PersistNetworkError,
            PaymentUnknown
        }
    }
}
