/*
 * Binds one amenity row: it sets the title and optional icon, applies or clears strike-through on
 * the label, then flushes the binding.
 */
package app.booking.details

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUnitFeatureBinding
import app.support.refreshPaintFlags
import app.support.strikeThrough
import app.ui.amenity.AmenityItem.TextDecoration

class AmenityViewHolder(private val binding: ItemUnitFeatureBinding):
    RecyclerView.ViewHolder(binding.root) {

  fun bind(item: CategorisedAmenityAdapterItem) = with(binding) {
    // Throws for header rows; the adapter routes only items with a null header here.
    val amenity = item.value!!

    title = amenity.label
    // A null iconRes leaves the icon null.
    icon = amenity.iconRes?.let { ContextCompat.getDrawable(root.context, it) }

    when (amenity.decoration) {
      TextDecoration.StrikeThrough -> label.strikeThrough()
      // This branch runs on every bind so a recycled holder does not keep a previous row's
      // strike-through.
      TextDecoration.None -> label.refreshPaintFlags()
    }

    // Applies the bound values now rather than on the next frame.
    executePendingBindings()
  }
}
