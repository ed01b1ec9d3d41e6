/*
 * Declares the click callbacks that reservation rows reach through their bindings; both view
 * holders hand the same listener to their layouts, and ReservationsViewModel implements it.
 */
package app.di.session

import com.miterio.model.trip.TripReservation

/**
 *
 * Interface to handle user selections on reservations.
 *
 */
interface ReservationListener {
    fun onTripClicked(reservation: TripReservation)
    fun onCheckInClicked(reservation: TripReservation)
    fun onGuideClicked(reservation: TripReservation)
    fun onEarlyCheckInClicked(reservation: TripReservation)
    fun onIdvRequested(reservation: TripReservation)
    fun onTripDetailsClicked(reservation: TripReservation)
}
