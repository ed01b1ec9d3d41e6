package app.di.session

import androidx.recyclerview.widget.DiffUtil
import com.miterio.model.trip.TripReservation

/**
 *
 * ItemCallback for ListAdapter to handle very minor changes for TripReservation items.
 *
 */
object ReservationDiffCallback : DiffUtil.ItemCallback<TripReservation>() {
    /**
     * Rows are matched by id, so an edited reservation updates in place rather than being removed
     * and reinserted.
     */
    override fun areItemsTheSame(oldItem: TripReservation, newItem: TripReservation) = oldItem.id == newItem.id

    /**
     * Any `==` difference rebinds the row.
     */
    override fun areContentsTheSame(oldItem: TripReservation, newItem: TripReservation) = oldItem == newItem
}
