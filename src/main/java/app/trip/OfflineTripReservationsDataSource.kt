/*
 * Answers trip reservation requests from the local DAO when offline. Reads and local guest edits
 * go to the DAO. Operations that would need the server return a Result.Failure instead, carrying a
 * MiterioException with code -1009, an action label and the reservation or guest id, and they do
 * not touch the DAO. The pending id set is held only in memory by this object.
 */
package app.trip

import com.miterio.model.dao.TripReservationDao
import com.miterio.model.trip.AddReservationPostBody
import com.miterio.model.trip.GuestRequest
import com.miterio.model.trip.Receipt
import com.miterio.model.trip.ReservationGuest
import com.miterio.model.trip.Trip
import com.miterio.model.trip.requiredactions.AcceptAgreementResponse
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import com.miterio.shared.datalayer.result.MiterioException
import result.Result
import datalayer.network.SuspendTask

/**
 * Operations that need the network fail with error code -1009.
 */
class OfflineTripReservationsDataSource(
    private val tripReservationDao: TripReservationDao
) : TripReservationDataSource, SuspendTask {

    private val guestIds: MutableSet<String> = mutableSetOf<String>()

    /**
     * Returns the same mutable set instance each time, so a caller's additions or removals are
     * seen by every later caller; this class never adds to it itself.
     */
    override fun getPendingReservationIds(): MutableSet<String> {
        return guestIds
    }

    /**
     * Running this as a SuspendTask only asks the DAO to clear stored reservations.
     */
    override suspend fun execute() {
        tripReservationDao.clearReservations()
    }

    /**
     * Unlike getPendingReservationIds, this reads ids from the DAO rather than from the in-memory
     * set.
     */
    override suspend fun fetchPendingReservationIds(): List<String> {
        return tripReservationDao.getReservationsIds()
    }

    override suspend fun editGuest(reservationId: String, request: GuestRequest): Result<Unit> {
        return Result.Failure(MiterioException("Update Guest", reservationId, "Offline operation not allowed", -1009))
    }

    override suspend fun getReceipt(reservationId: String): Result<Receipt> {
        // A stored receipt yields Success. A null from the DAO becomes a -1009 failure labelled
        // "Offline result not found", so callers cannot tell it apart from the refused operations
        // by code alone.
        val result = tripReservationDao.loadReceipt(reservationId)
        return result?.let { Result.Success(it) } ?: Result.Failure(
            MiterioException(
                "Get receipt",
                reservationId,
                "Offline result not found",
                -1009
            )
        )
    }

    override suspend fun deleteGuest(guestId: String): Result<Unit> {
        return Result.Failure(MiterioException("Remove Guest", guestId, "Offline operation not allowed", -1009))
    }

    override suspend fun addReservation(body: AddReservationPostBody): Result<Trip> {
        return Result.Failure(MiterioException("Add reservation", body.reservationId, "Add trip not available offline", -1009))
    }

    override suspend fun dismissReservation(reservationId: String): Result<Unit> {
        return Result.Failure(MiterioException("Opt-out Vehicle Registration", reservationId, "Offline operation not allowed", -1009))
    }

    override suspend fun updateRegisteredVehicles(reservationId: String, vehicles: List<RegisteredVehicle>): Result<Unit> {
        return Result.Failure(MiterioException("Register Vehicles", reservationId, "Offline operation not allowed", -1009))
    }

    override suspend fun acceptAgreement(reservationId: String): Result<AcceptAgreementResponse> {
        return Result.Failure(MiterioException("Accept agreement", reservationId, "Offline operation not allowed", -1009))
    }

    /**
     * Unlike deleteGuest, which always fails, this changes stored data and passes the DAO's
     * Boolean back unchanged.
     */
    override suspend fun removeGuestOffline(reservationId: String, guestId: String): Boolean {
        return tripReservationDao.deleteGuest(reservationId, guestId)
    }

    override suspend fun addGuest(reservationId: String, request: GuestRequest): Result<ReservationGuest> {
        return Result.Failure(MiterioException("Add  Guest", reservationId, "Offline operation not allowed", -1009))
    }

    override suspend fun addGuestOffline(reservationId: String, guest: ReservationGuest): Boolean {
        return tripReservationDao.upsertGuest(reservationId, guest)
    }
}
