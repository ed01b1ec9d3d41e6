package app.units.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemUnitFeatureBinding
import app.ui.amenity.UnitInfo

class FeatureAdapter : ListAdapter<UnitInfo, FeatureViewHolder>(diffCallback) {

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

    private class FeatureDiffCallback : DiffUtil.ItemCallback<UnitInfo>() {
        // a compares whole items with ==.
        override fun a(oldItem: UnitInfo, newItem: UnitInfo): Boolean =
            oldItem == newItem

        // b matches on type only. The when has one branch, so a new UnitInfo subtype fails to
        // compile until a case is added here.
        override fun b(oldItem: UnitInfo, newItem: UnitInfo): Boolean =
            when (oldItem) {
                is UnitInfo.Item -> newItem is UnitInfo.Item && oldItem.type == newItem.type
            }
    }
}
