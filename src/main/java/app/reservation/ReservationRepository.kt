/*
 * Declares local reservation storage. It covers partial updates for two adjustment types, insert,
 * bulk conciliation against an id list, deletion, one-shot reads and Flow-based observation.
 */
package app.reservation

import com.miterio.model.reservations.adjustments.lanrolio.LanroLioReservationUpdate
import com.miterio.model.reservations.adjustments.dorrero.DorreRoReservationUpdate
import com.miterio.model.trip.TripReservation
import kotlinx.coroutines.flow.Flow

interface ReservationRepository {
    suspend fun applyLanroLio(lanroLioReservationUpdate: LanroLioReservationUpdate)
    suspend fun applyDorreRo(dorreRoReservationUpdate: DorreRoReservationUpdate)
    suspend fun insertReservation(reservation: TripReservation)
    /**
     * Takes the reservations and a separate id list; the implementation shown passes both straight
     * to the DAO.
     */
    suspend fun conciliateReservations(reservations: List<TripReservation>, reservationIds: List<String>)
    suspend fun deleteReservationById(reservationId: String)
    suspend fun getReservation(reservationId: String): TripReservation?
    suspend fun getReservations(): List<TripReservation>
    /**
     * Not suspending: it returns a Flow, which callers collect to receive each change.
     */
    fun observeReservation(reservationId: String): Flow<TripReservation?>
    fun observeReservations(): Flow<List<TripReservation>>
}
