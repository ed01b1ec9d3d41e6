/*
 * Declares a payment summary contract in which implementers supply a card payment status, and
 * hasTerminalOnly is derived from it. Implementers also get a default balance formatter and a
 * ScreenState table of UI flags for each state.
 */
package booking.payment

import booking.payment.form.PaymentState
import com.miterio.model.util.CurrencyUtils

interface PaymentSummary {

    val status: PaymentState.CardPaymentState

    val hasTerminalOnly: Boolean
        get() = with(status) { status.isCardForm() }


    fun formatBalance(balance: Double, currency: String): String =
        CurrencyUtils.getDisplayedBalance(balance, currency)

    /**
     * Only Form is editable and submittable, and every other state is visible but read-only.
     */
    enum class ScreenState(
        val visible: Boolean,
        val editable: Boolean,
        val submittable: Boolean,
    ) {
        Loading(visible = true, editable = false, submittable = false),
        Form(visible = true, editable = true, submittable = true),
        PreviewError(visible = true, editable = false, submittable = false),
        PartialSuccess(visible = true, editable = false, submittable = false),
        Success(visible = true, editable = false, submittable = false)
    }

}
