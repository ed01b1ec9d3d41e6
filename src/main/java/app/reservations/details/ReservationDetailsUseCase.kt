/*
 * Turns a reservation id into a stream of results: a cached read first, then a network refresh,
 * then a live repository query mapped to Success or Missing. Empty comes only from the first
 * cached read, and Missing only from the live query.
 */
package app.reservations.details

import app.reservation.repository.ReservationRepository
import com.miterio.model.trip.TripReservation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ReservationDetailsUseCase(private val reservationsRepository: ReservationRepository) {
    sealed class ObserveResult {
        object Empty : ObserveResult()
        object Missing : ObserveResult()
        data class Success(val reservation: TripReservation) : ObserveResult()
    }

    // Emits the stored reservation first, then refreshes it and follows later changes.
    fun observe(reservationId: String): Flow<ObserveResult> = flow {
        val reservation = reservationsRepository.getReservation(reservationId)
        when {
            reservation != null -> emit(ObserveResult.Success(reservation))
            else -> emit(ObserveResult.Empty)

        }
        // This runs before the live query is subscribed, so collectors wait for the refresh to
        // finish; if it throws, the flow ends with that error.
        reservationsRepository.fetchReservationDetail(reservationId)
        val queryResultFlow =
            reservationsRepository.observeReservation(reservationId)
                .map { queryResult ->
                    if (queryResult != null)
                        ObserveResult.Success(queryResult)
                    else ObserveResult.Missing
                }
        emitAll(queryResultFlow)
    }
}
