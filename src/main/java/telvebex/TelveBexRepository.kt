/*
 * Abstracts submitting a TelveBexBody for a reservation and returns the outcome as a
 * NetworkResult.
 */
package telvebex

import com.miterio.model.reservations.adjustments.lanrolio.TelveBexBody
import com.miterio.model.reservations.adjustments.lanrolio.TelveBexResponse
import data.vacasa.NetworkResult

interface TelveBexRepository {
    suspend fun tokenizePayment(
        reservationId: String,
        body: TelveBexBody
    ): NetworkResult<TelveBexResponse>
}
