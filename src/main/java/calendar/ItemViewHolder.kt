/*
 * Defines the two cell holders used by DayAdapter. DayViewHolder binds a Day to its layout, sets a
 * click handler that reports the day, and puts the date string in the tag and content description.
 * EmptyViewHolder ignores its item.
 */
package calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarItem
import app.databinding.ItemCalendarDayBinding

abstract class ItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(itemBinding: CalendarItem)

    class DayViewHolder(
        private val binding: ItemCalendarDayBinding,
        private val clickListener: DayAdapter.DayClickListener
    ) : ItemViewHolder(binding.root) {

        override fun bind(itemBinding: CalendarItem) {
            // Any item that is not a Day leaves the holder unchanged.
            if (itemBinding !is CalendarItem.Day) return
            binding.viewHolder = itemBinding
            binding.root.setOnClickListener { clickListener.onDaySelected(itemBinding) }
            // Applies the pending binding values to the views right away, during this bind.
            binding.executePendingBindings()
            binding.dayText.tag = itemBinding.date.toString()
            binding.dayText.contentDescription = itemBinding.date.toString()
        }
    }

    class EmptyViewHolder(view: View) : ItemViewHolder(view) {

        override fun bind(itemBinding: CalendarItem) {
            // Nothing to do here.
        }
    }
}
