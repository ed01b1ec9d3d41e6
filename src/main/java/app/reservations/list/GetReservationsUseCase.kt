/*
 * Exposes reservations from the repository in two ways: a one-shot suspend sync that returns the
 * list, and a cold flow of ReservationsState. Each collection of the flow first emits a state
 * built from the locally stored reservations. It then asks the repository to fetch using the
 * caller's scope. After that it mirrors the repository's observed list for as long as the flow is
 * collected.
 */
package app.reservations.list

import app.reservation.repository.ReservationRepository
import com.miterio.model.trip.TripReservation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetReservationsUseCase(
    private val reservationsRepository: ReservationRepository
) {
    
    /**
     * Returns whatever syncReservations yields, passing the caller's scope through unchanged.
     */
    suspend fun fetchReservations(coroutineScope: CoroutineScope): List<TripReservation> {
        return reservationsRepository.syncReservations(coroutineScope)
    }
    
    fun observe(coroutineScope: CoroutineScope): Flow<ReservationsState> =
        flow {
            val localReservations = reservationsRepository.getAllReservations()
            
            // An empty local store gives Idle rather than Empty, so Empty can only come from the
            // observed stream after the fetch call.
            if (localReservations.isEmpty()) {
                emit(ReservationsState.Idle)
            } else {
                emit(ReservationsState.ReservationsLoaded.Local(localReservations))
            }
            // This runs before observation starts, so the first emission reflects local data only
            // and refreshed lists follow it.
            reservationsRepository.fetchReservations(coroutineScope)
            
            // Emit refreshed data
            emitAll(
                reservationsRepository.observeReservations()
                    .map { reservations ->
                        if (reservations.isEmpty()) {
                            ReservationsState.Empty
                        } else {
                            ReservationsState.ReservationsLoaded.Refreshed(reservations)
                        }
                    }
            )
        }
    
    sealed class ReservationsState {
        object Idle : ReservationsState()
        sealed class ReservationsLoaded(
            open val reservations: List<TripReservation>
        ) : ReservationsState() {
            data class Local(override val reservations: List<TripReservation>) :
                ReservationsLoaded(reservations)
            
            data class Refreshed(override val reservations: List<TripReservation>) :
                ReservationsLoaded(reservations)
        }
        
        object Empty : ReservationsState()
    }
}
