package guests.ui.states

import android.content.res.Resources
import app.util.DateFormatting
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation

/**
 * The check-in and check-out rows of the stay section on the reservation details tab. The info
 * icon of a row shows when the stay carries a warning for it (early check-in or late checkout).
 */
data class ReservationStaySection(
    val checkIn: ReservationStayItem = ReservationStayItem(),
    val checkOut: ReservationStayItem = ReservationStayItem()
) {
    companion object {
        fun fromReservation(reservation: TripReservation, resources: Resources): ReservationStaySection {
            val stay = reservation.stay
            return ReservationStaySection(
                checkIn = ReservationStayItem(
                    title = resources.getString(R.string.StayCheckInTitle),
                    date = stay.displayEarlyCheckInDate,
                    time = DateFormatting.formatTime(stay.checkInTime),
                    showInfoIcon = stay.earlyCheckInWarning.isNotBlank()
                ),
                checkOut = ReservationStayItem(
                    title = resources.getString(R.string.StayCheckOutTitle),
                    date = stay.displayLanroLioDate,
                    time = DateFormatting.formatTime(stay.checkOutTime),
                    showInfoIcon = stay.lanroLioWarning.isNotBlank()
                )
            )
        }
    }
}
