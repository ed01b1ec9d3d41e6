/*
 * Shows a receipt's payments as a list of rows, giving every row the same receipt the adapter was
 * built with. Rows are built by inflating the payment layout and filled by the view holder, which
 * also gets the row position. When a new list is submitted, payments whose created values are
 * equal are treated as the same row. Full equality of the two payments then decides whether that
 * row must be redrawn.
 */
package app.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.TripReceiptPaymentBinding
import com.miterio.model.trip.Receipt
import com.miterio.model.trip.ReceiptPayment

class ReceiptPaymentAdapter(private val receipt: Receipt) :
    ListAdapter<ReceiptPayment, ReceiptPaymentViewHolder>(ReceiptPaymentDiffCallback) {

    override fun onBindViewHolder(holder: ReceiptPaymentViewHolder, position: Int) {
        // The position is passed along because the holder treats the row at position 0 differently
        // from the others.
        holder.bind(getItem(position), position, receipt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptPaymentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The return inside also leaves onCreateViewHolder itself, so the new holder wrapping this
        // binding is the function's result.
        TripReceiptPaymentBinding.inflate(layoutInflater, parent, false)
            .also { binding -> return ReceiptPaymentViewHolder(binding) }
    }

    companion object {
        private object ReceiptPaymentDiffCallback : DiffUtil.ItemCallback<ReceiptPayment>() {
            override fun areItemsTheSame(oldItem: ReceiptPayment, newItem: ReceiptPayment): Boolean {
                // Two payments with the same created value count as one row, even if their other
                // fields differ.
                return oldItem.created == newItem.created
            }
            override fun areContentsTheSame(oldItem: ReceiptPayment, newItem: ReceiptPayment): Boolean {
                return oldItem == newItem
            }
        }
    }
}
