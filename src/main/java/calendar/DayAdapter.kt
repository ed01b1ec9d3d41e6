/*
 * Shows a list of CalendarItem values as day cells or blank placeholder cells. getItemViewType
 * returns the day layout ID for Day items and -1 for placeholders. onCreateViewHolder uses that
 * value to build either a data-bound DayViewHolder wired to the click listener or an
 * EmptyViewHolder over a blank FrameLayout. DiffUtil treats two days as the same item when their
 * dates match and as unchanged only when they are fully equal.
 */
package calendar

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.calendar.CalendarItem
import app.databinding.ItemCalendarDayBinding
import calendar.ItemViewHolder.DayViewHolder
import calendar.ItemViewHolder.EmptyViewHolder
import com.miterio.guests.R

class DayAdapter(private val clickListener: DayClickListener) :
    ListAdapter<CalendarItem, ItemViewHolder>(DIFF_CALLBACK) {

    interface DayClickListener {

        fun onDaySelected(day: CalendarItem.Day)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CalendarItem>() {

            override fun areItemsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean {
                return when (oldItem) {
                    is CalendarItem.Day -> newItem is CalendarItem.Day && oldItem.date == newItem.date
                    // Any placeholder matches any other placeholder, so placeholders are never
                    // treated as moved or changed.
                    CalendarItem.Placeholder -> newItem is CalendarItem.Placeholder
                }
            }

            // Relies on the equals of CalendarItem.Day, which is why the lint check for equality
            // in diff callbacks is suppressed.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean {
                return when (oldItem) {
                    is CalendarItem.Day -> newItem is CalendarItem.Day && oldItem == newItem
                    CalendarItem.Placeholder -> newItem is CalendarItem.Placeholder
                }
            }
        }

        /**
         * Creates an empty full-width view used for placeholder cells.
         */
        private fun createPlaceholder(context: Context): View {
            val view = android.widget.FrameLayout(context)
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return view
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemBinding = getItem(position)
        holder.bind(itemBinding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        // The view type is the layout resource ID from getItemViewType, so every other value,
        // including -1, gets a placeholder.
        if (viewType == R.layout.item_calendar_day_v2) {
            val binding = ItemCalendarDayBinding.inflate(LayoutInflater.from(context), parent, false)
            return DayViewHolder(binding, clickListener)
        } else {
            val view = createPlaceholder(context)
            return EmptyViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val itemBinding = getItem(position)
        return when (itemBinding) {
            is CalendarItem.Day -> R.layout.item_calendar_day_v2
            // -1 is only a marker that is not the day layout ID; it selects the placeholder branch
            // in onCreateViewHolder.
            CalendarItem.Placeholder -> -1
        }
    }
}
