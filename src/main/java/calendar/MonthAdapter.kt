/*
 * Shows a list of CalendarMonth values, each holding a nested list of days. onCreateViewHolder
 * gives each month view its own DayAdapter sharing one click listener. All nested lists use one
 * shared RecycledViewPool, so day cells can be reused across months. DiffUtil matches months by
 * their month value and treats them as unchanged only when fully equal.
 */
package calendar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarMonth
import app.databinding.CalendarMonthItemBinding

class MonthAdapter(private val daysClickListener: DayAdapter.DayClickListener) :
    ListAdapter<CalendarMonth, MonthViewHolder>(DIFF_CALLBACK) {

    /**
     * One pool per MonthAdapter, shared by every nested day RecyclerView it creates.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool()

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CalendarMonth>() {

            override fun areItemsTheSame(oldItem: CalendarMonth, newItem: CalendarMonth): Boolean {
                return oldItem.month == newItem.month
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: CalendarMonth, newItem: CalendarMonth): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val monthItemBinding = getItem(position)
        holder.bind(monthItemBinding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val binding =
            CalendarMonthItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The DayAdapter is made once per created month view and reused on every later bind;
        // MonthViewHolder only submits a new day list.
        binding.recyclerView.also { recyclerView ->
            recyclerView.adapter = DayAdapter(daysClickListener)
            recyclerView.setRecycledViewPool(recycledViewPool)
        }
        return MonthViewHolder(binding)
    }
}
