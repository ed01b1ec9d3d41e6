/*
 * Feeds TripReservation items into a RecyclerView with two row layouts. getItemViewType picks a
 * layout from each stay's isPastWithBuffer, and onCreateViewHolder inflates the matching binding
 * and holder. onBindViewHolder then checks the holder type to call the right bind.
 * ReservationDiffCallback decides which rows changed when a new list is submitted.
 */
package app.di.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPastReservationBinding
import app.databinding.ItemReservationBinding
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation

/**
 *
 * List adapter to produce view holders for reservations.
 *
 */
class ReservationAdapter(
    private val eventListener: ReservationListener
) : ListAdapter<TripReservation, RecyclerView.ViewHolder>(ReservationDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // The layout resource id doubles as the view type, so onCreateViewHolder must match on
        // these same two ids; any other id throws there.
        return if (item.stay.isPastWithBuffer) R.layout.item_past_reservation else R.layout.item_reservation
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the row at position 0 is bound expanded; past rows take no expanded state.
        when (holder) {
            is ReservationViewHolder -> holder.bind(getItem(position), position == 0)
            is PastReservationViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_past_reservation -> {
            val binding = ItemPastReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PastReservationViewHolder(binding, eventListener)
        }

        R.layout.item_reservation -> {
            val binding = ItemReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReservationViewHolder(binding, eventListener)
        }

        else -> throw IllegalArgumentException("Unknown item type")
    }
}
