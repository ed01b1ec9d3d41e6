package dorrero.payment

import app.util.DateFormatting
import booking.payment.PaymentStatus
import booking.payment.PaymentSummary
import booking.payment.PaymentSummary.ScreenState
import booking.payment.form.PaymentState
import booking.payment.form.PaymentState.CardPaymentState
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPersistResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewResponse
import logging.Logger
import nk.AdjustmentPersistResult
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException

/**
 * State of the add-a-night (orphan night) payment screen, changed only through the companion's
 * functions, like the late-checkout screen's LanroLioScreen.
 */
data class DorreRoPaymentScreen(
    val showFullScreenLoading: Boolean = false,
    val mainContent: PaymentStatus = PaymentStatus.PartialLoadingState,
    val bindingVisibilities: ScreenState = ScreenState.Loading,
    override val status: CardPaymentState = CardPaymentState.NoCard,
    val showErrorDialog: Boolean = false
) : PaymentSummary {

    companion object {
        fun initial() = DorreRoPaymentScreen()

        fun showLoading(prev: DorreRoPaymentScreen): DorreRoPaymentScreen =
            prev.copy(showFullScreenLoading = true)

        /** Dismisses the error dialog and leaves everything else untouched. */
        fun reset(prev: DorreRoPaymentScreen): DorreRoPaymentScreen =
            prev.copy(showErrorDialog = false)

        /** The preview's delta total, with its currency, is the amount due; the form is shown. */
        fun withPreview(prev: DorreRoPaymentScreen, preview: DorreRoPreviewResponse): DorreRoPaymentScreen =
            prev.copy(
                mainContent = PaymentStatus.TotalDueAmount(prev.formatBalance(preview.delta.total, preview.delta.currency)),
                bindingVisibilities = ScreenState.Form
            )

        fun withPayForm(prev: DorreRoPaymentScreen, payForm: PaymentState): DorreRoPaymentScreen =
            when (payForm) {
                is PaymentState.PayeeState -> {
                    // Affirm is not offered for an extra night, so a payee result leaves the state.
                    Logger.log("Impossible scenario Affirm is not supported for orphan night payment")
                    prev
                }

                is CardPaymentState -> prev.copy(status = payForm)
            }

        /**
         * Every persist outcome ends the full-screen loading. An error keeps the form and raises
         * the dialog; a partial payment shows the new checkout date with the pay-balance action.
         */
        fun withPersistResult(
            prev: DorreRoPaymentScreen,
            persistResult: AdjustmentPersistResult<DorreRoPersistResponse>
        ): DorreRoPaymentScreen =
            when (persistResult) {
                is AdjustmentPersistResult.PersistError ->
                    prev.copy(showFullScreenLoading = false, showErrorDialog = true)

                is AdjustmentPersistResult.PersistedResult.PartialPaymentResult ->
                    prev.copy(
                        showFullScreenLoading = false,
                        mainContent = PaymentStatus.ErrorState.PartialPayment(formatCheckOut(persistResult.persist.checkOut)),
                        bindingVisibilities = ScreenState.PartialSuccess
                    )

                is AdjustmentPersistResult.PersistedResult.TotalPaymentResult ->
                    prev.copy(
                        showFullScreenLoading = false,
                        mainContent = PaymentStatus.SuccessState,
                        bindingVisibilities = ScreenState.Success
                    )
            }

        private fun formatCheckOut(checkOut: String): String =
            try {
                DateFormatting.formatMonthDay(LocalDate.parse(checkOut))
            } catch (exception: DateTimeParseException) {
                checkOut
            }
    }
}
