/*
 * Lists featured destination items with ListAdapter, which diffs each submitted list against the
 * current one and rebinds only the rows that changed. Every view holder receives the same
 * selection handler.
 */
package app.ui.recentlyviewed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.FeaturedDestinationBinding
import app.featured.FeaturedDestinationItem
import search.featured.SearchUnitSelectionHandler

class RecentlyViewedHomesAdapter(
    private val actions: SearchUnitSelectionHandler
) : ListAdapter<FeaturedDestinationItem, RecentlyViewedHomeViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecentlyViewedHomeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyViewedHomeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = FeaturedDestinationBinding.inflate(inflater, parent, false)

        return RecentlyViewedHomeViewHolder(actions, binding)
    }

    companion object {
        /**
         * Identity is the destination id and content is full equality. An item whose id matches
         * but whose other fields differ keeps its row and is rebound in place, while a new id is
         * treated as an insert.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeaturedDestinationItem>() {
            override fun areItemsTheSame(
                oldItem: FeaturedDestinationItem,
                newItem: FeaturedDestinationItem
            ): Boolean {
                return oldItem.destination.id == newItem.destination.id
            }

            override fun areContentsTheSame(
                oldItem: FeaturedDestinationItem,
                newItem: FeaturedDestinationItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
