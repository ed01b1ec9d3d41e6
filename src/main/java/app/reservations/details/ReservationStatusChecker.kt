/*
 * isKnown adds the id to the repository's pending ids and returns that call's result;
 * isNotDismissed is true when the id is not among them.
 */
package app.reservations.details

import app.trip.TripReservationDataRepository

class ReservationStatusChecker(private val repository: TripReservationDataRepository) {
    fun isKnown(reservationId: String) = repository.addPendingReservationId(reservationId)
    fun isNotDismissed(reservationId: String) = repository.getPendingReservationIds()
        .contains(reservationId).not()
}
