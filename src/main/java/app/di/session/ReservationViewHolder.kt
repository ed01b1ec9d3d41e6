/*
 * Binds an upcoming TripReservation, the shared ReservationListener and an expanded flag into its
 * row binding; the adapter passes true only for the first row.
 */
package app.di.session

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReservationBinding
import com.miterio.model.trip.TripReservation

/**
 *
 * View holder for item_reservation.xml
 *
 */
class ReservationViewHolder(
    private val binding: ItemReservationBinding,
    private val eventListener: ReservationListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(reservation: TripReservation, expanded: Boolean) {
        binding.setReservation(reservation)
        binding.setViewModel(eventListener)
        binding.setExpanded(expanded)
        // Applies the bindings now so a recycled row never flashes the previous reservation or
        // expanded state.
        binding.executePendingBindings()
    }
}
