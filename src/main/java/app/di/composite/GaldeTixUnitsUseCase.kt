/*
 * Turns the stream of the user's trip reservations into a stream of unit overviews for at most 20
 * of their units. Each reservation list becomes an ordered list of unit ids, and a list equal to
 * the previous one is dropped. Each new list then yields an empty success if there are no ids or
 * no auth state. Otherwise it yields a Loading result followed by whatever the booking repository
 * returns for those ids.
 */
package app.di.composite

import app.booking2.BookingDataRepository
import app.reservation.repository.ReservationRepository
import auth.AuthStateManager
import request.SimilarHomesRequest
import com.miterio.model.booking.UnitOverview
import com.miterio.model.trip.TripReservation
import result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GaldeTixUnitsUseCase(private val reservationsRepository: ReservationRepository,
                            private val bookingDataRepository: BookingDataRepository,
                            private val authStateManager: AuthStateManager) {


    fun observeUnits(): Flow<Result<List<UnitOverview>>> {
        return flow {
            emitAll(
                reservationsRepository.observeReservations()
                    .map { collectUnitIds(it) }
                    .distinctUntilChanged()
                    .map { ids ->
                        if (ids.isEmpty() || authStateManager.getAuthState() == null) {
                            Result.Success(emptyList())
                        } else {
                            // The in-progress state goes straight to the outer collector before the search runs
                            emit(Result.Loading)
                            bookingDataRepository.getUnitOverviews2(SimilarHomesRequest(ids))
                        }
                    }
            )
        }
    }

    private fun collectUnitIds(reservations: List<TripReservation>): List<String> {
        // Discontinued units are dropped and the rest are sorted by check-in, newest first. Past
        // stays are then placed before upcoming ones, each group keeping that order. For example,
        // check-ins 6 (upcoming), 3 and 1 (past) give ids in the order 3, 1, 6, before the list is
        // cut to DEFAULT_SIZE.
        return reservations.filterNot { it.unit.discontinued }.sortedWith(ReservationCheckInComparator()).partition { it.stay.isPast }.let { (past, upcoming) -> past + upcoming }.map { it.unit.id }.take(DEFAULT_SIZE)
    }

    private class ReservationCheckInComparator : Comparator<TripReservation> {
        override fun compare(a: TripReservation, b: TripReservation): Int {
            // The arguments are swapped so the later check-in sorts first.
            return compareValues(b.stay.checkInDateTime, a.stay.checkInDateTime)
        }
    }

    companion object {
        private const val DEFAULT_SIZE = 20
    }
}
