/*
 * Implements TripReservationDataSource over HTTP through a TripsApi proxy that Retrofit builds.
 * Every operation except getReceipt checks NetworkMonitor.isConnected first; when offline it logs
 * and returns Result.Failure with code -1009 without calling the server. Otherwise the API
 * response becomes Result.Success on a 2xx status, or a Failure carrying the HTTP message and
 * code, and an IOException becomes a Failure. getReceipt is the only method that uses
 * tripReservationDao: it caches each fetched receipt and drops the cached one on a 403. The four
 * offline-guest and pending-id members throw RuntimeException, so callers must route those calls
 * to a local source.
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
import com.miterio.shared.model.jsonapi.VCArrayData
import com.miterio.shared.model.jsonapi.VCData
import com.miterio.shared.model.jsonapi.VCResource
import logging.Logger
import app.core.NetworkMonitor
import result.Result
import retrofit2.Retrofit
import java.io.IOException
import java.net.HttpURLConnection

class NetworkTripReservationsDataSource(
    private val networkUtils: NetworkMonitor,
    private val retrofit: Retrofit,
    private val tripReservationDao: TripReservationDao
) : TripReservationDataSource {

    /**
     * The proxy is created on first access rather than in the constructor, so Retrofit.create runs
     * at most once per instance.
     */
    private val mobileGatewayTripServiceApi: TripsApi by lazy {
        retrofit.create(TripsApi::class.java)
    }

    /**
     * The offline Failure here carries no reservation id, while the HTTP-error Failure includes
     * it. Only IOException is caught; any other exception from the call reaches the caller.
     */
    override suspend fun dismissReservation(reservationId: String): Result<Unit> {
        return when (networkUtils.isConnected()) {
            false -> {
                Logger.instance.log("Network not connected")
                Result.Failure(MiterioException("Opt-out Vehicle Registration", "Network error", -1009))
            }
            true -> {
                try {
                    // The call is awaited as a Retrofit Response, so a non-2xx status arrives as a
                    // value checked below rather than as an exception.
                    val response = mobileGatewayTripServiceApi.optOutVehicleRegistration(reservationId)
                    if (response.isSuccessful) {
                        Result.Success(Unit)
                    } else {
                        Result.Failure(MiterioException("Opt-out Vehicle Registration", reservationId, response.message(), response.code()))
                    }
                } catch (e: IOException) {
                    Result.Failure(MiterioException("Opt-out Vehicle Registration", "IOException: ${e.message}"))
                }
            }
        }
    }

    /**
     * This follows the same offline, HTTP-error and IOException branches as dismissReservation,
     * but a success returns the attributes of the response's data resource.
     */
    override suspend fun acceptAgreement(reservationId: String): Result<AcceptAgreementResponse> {
        return when (networkUtils.isConnected()) {
            false -> {
                Logger.instance.log("Network not connected")
                Result.Failure(MiterioException("Accept agreement", "Network error", -1009))
            }
            true -> {
                try {
                    val acceptAgreementResponse = mobileGatewayTripServiceApi.acceptAgreement(reservationId)
                    if (acceptAgreementResponse.isSuccessful) {
                        // The body is force-unwrapped on success, so only the resource's
                        // attributes object is returned and the envelope is discarded.
                        Result.Success(acceptAgreementResponse.body()!!.data.attributes)
                    } else {
                        Result.Failure(MiterioException("Accept agreement", reservationId, acceptAgreementResponse.message(), acceptAgreementResponse.code()))
                    }
                } catch (e: IOException) {
                    Result.Failure(MiterioException("Accept agreement", "IOException: ${e.message}"))
                }
            }
        }
    }

    /**
     * There is no connectivity check here, so an offline device reaches the server call and fails
     * through the IOException branch or the HTTP status instead of through code -1009.
     */
    override suspend fun getReceipt(reservationId: String): Result<Receipt> = try {
        val response = mobileGatewayTripServiceApi.getReceipt(reservationId)
        if (response.isSuccessful) {
            val receipt = response.body()!!.data.attributes
            // The receipt is stamped with the reservation id before caching, so the stored row is
            // keyed by the same id that deleteReceipt uses below.
            receipt.id = reservationId
            tripReservationDao.insert(receipt)
            Result.Success(receipt)
        } else {
            // A forbidden receipt is no longer available, so the cached copy is dropped
            if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                tripReservationDao.deleteReceipt(reservationId)
            }
            // Non-success statuses other than 403 leave any cached receipt in place.
            Result.Failure(MiterioException("Get receipt", reservationId, response.message(), response.code()))
        }
    } catch (e: IOException) {
        // Unlike the other failures in this method, this one has no HTTP code argument.
        Result.Failure(MiterioException("Get receipt", reservationId, "IOException: ${e.message}"))
    }

    /**
     * Offline failures here include the guest id in addition to the operation name and code -1009.
     */
    override suspend fun deleteGuest(guestId: String): Result<Unit> = when (networkUtils.isConnected()) {
        false -> {
            Logger.instance.log("Network not connected")
            Result.Failure(MiterioException("Remove Guest", guestId, "Network error", -1009))
        }
        true -> {
            try {
                val response = mobileGatewayTripServiceApi.removeGuest(guestId)
                if (response.isSuccessful) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(MiterioException("Remove Guest", guestId, response.message(), response.code()))
                }
            } catch (e: IOException) {
                // The IOException message is dropped and replaced by a fixed "System Error" with
                // code 500, so callers cannot tell it apart from a server-side 500. editGuest and
                // addGuest map IOException the same way.
                Result.Failure(MiterioException("Remove Guest", guestId, "System Error", HttpURLConnection.HTTP_INTERNAL_ERROR))
            }
        }
    }

    override suspend fun addReservation(reservation: AddReservationPostBody): Result<Trip> {
        return when (networkUtils.isConnected()) {
            false -> {
                Logger.instance.log("Network not connected")
                Result.Failure(MiterioException("Add trip", reservation.reservationId, "Network error", -1009))
            }
            true -> {
                try {
                    // The post body is wrapped as a single resource of type "reservation" with no
                    // id, and the created Trip is read back from the response's attributes.
                    val response = mobileGatewayTripServiceApi.addTrip(VCData(VCResource(type = "reservation", attributes = reservation)))
                    if (response.isSuccessful) {
                        Result.Success(response.body()!!.data.attributes)
                    } else {
                        // Unlike the offline and IOException branches, this Failure does not
                        // include reservation.reservationId.
                        Result.Failure(MiterioException("Add trip", response.message(), response.code()))
                    }
                } catch (e: IOException) {
                    Result.Failure(MiterioException("Add trip", reservation.reservationId, "IOException: ${e.message}"))
                }
            }
        }
    }

    override suspend fun updateRegisteredVehicles(reservationId: String, vehicles: List<RegisteredVehicle>): Result<Unit> {
        return when (networkUtils.isConnected()) {
            false -> {
                Logger.instance.log("Network not connected")
                Result.Failure(MiterioException("Register Vehicles", reservationId, "Network error", -1009))
            }
            true -> {
                try {
                    // Each vehicle becomes its own resource of type "reservation-vehicle" inside
                    // one array payload. An empty list still sends a request with an empty array.
                    val data = VCArrayData(
                            vehicles.map { VCResource(type = "reservation-vehicle", attributes = it) }
                    )

                    val response = mobileGatewayTripServiceApi.registerVehicles(reservationId, data)
                    if (response.isSuccessful) {
                        Result.Success(Unit)
                    } else {
                        Result.Failure(MiterioException("Register Vehicles", reservationId, response.message(), response.code()))
                    }
                } catch (e: IOException) {
                    Result.Failure(MiterioException("Register Vehicles", reservationId, "IOException: ${e.message}"))
                }
            }
        }
    }

    /**
     * Offline guest edits only apply to a local store, so this source throws rather than returning
     * false.
     */
    override suspend fun removeGuestOffline(reservationId: String, guestId: String): Boolean {
        throw RuntimeException("Remove local guest is not implemented on the network data source")
    }

    /**
     * Pending reservation ids are not kept remotely; any call here throws instead of returning an
     * empty set.
     */
    override fun getPendingReservationIds(): MutableSet<String> {
        throw RuntimeException("Hidden reservation ids are not stored on a remote source: no implemented use local source")
    }

    override suspend fun addGuestOffline(reservationId: String, guest: ReservationGuest): Boolean {
        throw RuntimeException("Upsert local guest is not implemented on the network data source")
    }

    /**
     * Like getPendingReservationIds, this always throws.
     */
    override suspend fun fetchPendingReservationIds(): List<String> {
        throw RuntimeException("Local reservation ids are not implemented on the network source")
    }

    override suspend fun editGuest(guestId: String, request: GuestRequest): Result<Unit> = when (networkUtils.isConnected()) {
        false -> {
            Logger.instance.log("Network not connected")
            Result.Failure(MiterioException("Update Guest", guestId, "Network error", -1009))
        }
        true -> {
            try {
                // The guest request is sent as a "reservation-guest" resource addressed by
                // guestId. Success carries no body, so Unit is returned.
                val response = mobileGatewayTripServiceApi.updateGuest(guestId, VCData(VCResource(type = "reservation-guest", attributes = request)))
                if (response.isSuccessful) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(MiterioException("Update Guest", guestId, response.message(), response.code()))
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Update Guest", guestId, "System Error", HttpURLConnection.HTTP_INTERNAL_ERROR))
            }
        }
    }

    /**
     * The same "reservation-guest" envelope as in editGuest is posted under the reservation.
     */
    override suspend fun addGuest(reservationId: String, request: GuestRequest): Result<ReservationGuest> = when (networkUtils.isConnected()) {
        false -> {
            Logger.instance.log("Network not connected")
            Result.Failure(MiterioException("Add Guest", reservationId, "Network error", -1009))
        }
        true -> {
            try {
                val response = mobileGatewayTripServiceApi.addGuest(reservationId, VCData(VCResource(type = "reservation-guest", attributes = request)))
                if (response.isSuccessful) {
                    val data = response.body()!!.data
                    val guest = data.attributes
                    // The server's resource id sits beside the attributes, not inside them, so it
                    // is copied onto the guest. Without this the returned guest would lack the id
                    // that deleteGuest and editGuest need.
                    guest.id = data.id
                    Result.Success(guest)
                } else {
                    Result.Failure(MiterioException("Add Guest", reservationId, response.message(), response.code()))
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Add Guest", reservationId, "System Error", HttpURLConnection.HTTP_INTERNAL_ERROR))
            }
        }
    }
}
