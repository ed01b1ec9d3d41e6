/*
 * Sends the request through NetworkSource.requestData with a fixed description, calling
 * payTokenizedBalance with the given reservation id and body.
 */
package app.payment

import com.miterio.model.reservations.adjustments.lanrolio.TelveBexBody
import com.miterio.model.reservations.adjustments.lanrolio.TelveBexResponse
import data.vacasa.NetworkResult
import datalayer.network.NetworkSource
import retrofit2.Retrofit
import telvebex.TelveBexApi

class TelveBexRemoteSourceImplementation(private val tripsRetrofit: Retrofit) : NetworkSource(), TelveBexRemoteSource {

  /**
   * Built lazily, so the Retrofit service is created once per instance, on the first call.
   */
  private val tripsApiServices: TelveBexApi by lazy { tripsRetrofit.create(TelveBexApi::class.java) }
  override suspend fun telveBex(reservationId: String, body: TelveBexBody): NetworkResult<TelveBexResponse> = requestData("Fetch tokenization payment") {
    tripsApiServices.payTokenizedBalance(reservationId, body)
  }

}
