/*
 * Keeps trip reservations, guests, vehicles and receipts in step between a remote and an offline
 * TripReservationDataSource, picking one by NetworkMonitor state for reservations and receipts.
 * Guest changes go to the remote source first and are mirrored into the offline source only when
 * the remote call succeeds. Reservation bodies are also kept as an array in GuestSessionStore, and
 * the offline source holds a set of pending reservation ids.
 */
package app.trip

import com.miterio.model.trip.AddReservationPostBody
import com.miterio.model.trip.GuestRequest
import com.miterio.model.trip.Receipt
import com.miterio.model.trip.ReservationGuest
import com.miterio.model.trip.Trip
import com.miterio.model.trip.requiredactions.AcceptAgreementResponse
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import app.core.NetworkMonitor
import datalayer.network.SuspendTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.guest.prefs.GuestSessionStore
import result.Result
import app.coroutines.ApplicationScope

class TripReservationDataRepository(
    private val remoteDataSource: TripReservationDataSource,
    private val offlineDataSource: TripReservationDataSource,
    private val networkUtils: NetworkMonitor,
    private val appPreferenceStorage: GuestSessionStore,
) {
    /********************
     ** Offline Functions
     ********************/
    fun cacheReservation(trip: AddReservationPostBody) {
        // The stored array is read, changed and written back as a whole, so two calls at once can
        // lose one of the writes.
        appPreferenceStorage.anonymousTripList =
            getCachedReservationBodies().toMutableList().apply {
                // Dropping any body with the same reservationId before adding keeps one entry per
                // id, with the newest last. For example, caching id "A" over [A, B] gives [B, A].
                removeAll { it.reservationId == trip.reservationId }
                add(trip)
            }.toTypedArray()
    }

    fun getCachedReservationBodies(): List<AddReservationPostBody> {
        // A store with no array yet reads as an empty list.
        return appPreferenceStorage.anonymousTripList?.toList() ?: listOf()
    }

    /**
     * Requires offlineDataSource to be a SuspendTask, or the cast throws
     * ClassCastException. The clearing is launched on ApplicationScope, off the main thread (the DAO's
     * clear blocks), so this returns before the cache is empty, with the job that empties it.
     */
    fun clearOfflineCache(): Job =
        (offlineDataSource as SuspendTask).let { cache ->
            ApplicationScope.launch(Dispatchers.IO) { cache.execute() }
        }

    fun addPendingReservationId(reservationId: String): Boolean {
        // Returns the set's add result, which is false when the id was already pending.
        return offlineDataSource.getPendingReservationIds().add(reservationId)
    }

    fun getPendingReservationIds(): List<String> {
        return offlineDataSource.getPendingReservationIds().toList()
    }

    suspend fun fetchPendingReservationIds(): List<String> {
        return offlineDataSource.fetchPendingReservationIds()
    }

    /********************
     ** Online Functions
     ********************/
    suspend fun addReservation(body: AddReservationPostBody): Result<Trip> {
        // Connected sends the body to the remote source; otherwise the offline source handles it.
        return (if (networkUtils.isConnected()) remoteDataSource else offlineDataSource).addReservation(body)
    }

    suspend fun addGuest(tripId: String, postBody: GuestRequest): Result<ReservationGuest> {
        val response = remoteDataSource.addGuest(tripId, postBody)
        // A response with no data is returned as is, and nothing is written offline. The offline
        // write's Boolean result is ignored.
        val guest = response.data ?: return response
        offlineDataSource.addGuestOffline(tripId, guest)

        return response
    }

    suspend fun editGuest(tripId: String, guestId: String, postBody: GuestRequest): Result<Unit> {
        val response = remoteDataSource.editGuest(guestId, postBody)

        if (response is Result.Success) {
            // The offline copy is built only from the request's name and email fields plus
            // guestId, whatever else the server holds for that guest.
            val guest =
                ReservationGuest(
                    id = guestId,
                    firstName = postBody.firstName,
                    lastName = postBody.lastName,
                    email = postBody.email,
                )
            offlineDataSource.addGuestOffline(tripId, guest)
        }

        return response
    }

    suspend fun removeGuest(tripId: String, guestId: String): Result<Unit> {
        val response = remoteDataSource.deleteGuest(guestId)

        if (response is Result.Success) {
            offlineDataSource.removeGuestOffline(tripId, guestId)
        }

        return response
    }

    suspend fun acceptAgreement(tripId: String): Result<AcceptAgreementResponse> {
        return remoteDataSource.acceptAgreement(tripId)
    }

    suspend fun dismissReservation(tripId: String): Result<Unit> {
        return remoteDataSource.dismissReservation(tripId)
    }

    suspend fun updateRegisteredVehicles(
        reservationId: String,
        vehicles: List<RegisteredVehicle>,
    ): Result<Unit> {
        return remoteDataSource.updateRegisteredVehicles(reservationId, vehicles)
    }

    suspend fun getTripReceipt(reservationId: String, offline: Boolean = false): Result<Receipt> {
        // offline = true forces the offline source even when connected. The remote source is used
        // only when connected and offline is false.
        return (if (networkUtils.isConnected() && !offline) remoteDataSource else offlineDataSource)
            .getReceipt(reservationId)
    }
}
