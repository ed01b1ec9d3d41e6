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
        open val persist: PersistType
    ) : AdjustmentPersistResult<PersistType>() {

        /**
         * Represents a total payment result with response from a successful persist request.
         */
        data class TotalPaymentResult<PersistType: ReservationAdjustmentPersist<*>>(
            override val persist: PersistType
        ) : PersistedResult<PersistType>(persist)

        /**
         * Represents a partial payment result with response from a successful persist request.
         */
        data class PartialPaymentResult<PersistType: ReservationAdjustmentPersist<*>>(
            override val persist: PersistType
        ) : PersistedResult<PersistType>(persist)
    }

    /**
     * Represents an error result from the persist request.
     */
    data class PersistError<PersistType: ReservationAdjustmentPersist<*>>(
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
