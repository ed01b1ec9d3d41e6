/*
 * Shows one featured destination row: each bind sets the shared selection handler and the item on
 * the generated binding, then flushes the bindings so the views show the new item before the row
 * is laid out.
 */
package app.ui.recentlyviewed

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeaturedDestinationBinding
import app.featured.FeaturedDestinationItem
import search.featured.SearchUnitSelectionHandler

class RecentlyViewedHomeViewHolder(

    private val actions: SearchUnitSelectionHandler,
    private val binding: FeaturedDestinationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(itemBinding: FeaturedDestinationItem) {
        // bind handlers
        binding.setFeatured(actions)

        // bind data
        binding.setCard(itemBinding)

        // Force a synchronous update of data bindings.
        binding.executePendingBindings()
    }
}
