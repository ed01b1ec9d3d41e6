/*
 * Fills one payment row by setting the payment and a position-dependent receipt label, then
 * choosing the text of the total field from the payment method. It finally sets the card icon and
 * applies all bindings at once.
 */
package app.receipt

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TripReceiptPaymentBinding
import app.payments.cardIconFor
import com.miterio.guests.R
import com.miterio.model.trip.Receipt
import com.miterio.model.trip.ReceiptPayment
import java.util.Locale

class ReceiptPaymentViewHolder(
    private val binding: TripReceiptPaymentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReceiptPayment, position: Int, receipt: Receipt) {
        binding.setReceiptPayment(item)
        // Only the first payment row shows the billing address
        binding.setReceiptLabel(if (position == 0) {
            receipt.billingAddress
        } else {
            null
        })
        // Lowercasing with Locale.ROOT lets "CREDIT_CARD" or "Credit_Card" match "credit_card"
        // whatever the device locale is.
        binding.total.text = when (item.method.lowercase(Locale.ROOT)) {
            ReceiptPaymentMethod.CREDIT_CARD.getValue() -> {
                binding.root.context.getString(
                    R.string.MaskedCreditCard
                ).format(item.lastFour)
            }
            ReceiptPaymentMethod.NOTE.getValue() -> {
                binding.root.context.getString(R.string.CheckLabel)
            }
            ReceiptPaymentMethod.TRANSFER.getValue() -> {
                // A null or other type fails this check, so such transfers show an empty total.
                if (item.type?.lowercase(Locale.ROOT) == ReceiptPaymentMethod.RESERVATION_CREDIT.getValue()) {
                    binding.root.context.getString(R.string.FSCReceiptPaymentType)
                } else {
                    ""
                }
            }
            else -> item.type
        }
        binding.setReceiptIndex(item.cardIconFor())
        // Applies the binding variables now, so the row shows this item's data before it is laid
        // out.
        binding.executePendingBindings()
    }
}
