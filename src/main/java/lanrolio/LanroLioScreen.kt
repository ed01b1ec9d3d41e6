/*
 * Holds the state of a payment screen as an immutable value. The companion's functions take the
 * previous state and return a copy with a few fields changed. Preview results fill in the amount
 * due and the form, pay-form results record the card status, and loading is raised before
 * persisting. Persist results then end loading and show success, partial success or the error
 * dialog. The code enforces no order between these calls, and each touches only the fields it
 * names.
 */
package lanrolio

import nk.AdjustmentPersistResult
import app.util.DateFormatting
import booking.payment.PaymentStatus
import booking.payment.PaymentStatus.ErrorState
import booking.payment.PaymentStatus.ErrorState.ErrorsState
import booking.payment.PaymentStatus.TotalDueAmount
import booking.payment.PaymentStatus.SuccessState
import booking.payment.PaymentSummary
import booking.payment.PaymentSummary.ScreenState
import booking.payment.form.PaymentState
import booking.payment.form.PaymentState.CardPaymentState
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioPersistResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioResponse
import logging.Logger

/**
 * The defaults give the starting state: partial-loading content, Loading visibilities, no card, no
 * full-screen loading and no dialog.
 */
data class LanroLioScreen(
    val showFullScreenLoading: Boolean = false,
    val mainContent: PaymentStatus = PaymentStatus.PartialLoadingState,
    val bindingVisibilities: ScreenState = ScreenState.Loading,
    override val status: CardPaymentState = PaymentState.CardPaymentState.NoCard,
    val showErrorDialog: Boolean = false
) : PaymentSummary {

    companion object {
        /**
         * A single shared instance, so empty() returns the same object on every call.
         */
        private val EMPTY = LanroLioScreen()

        fun empty() = EMPTY

        fun reset(prev: LanroLioScreen): LanroLioScreen =
            prev.copy(showErrorDialog = false)

        /**
         * Only full-screen loading is turned off here, and content, visibilities and the dialog
         * flag keep their previous values.
         */
        fun clearContent(prev: LanroLioScreen): LanroLioScreen =
            prev.copy(
                showFullScreenLoading = false
            )

        fun withPersistState(
            prev: LanroLioScreen,
            lanroLioPersistState: AdjustmentPersistResult<LanroLioPersistResponse>
        ): LanroLioScreen {
            // Every branch below turns full-screen loading off, so loading ends on any of the
            // three persist outcomes.
            return when (lanroLioPersistState) {

                is AdjustmentPersistResult.PersistError ->
                    prev.copy(
                        showFullScreenLoading = false,
                        showErrorDialog = true,
                    )

                is AdjustmentPersistResult.PersistedResult.PartialPaymentResult -> {
                    // The check-out time from the persisted adjustment feeds the partial-payment
                    // message, which is modelled as an ErrorState while the visibilities show
                    // PartialSuccess.
                    val checkOutDateTime = DateFormatting.formatTime(
                        lanroLioPersistState.persist.adjustment.data.checkOutDateTime
                    )
                    prev.copy(
                        showFullScreenLoading = false,
                        mainContent = ErrorState.PartialPayment(checkOutDateTime),
                        bindingVisibilities = ScreenState.PartialSuccess
                    )
                }

                is AdjustmentPersistResult.PersistedResult.TotalPaymentResult ->
                    prev.copy(
                        showFullScreenLoading = false,
                        mainContent = SuccessState,
                        bindingVisibilities = ScreenState.Success
                    )

            }
        }

        /**
         * Ends the full-screen loading and raises the error dialog, e.g. when the form was
         * submitted incomplete.
         */
        fun withErrorDialog(prev: LanroLioScreen): LanroLioScreen =
            prev.copy(showFullScreenLoading = false, showErrorDialog = true)

        /**
         * Only the loading flag is set, so content and any open dialog stay as they were.
         */
        fun withLoading(prev: LanroLioScreen): LanroLioScreen = prev.copy(showFullScreenLoading = true)

        /**
         * A null response is treated as a failed preview and switches the screen to error content
         * with PreviewError visibilities.
         */
        fun withPreview(prev: LanroLioScreen, result: LanroLioResponse?): LanroLioScreen {
            return when {
                (result != null) -> {
                    // The preview delta's total and currency become the due-amount text shown with
                    // the form.
                    val formattedAmount = prev.formatBalance(result.delta.total, result.delta.currency)
                    prev.copy(
                        mainContent = TotalDueAmount(formattedAmount),
                        bindingVisibilities = ScreenState.Form
                    )
                }

                else ->
                    prev.copy(
                        mainContent = ErrorsState,
                        bindingVisibilities = ScreenState.PreviewError
                    )
            }
        }

        fun withPayFormResult(prev: LanroLioScreen, payFormResult: PaymentState): LanroLioScreen {
            return when (payFormResult) {

                is PaymentState.PayeeState -> {
                    //Note this is a dead end scenario. Impossible scenario Affirm is not supported for late checkout payment
                    Logger.log("Impossible scenario Affirm is not supported for late checkout payment")
                    // The state is returned unchanged, so this input is only logged.
                    prev
                }

                is PaymentState.CardPaymentState -> {
                    // Only the card status is replaced, and the rest of the screen state is kept.
                    prev.copy(status = payFormResult)
                }

            }
        }
    }
}
