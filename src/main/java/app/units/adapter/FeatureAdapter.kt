package app.units.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemUnitFeatureBinding
import app.ui.amenity.UnitInfo2

class FeatureAdapter : ListAdapter<UnitInfo2, FeatureViewHolder>(diffCallback) {

    companion object {
        /**
         * One callback instance is shared by every adapter; it holds no state.
         */
        private val diffCallback = FeatureDiffCallback()
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * attachToParent is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder =
        FeatureViewHolder(
            ItemUnitFeatureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    private class FeatureDiffCallback : DiffUtil.ItemCallback<UnitInfo2>() {
        // areContentsTheSame compares whole items with ==.
        override fun areContentsTheSame(oldItem: UnitInfo2, newItem: UnitInfo2): Boolean =
            oldItem == newItem

        // areItemsTheSame matches on type only. The when has one branch, so a new UnitInfo2 subtype fails to
        // compile until a case is added here.
        override fun areItemsTheSame(oldItem: UnitInfo2, newItem: UnitInfo2): Boolean =
            when (oldItem) {
                is UnitInfo2.Item -> newItem is UnitInfo2.Item && oldItem.type == newItem.type
            }
    }
}
