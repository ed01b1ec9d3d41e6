/*
 * Binds a unit card's presentation data and the shared FavoriteUnitActions into a data-binding
 * layout, and reports a tap on the card root to OnUnitClickListener with the card's unit. There
 * are three holder variants, one per card layout. They follow the same steps but call each
 * layout's own variable setters, so the setter names differ. An item that is not a UnitCard gets
 * no binding and no click handler.
 */
package unitlist

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUnitHorizontalBinding
import app.databinding.ItemUnitHorizontalShortBinding
import app.databinding.UnitVerticalItemBinding
import app.favorites.FavoriteUnitActions
import com.miterio.model.booking.UnitOverview
import guests.ui.data.UnitPresentationItem

/** VH for a Unit Card */
abstract class UnitViewHolder(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    interface OnUnitClickListener {
        fun onUnitClick(unit: UnitOverview)
    }

    /**
     * The adapter calls this for every position. The holder is recycled, so each call must
     * overwrite all bound state.
     */
    abstract fun bind(item: UnitPresentationItem)

    /** VH for a Unit Card */
    class UnitHorizontalViewHolder(
        val binding: ItemUnitHorizontalBinding,
        private val favoriteActions: FavoriteUnitActions,
        private val listener: OnUnitClickListener,
    ) : UnitViewHolder(binding) {

        override fun bind(item: UnitPresentationItem) {
            when (item) {
                is UnitPresentationItem.UnitCard -> {
                    // The setter names come from this layout's variables. The presentation data
                    // goes to the item view model and the favorite actions go to setUnit.
                    binding.setItemViewModel(item.unitOverviewPresentationData)
                    binding.setUnit(favoriteActions)
                    // Runs the bindings now rather than on the next frame, so a recycled view does
                    // not briefly show the previous unit.
                    binding.executePendingBindings()
                    // The listener is set again on each bind so that it captures the current item,
                    // not the one the holder was first bound to.
                    binding.root.setOnClickListener { onItemClick(item, it) }
                }
            }
        }

        private fun onItemClick(item: UnitPresentationItem, view: View) {
            // The cast holds because this is only reached from a listener set in the UnitCard
            // branch.
            listener.onUnitClick(
                (item as UnitPresentationItem.UnitCard).unitOverviewPresentationData.unit
            )
        }
    }

    /** VH for a short horizontal Unit Card */
    class UnitHorizontalShortViewHolder(
        val binding: ItemUnitHorizontalShortBinding,
        private val favoriteActions: FavoriteUnitActions,
        private val listener: OnUnitClickListener,
    ) : UnitViewHolder(binding) {

        override fun bind(item: UnitPresentationItem) {
            when (item) {
                is UnitPresentationItem.UnitCard -> {
                    // In this layout the presentation data is bound as the unit model and the
                    // actions as the card model.
                    binding.setUnitModel(item.unitOverviewPresentationData)
                    binding.setUnitCardModel(favoriteActions)
                    binding.executePendingBindings()
                    binding.root.setOnClickListener { onItemClick(item, it) }
                }
            }
        }

        private fun onItemClick(item: UnitPresentationItem, view: View) {
            listener.onUnitClick(
                (item as UnitPresentationItem.UnitCard).unitOverviewPresentationData.unit
            )
        }
    }

    /** VH for a vertical Unit Card */
    class UnitVerticalViewHolder(
        val binding: UnitVerticalItemBinding,
        private val favoriteActions: FavoriteUnitActions,
        private val listener: OnUnitClickListener,
    ) : UnitViewHolder(binding) {

        override fun bind(item: UnitPresentationItem) {
            when (item) {
                is UnitPresentationItem.UnitCard -> {
                    // In the vertical layout, setUnit takes the presentation data and setListener
                    // takes the favorite actions, unlike the horizontal layout's setters.
                    binding.setUnit(item.unitOverviewPresentationData)
                    binding.setListener(favoriteActions)
                    binding.executePendingBindings()
                    binding.root.setOnClickListener { onItemClick(item, it) }
                }
            }
        }

        private fun onItemClick(item: UnitPresentationItem, view: View) {
            // The unit sent to the listener comes from the item captured at bind time.
            listener.onUnitClick(
                (item as UnitPresentationItem.UnitCard).unitOverviewPresentationData.unit
            )
        }
    }
}
