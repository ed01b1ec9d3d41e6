/*
 * Implements ReservationRepository by forwarding each call to TripReservationDao, adding no
 * caching or mapping of its own. The one-shot reads return whatever the DAO returns, including
 * null for an unknown id. The observe methods hand back the DAO's Flow without collecting it.
 */
package app.reservation

import com.miterio.model.dao.TripReservationDao
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioReservationUpdate
import com.miterio.model.reservations.adjustments.dorrero.DorreRoReservationUpdate
import com.miterio.model.trip.TripReservation
import kotlinx.coroutines.flow.Flow

internal class ReservationRepositoryImpl(private val reservationsDao: TripReservationDao) :
    ReservationRepository {
    override suspend fun applyLanroLio(lanroLioReservationUpdate: LanroLioReservationUpdate) {
        // Each branch smart-casts the update to its subtype, so the partialReservationUpdate call
        // resolves against that subtype. A value matching neither branch does nothing, because
        // this when is a statement with no else.
        when (lanroLioReservationUpdate) {
            is LanroLioReservationUpdate.PaymentSuccess -> { reservationsDao.partialReservationUpdate(lanroLioReservationUpdate) }
            is LanroLioReservationUpdate.PaymentError -> { reservationsDao.partialReservationUpdate(lanroLioReservationUpdate) }
        }
    }

    override suspend fun applyDorreRo(dorreRoReservationUpdate: DorreRoReservationUpdate) {
        // Follows the same pattern as applyLanroLio: the total and partial payment subtypes each
        // reach partialReservationUpdate through their own smart-cast branch.
        when(dorreRoReservationUpdate) {
            is DorreRoReservationUpdate.TotalPayment -> { reservationsDao.partialReservationUpdate(dorreRoReservationUpdate) }
            is DorreRoReservationUpdate.PartialPayment -> { reservationsDao.partialReservationUpdate(dorreRoReservationUpdate) }
        }
    }

    override suspend fun insertReservation(reservation: TripReservation) {
        reservationsDao.insert(reservation)
    }

    override suspend fun conciliateReservations(reservations: List<TripReservation>, reservationIds: List<String>) {
        // How stored rows are reconciled against reservationIds is decided entirely by the DAO's
        // conciliateReservations.
        reservationsDao.conciliateReservations(reservations, reservationIds)
    }

    override suspend fun deleteReservationById(reservationId: String) {
        reservationsDao.deleteReservationById(reservationId)
    }

    override suspend fun getReservation(reservationId: String): TripReservation? {
        return reservationsDao.getReservation(reservationId)
    }

    override suspend fun getReservations(): List<TripReservation> {
        return reservationsDao.getReservations()
    }

    /**
     * Returns the DAO's Flow directly; nothing runs until a caller collects it.
     */
    override fun observeReservation(reservationId: String): Flow<TripReservation?> {
        return reservationsDao.observeReservation(reservationId)
    }

    override fun observeReservations(): Flow<List<TripReservation>> {
        return reservationsDao.observeReservations()
    }
}
