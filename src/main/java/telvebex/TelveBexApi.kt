/*
 * Declares the Retrofit endpoints that post a payment against a reservation, either with a plain
 * balance-payment body or with a TelveBexBody to the tokenized path.
 */
package telvebex

import com.miterio.model.reservations.adjustments.lanrolio.TelveBexBody
import com.miterio.model.reservations.adjustments.lanrolio.TelveBexResponse
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentBody
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentResponse
import com.miterio.shared.model.jsonapi.VCData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TelveBexApi {

    /**
     * reservationId is substituted into the path, and the body is serialized by the configured
     * converter. Returning Response lets callers inspect the HTTP status instead of getting an
     * exception on error codes.
     */
    @POST("v1/trip/{reservationId}/payments/payment")
    suspend fun payReservationBalance(
        @Path("reservationId") reservationId: String,
        @Body body: ReservationBalancePaymentBody
    ): Response<VCData<ReservationBalancePaymentResponse>>

    @POST("v1/trip/{reservationId}/payments/tokenized")
    suspend fun payTokenizedBalance(
        @Path("reservationId") reservationId: String,
        @Body body: TelveBexBody
    ): Response<VCData<TelveBexResponse>>
}
