package app.support

import androidx.recyclerview.widget.DiffUtil

/**
 *
 * ItemCallback for ListAdapter to handle very minor changes in String items.
 *
 */
object StringDiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * Strings have no identity apart from their value. A changed string is therefore seen as a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
