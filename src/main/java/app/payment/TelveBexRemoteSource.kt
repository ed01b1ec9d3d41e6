/*
 * Contract for sending a TelveBexBody for one reservation id and getting a NetworkResult back.
 */
package app.payment

import com.miterio.model.reservations.adjustments.lanrolio.TelveBexBody
import com.miterio.model.reservations.adjustments.lanrolio.TelveBexResponse
import data.vacasa.NetworkResult

interface TelveBexRemoteSource {
  suspend fun telveBex(reservationId: String, body: TelveBexBody): NetworkResult<TelveBexResponse>
}
