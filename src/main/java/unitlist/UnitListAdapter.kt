/*
 * Shows UnitPresentationItem cards in a RecyclerView, using one of three layouts chosen by the
 * item's subtype. getItemViewType returns the subtype's layout resource id, and onCreateViewHolder
 * switches on that id to inflate the matching binding. Each holder it creates shares one
 * FavoriteUnitActions and one click listener. onBindViewHolder hands the item at that position to
 * the holder's bind. ListAdapter uses DIFF_CALLBACK to work out the changes when a new list is
 * submitted.
 */
package unitlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemUnitHorizontalBinding
import app.databinding.ItemUnitHorizontalShortBinding
import app.databinding.UnitVerticalItemBinding
import app.favorites.FavoriteUnitActions
import com.miterio.guests.R
import guests.ui.data.UnitPresentationItem

class UnitListAdapter(
    private val favoriteActions: FavoriteUnitActions,
    private val listener: UnitViewHolder.OnUnitClickListener,
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<UnitPresentationItem, UnitViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UnitPresentationItem>() {
            // Contents match only when the items are equal; if the items are the same but their
            // contents differ, the row is rebound.
            override fun areContentsTheSame(oldItem: UnitPresentationItem, newItem: UnitPresentationItem) =
                newItem == oldItem

            override fun areItemsTheSame(
                oldItem: UnitPresentationItem,
                newItem: UnitPresentationItem
            ): Boolean {
                // With no else branch, this when compiles only because these three cases cover
                // every item type. A new type needs a branch here and in getItemViewType.
                return when (oldItem) {
                    is UnitPresentationItem.UnitCard.Horizontal -> {
                        // Identity needs both the same subtype and the same unitId. A Horizontal
                        // and a Vertical card for unit "x" are different items, so the row gets a
                        // new holder instead of being rebound.
                        newItem is UnitPresentationItem.UnitCard.Horizontal &&
                            oldItem.unitOverviewPresentationData.unitId == newItem.unitOverviewPresentationData.unitId
                    }
                    is UnitPresentationItem.UnitCard.HorizontalShort -> {
                        newItem is UnitPresentationItem.UnitCard.HorizontalShort &&
                            oldItem.unitOverviewPresentationData.unitId == newItem.unitOverviewPresentationData.unitId
                    }
                    is UnitPresentationItem.UnitCard.Vertical -> {
                        newItem is UnitPresentationItem.UnitCard.Vertical &&
                            oldItem.unitOverviewPresentationData.unitId == newItem.unitOverviewPresentationData.unitId
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout resource id from getItemViewType, so each branch must match one
        // of the ids returned there.
        return when (viewType) {
            R.layout.item_unit_horizontal -> {
                val binding =
                    ItemUnitHorizontalBinding.inflate(inflater, parent, false).apply {
                        // Setting the lifecycle owner lets the binding observe LiveData in the
                        // layout and stop when that owner is destroyed.
                        setLifecycleOwner(this@UnitListAdapter.lifecycleOwner)
                    }
                UnitViewHolder.UnitHorizontalViewHolder(binding, favoriteActions, listener)
            }
            R.layout.item_unit_horizontal_short -> {
                val binding =
                    ItemUnitHorizontalShortBinding.inflate(inflater, parent, false)
                        .apply { setLifecycleOwner(this@UnitListAdapter.lifecycleOwner) }
                UnitViewHolder.UnitHorizontalShortViewHolder(binding, favoriteActions, listener)
            }
            R.layout.item_unit_vertical -> {
                val binding =
                    UnitVerticalItemBinding.inflate(inflater, parent, false).apply {
                        setLifecycleOwner(this@UnitListAdapter.lifecycleOwner)
                    }
                UnitViewHolder.UnitVerticalViewHolder(binding, favoriteActions, listener)
            }
            else ->
                throw RuntimeException(
                    "Unsupported guest viewType at ${UnitListAdapter::class.simpleName}"
                )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        val res =
            when (item) {
                is UnitPresentationItem.UnitCard.Vertical -> R.layout.item_unit_vertical
                is UnitPresentationItem.UnitCard.Horizontal -> R.layout.item_unit_horizontal
                is UnitPresentationItem.UnitCard.HorizontalShort ->
                    R.layout.item_unit_horizontal_short
            }
        return res
    }
}
