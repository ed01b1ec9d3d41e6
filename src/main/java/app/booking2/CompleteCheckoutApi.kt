/*
 * Declares the single Retrofit call that finishes a checkout, posting raw BillingInfo and reading
 * CompleteCheckoutResponse without BookingApi's VCData wrapper.
 */
package app.booking2

import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.CompleteCheckoutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CompleteCheckoutApi {
    @POST("v1/checkout/complete/cid/{checkoutId}")
    suspend fun completeCheckout(
        @Path("checkoutId") checkoutId: String,
        @Body paymentInfo: BillingInfo
    ): Response<CompleteCheckoutResponse>

}
