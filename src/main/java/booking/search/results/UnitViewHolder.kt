/*
 * Binds one unit card and runs its bindings at once; a null item leaves the row unchanged.
 */
package booking.search.results

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUnitBinding
import com.miterio.model.booking.UnitOverview

class UnitViewHolder(private val binding: ItemUnitBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(unitOverview: UnitOverview?) {
        unitOverview?.let {
            binding.setUnitOverview(it)
            binding.executePendingBindings()
        }
    }
}
