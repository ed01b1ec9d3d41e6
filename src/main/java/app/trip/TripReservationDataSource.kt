/*
 * Declares the operations shared by the remote and offline reservation sources, so the repository
 * can swap one for the other. Each network-style call returns a Result, while the offline and
 * pending-id calls return plain values.
 */
package app.trip

import com.miterio.model.trip.AddReservationPostBody
import com.miterio.model.trip.GuestRequest
import com.miterio.model.trip.Receipt
import com.miterio.model.trip.ReservationGuest
import com.miterio.model.trip.Trip
import com.miterio.model.trip.requiredactions.AcceptAgreementResponse
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import result.Result

interface TripReservationDataSource {
    suspend fun addGuest(tripId: String, postBody: GuestRequest): Result<ReservationGuest>

    suspend fun editGuest(guestId: String, postBody: GuestRequest): Result<Unit>

    suspend fun deleteGuest(guestId: String): Result<Unit>

    suspend fun addReservation(body: AddReservationPostBody): Result<Trip>

    suspend fun acceptAgreement(tripId: String): Result<AcceptAgreementResponse>

    suspend fun dismissReservation(tripId: String): Result<Unit>

    suspend fun getReceipt(reservationId: String): Result<Receipt>

    suspend fun updateRegisteredVehicles(
        reservationId: String,
        vehicles: List<RegisteredVehicle>,
    ): Result<Unit>

    /**
     * The repository calls this on the offline source after a remote add or edit succeeds, so it
     * must also overwrite a guest that has the same id.
     */
    suspend fun addGuestOffline(tripId: String, guest: ReservationGuest): Boolean

    suspend fun removeGuestOffline(tripId: String, guestId: String): Boolean

    suspend fun fetchPendingReservationIds(): List<String>

    /**
     * Must return a set that the repository can add to directly, since addPendingReservationId
     * relies on it.
     */
    fun getPendingReservationIds(): MutableSet<String>
}
