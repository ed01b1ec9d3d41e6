package guests.ui.states

import com.miterio.model.trip.TripReservation

/**
 * The prompt row of the stay section: shown for a stay that is not over yet and that offers early
 * check-in or late checkout.
 */
data class ReservationStayPrompts(
    val isVisible: Boolean = false
) {
    companion object {
        fun fromReservation(reservation: TripReservation): ReservationStayPrompts {
            val stay = reservation.stay
            return ReservationStayPrompts(
                isVisible = !stay.isPast && (stay.earlyCheckIn || stay.lanroLioAvailable)
            )
        }
    }
}
