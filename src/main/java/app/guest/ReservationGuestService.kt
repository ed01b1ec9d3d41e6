/*
 * Wraps the add, edit and remove guest operations for a reservation around
 * TripReservationDataRepository. Name and email are packed into a GuestRequest, and the
 * repository's Result is handed back unchanged. The service holds no state of its own.
 */
package app.guest

import result.Result
import app.trip.TripReservationDataRepository
import com.miterio.model.trip.GuestRequest
import com.miterio.model.trip.ReservationGuest

/*
 *  This class is responsible for all data operations that involve guests resources
 */
class ReservationGuestService(
    private val reservationsRepository: TripReservationDataRepository
) {

    suspend fun addReservationGuest(
        reservationId: String,
        firstName: String,
        lastName: String,
        email: String
    ): Result<ReservationGuest> {
        val request = GuestRequest(
            firstName = firstName,
            lastName = lastName,
            email = email
        )
        // Only adding yields the guest's data as a ReservationGuest; update and removal below
        // return Result<Unit>.
        return reservationsRepository.addGuest(reservationId, request)
    }

    suspend fun updateReservationGuest(
        reservationId: String,
        guestId: String,
        firstName: String,
        lastName: String,
        email: String
    ): Result<Unit> {
        val request = GuestRequest(
            firstName = firstName,
            lastName = lastName,
            email = email
        )
        // Edits reuse the same GuestRequest shape, with guestId passed next to reservationId to
        // select the guest.
        return reservationsRepository.editGuest(reservationId, guestId, request)
    }

    suspend fun removeReservationGuest(
        reservationId: String,
        guestId: String
    ): Result<Unit> {
        return reservationsRepository.removeGuest(reservationId, guestId)
    }

}
