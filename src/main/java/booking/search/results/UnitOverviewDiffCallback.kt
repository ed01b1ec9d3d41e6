/*
 * Treats two units as the same row when their ids match, and skips a rebind when the two units are
 * equal.
 */
package booking.search.results

import androidx.recyclerview.widget.DiffUtil
import com.miterio.model.booking.UnitOverview

object UnitOverviewDiffCallback : DiffUtil.ItemCallback<UnitOverview>() {
    override fun areContentsTheSame(oldItem: UnitOverview, newItem: UnitOverview): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: UnitOverview, newItem: UnitOverview): Boolean {
        return oldItem.id == newItem.id
    }
}
