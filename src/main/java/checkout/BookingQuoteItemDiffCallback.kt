/*
 * Diff rules for quote rows: equal names mean the same row, and contents match only on full
 * equality.
 */
package checkout

import androidx.recyclerview.widget.DiffUtil
import com.miterio.model.booking.BookingQuoteItem

object BookingQuoteItemDiffCallback : DiffUtil.ItemCallback<BookingQuoteItem>() {
    override fun areContentsTheSame(oldItem: BookingQuoteItem, newItem: BookingQuoteItem): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: BookingQuoteItem, newItem: BookingQuoteItem): Boolean = oldItem.name == newItem.name
}
