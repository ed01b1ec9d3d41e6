/*
 * Binds a category header row; the !! throws if the item has no header, which the adapter avoids
 * by routing only header rows here.
 */
package app.booking.details

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCategorisedAmenityHeaderBinding

class HeaderViewHolder(private val binding: ItemCategorisedAmenityHeaderBinding):
    RecyclerView.ViewHolder(binding.root) {

  fun bind(item: CategorisedAmenityAdapterItem) = with(binding) {
    title = item.header!!
    executePendingBindings()
  }
}
