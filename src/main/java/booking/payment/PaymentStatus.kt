/*
 * Models payment states as a sealed hierarchy, in which each subtype passes a fixed StatusType tag
 * to the private base property.
 */
package booking.payment

sealed class PaymentStatus(private val status: StatusType) {
    enum class StatusType {
        TotalDueAmount,
        PartialLoading,
        Errors,
        Success
    }

    object PartialLoadingState : PaymentStatus(StatusType.PartialLoading)
    data class TotalDueAmount(
        val formattedTotal: String = ""
    ) : PaymentStatus(StatusType.TotalDueAmount)

    /**
     * Both error variants carry the Errors tag, so the tag alone cannot tell them apart.
     */
    sealed class ErrorState : PaymentStatus(StatusType.Errors) {
        data class PartialPayment(
            val formattedCheckout: String
        ) : ErrorState()

        object ErrorsState : ErrorState()
    }

    object SuccessState : PaymentStatus(StatusType.Success)


}
