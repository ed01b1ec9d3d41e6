/*
 * Binds one AmenityItem to the unit feature layout: its label, an optional icon drawable and
 * strike-through styling.
 */
package app.units.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUnitFeatureBinding
import app.support.refreshPaintFlags
import app.support.strikeThrough
import app.ui.amenity.AmenityItem

class AmenityViewHolder(private val binding: ItemUnitFeatureBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(unitAmenity: AmenityItem) {
        binding.title = unitAmenity.label
        // A null iconRes gives a null icon without a lookup.
        binding.icon =
            binding.root.context.let { context ->
                unitAmenity.iconRes?.let { res -> ContextCompat.getDrawable(context, res) }
            }

        when (unitAmenity.decoration) {
            AmenityItem.TextDecoration.StrikeThrough -> {
                binding.label.strikeThrough()
            }
            // The None branch restyles the label so a recycled view does not keep a previous row's
            // strike-through.
            AmenityItem.TextDecoration.None -> {
                binding.label.refreshPaintFlags()
            }
        }
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings()
    }
}
