/*
 * Declares the Retrofit endpoints for trips. They cover listing and loading trips, adding one,
 * required actions, receipts, guests, vehicles, and three preview/persist pairs of reservation
 * adjustments. Each method is a suspend call returning a Retrofit Response, so a non-2xx status
 * does not throw and callers must check it themselves. Data sent and received is wrapped in VCData
 * for one item or VCArrayData for a list, except for the Void responses.
 */
package app.trip

import com.miterio.model.reservations.adjustments.ReservationAdjustmentPersistBody
import com.miterio.model.reservations.adjustments.cancellation.CancellationPersistPostBody
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioPersistResponse
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPersistResponse
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewBody
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewResponse
import com.miterio.model.trip.AddReservationPostBody
import com.miterio.model.trip.GuestRequest
import com.miterio.model.trip.Receipt
import com.miterio.model.trip.ReservationGuest
import com.miterio.model.trip.Trip
import com.miterio.model.trip.TripReservation
import com.miterio.model.trip.requiredactions.AcceptAgreementResponse
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import com.miterio.shared.model.jsonapi.VCArrayData
import com.miterio.shared.model.jsonapi.VCData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve against the host root of the base URL, while those without
 * are appended to the base URL's path. The two forms reach the same place only when the base URL
 * has no path segment.
 */
interface TripsApi {
    @GET("v1/trips")
    suspend fun getTrips(): Response<VCArrayData<Trip>>

    /**
     * Only this call and addTrip send the Accept-Version: v2 header. A null refresh, the default,
     * leaves refreshCache out of the query, while true or false is sent as text.
     */
    @GET("v1/trips/{reservationId}")
    @Headers("Accept-Version: v2")
    suspend fun getTrip(
        @Path("reservationId") reservationId: String,
        @Query(value = "refreshCache") refresh: Boolean? = null
    ): Response<VCData<TripReservation>>

    @POST("v1/trips")
    @Headers("Accept-Version: v2")
    suspend fun addTrip(
        @Body post: VCData<AddReservationPostBody>
    ): Response<VCData<Trip>>

    /**
     * A Void response has no body to read, so success is judged from the status code alone.
     */
    @POST("v1/trips/{reservationId}/required-actions/opt-out-vehicle-registration")
    suspend fun optOutVehicleRegistration(@Path("reservationId") reservationId: String): Response<Void>

    @POST("v1/trips/{reservationId}/required-actions/agree-to-contract")
    suspend fun acceptAgreement(
        @Path("reservationId") reservationId: String
    ): Response<VCData<AcceptAgreementResponse>>

    @GET("v1/trips/{reservationId}/receipt")
    suspend fun getReceipt(
        @Path("reservationId") reservationId: String
    ): Response<VCData<Receipt>>

    /**
     * Guest removal and update are addressed by guest id alone, while addGuest nests the guest
     * under its reservation id.
     */
    @DELETE("/v1/trips/guests/{guestId}")
    suspend fun removeGuest(
        @Path("guestId") guestId: String
    ): Response<Void>

    @PUT("/v1/trips/guests/{guestId}")
    suspend fun updateGuest(
        @Path("guestId") guestId: String,
        @Body post: VCData<GuestRequest>
    ): Response<Void>

    @POST("/v1/trips/{reservationId}/vehicles")
    suspend fun registerVehicles(
        @Path("reservationId") reservationId: String,
        @Body post: VCArrayData<RegisteredVehicle>
    ): Response<Void>

    @POST("/v1/trips/{reservationId}/guests")
    suspend fun addGuest(
        @Path(value = "reservationId") reservationId: String,
        @Body post: VCData<GuestRequest>
    ): Response<VCData<ReservationGuest>>

    /**
     * The cancellation preview needs only the id, and its persist step takes a
     * CancellationPersistPostBody. The DorreRo and LanroLio persist steps share
     * ReservationAdjustmentPersistBody, and only the DorreRo preview takes a body.
     */
    @POST("v1/trips/{reservationId}/cancellation/preview")
    suspend fun previewCancellation(
        @Path(value = "reservationId") reservationId: String
    ): Response<VCData<CancellationResponse>>

    @POST("v1/trips/{reservationId}/cancellation/persist")
    suspend fun persistCancellation(
        @Path(value = "reservationId") reservationId: String,
        @Body post: VCData<CancellationPersistPostBody>
    ): Response<VCData<CancellationResponse>>

    @POST("/v1/trips/{reservationId}/orphan-night/preview")
    suspend fun previewDorreRo(
        @Path(value = "reservationId") reservationId: String,
        @Body post: VCData<DorreRoPreviewBody>
    ): Response<VCData<DorreRoPreviewResponse>>

    @POST("/v1/trips/{reservationId}/orphan-night/persist")
    suspend fun persistDorreRo(
        @Path(value = "reservationId") reservationId: String,
        @Body post: VCData<ReservationAdjustmentPersistBody>
    ): Response<VCData<DorreRoPersistResponse>>

    @POST("v1/trips/{reservationId}/late-checkout/preview")
    suspend fun previewLanroLio(
        @Path("reservationId") reservationId: String
    ): Response<VCData<LanroLioResponse>>

    @POST("/v1/trips/{reservationId}/late-checkout/persist")
    suspend fun persistLanroLio(
        @Path(value = "reservationId") reservationId: String,
        @Body post: VCData<ReservationAdjustmentPersistBody>
    ): Response<VCData<LanroLioPersistResponse>>
}
