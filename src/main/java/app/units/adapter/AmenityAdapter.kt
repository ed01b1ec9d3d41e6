/*
 * Shows AmenityItem rows in a RecyclerView. ListAdapter diffs each submitted list off the main
 * thread, and each row inflates the unit feature layout and is filled by AmenityViewHolder.
 */
package app.units.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemUnitFeatureBinding
import app.ui.amenity.AmenityItem

class AmenityAdapter : ListAdapter<AmenityItem, AmenityViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = AmenityDiffCallback()
    }

    override fun onBindViewHolder(holder: AmenityViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityViewHolder =
        AmenityViewHolder(ItemUnitFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private class AmenityDiffCallback : DiffUtil.ItemCallback<AmenityItem>() {
        override fun areContentsTheSame(oldItem: AmenityItem, newItem: AmenityItem): Boolean = oldItem == newItem
        // Rows with the same id count as one item, so a changed label or icon updates in place
        // instead of being removed and re-inserted.
        override fun areItemsTheSame(oldItem: AmenityItem, newItem: AmenityItem): Boolean = oldItem.id == newItem.id
    }
}
