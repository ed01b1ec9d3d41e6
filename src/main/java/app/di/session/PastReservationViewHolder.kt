/*
 * Binds one past TripReservation and the shared ReservationListener into its row binding, with no
 * expanded flag, unlike ReservationViewHolder.
 */
package app.di.session

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPastReservationBinding
import com.miterio.model.trip.TripReservation

/**
 *
 * View holder for item_past_reservation.xml
 *
 */
class PastReservationViewHolder(
    private val binding: ItemPastReservationBinding,
    private val eventListener: ReservationListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(reservation: TripReservation) {
        binding.setReservation(reservation)
        binding.setViewModel(eventListener)
        // Applies the bindings at once so a recycled row never shows the previous reservation.
        binding.executePendingBindings()
    }
}
