/*
 * Binds one quote row's name, fee and shared currency into its data-bound layout, flushing
 * bindings at once so a recycled row shows the new values immediately.
 */
package checkout

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UnitPriceItemBinding
import com.miterio.model.booking.BookingQuoteItem

class BookingQuoteViewHolder(private val binding: UnitPriceItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BookingQuoteItem, currency: String) {
        binding.apply {
            label = item.name
            price = item.fee
            this.currency = currency
            executePendingBindings()
        }
    }
}
