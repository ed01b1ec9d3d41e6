/*
 * Picks the footer button from a cancellation preview response. Refunds become a submit carrying a
 * formatted amount, refund-free cancellations a plain confirm submit, and other proceeding types
 * or a null response Unavailable. actionType then collapses every variant into one of three action
 * kinds.
 */
package cancelreservation

import androidx.annotation.StringRes
import com.miterio.guests.R
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse.ProceedingType
import com.miterio.shared.model.util.CurrencyUtils

sealed class FooterAction {

    enum class ActionType {
        None,
        BackAction,
        Submit
    }

    sealed class Submit(@StringRes val messageRes: Int) : FooterAction() {
        object ConfirmCancellation :
            Submit(R.string.CancelReservationConfirmCancellation)

        /**
         * Holds the refund amount already formatted for display, alongside the shared message
         * resource.
         */
        data class Refund(val formattedAmount: String) :
            Submit(R.string.CancelReservationConfirmRefund)
    }

    object Back : FooterAction()

    object Unavailable : FooterAction()

    object Hidden : FooterAction()

    /**
     * Unavailable and Hidden both map to None, so actionType alone cannot tell them apart.
     */
    val actionType
        get(): ActionType = when (this) {
            is Submit -> ActionType.Submit
            is Back -> ActionType.BackAction
            is Unavailable,
            is Hidden -> ActionType.None
        }

    companion object Factory {
        private fun formatRefund(response: CancellationResponse): String {
            val refund = response.refund
            // Formats the total refund in its own currency; only reached for full or partial
            // refunds.
            return CurrencyUtils.formatPositiveAmount(refund.totalRefundAmount.total,
                refund.totalRefundAmount.currency, false, true)
        }

        fun fromResponse(response: CancellationResponse?): FooterAction {
            // A null response yields Unavailable, not Hidden.
            return if (response == null) Unavailable
            else when (response.proceedingTypeEnum()) {
                ProceedingType.FullRefund,
                ProceedingType.PartialRefund -> {
                    val amount = formatRefund(response)
                    Submit.Refund(amount)
                }
                ProceedingType.NoRefund,
                ProceedingType.NotFundsCollected ->
                    Submit.ConfirmCancellation
                // These proceeding types offer no footer action.
                ProceedingType.NotAllowed,
                ProceedingType.Unknown,
                ProceedingType.External -> Unavailable
            }
        }
    }
}
