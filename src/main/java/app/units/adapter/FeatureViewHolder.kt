/*
 * Binds one UnitInfo2 to the unit feature layout, looking up an icon drawable only when icon is
 * non-null.
 */
package app.units.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUnitFeatureBinding
import app.ui.amenity.UnitInfo2

class FeatureViewHolder(private val binding: ItemUnitFeatureBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(unitFeature: UnitInfo2) {
        binding.title = unitFeature.label
        binding.icon =
            binding.root.context.let { context ->
                unitFeature.icon?.let { res -> ContextCompat.getDrawable(context, res) }
            }

        // Applies bindings at once, before the row is laid out.
        binding.executePendingBindings()
    }
}
