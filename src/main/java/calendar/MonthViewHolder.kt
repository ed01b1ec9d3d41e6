/*
 * Binds one CalendarMonth by setting the title and content description, then giving the month's
 * days to the nested DayAdapter.
 */
package calendar

import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarMonth
import app.databinding.CalendarMonthItemBinding

class MonthViewHolder(private val binding: CalendarMonthItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(calendarIemBinding: CalendarMonth) {
        binding.monthTitle = calendarIemBinding.monthName
        binding.titleView.contentDescription = calendarIemBinding.month.toString()
        // If the nested adapter is missing or is not a DayAdapter, the days are skipped.
        val dayAdapter = binding.recyclerView.adapter as? DayAdapter
        dayAdapter?.submitList(calendarIemBinding.days)
        binding.executePendingBindings()
    }
}
