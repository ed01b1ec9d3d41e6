/*
 * Implements TelveBexRepository by passing each tokenizePayment call's arguments unchanged to the
 * remote source's telveBex method and returning its NetworkResult as is.
 */
package telvebex

import app.payment.TelveBexRemoteSource
import com.miterio.model.reservations.adjustments.lanrolio.TelveBexBody
import com.miterio.model.reservations.adjustments.lanrolio.TelveBexResponse
import data.vacasa.NetworkResult

class TelveBexRepositoryImpl(
    private val telveBexRemoteSource: TelveBexRemoteSource
) : TelveBexRepository {

    override suspend fun tokenizePayment(
        reservationId: String,
        body: TelveBexBody
    ): NetworkResult<TelveBexResponse> {
        return telveBexRemoteSource.telveBex(reservationId, body)
    }
}
