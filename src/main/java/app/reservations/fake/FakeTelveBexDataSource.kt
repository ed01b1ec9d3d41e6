/*
 * Stands in for TelveBexRemoteSource by returning one shared, reassignable result. That result is
 * a Success wrapping TokenizationFixture.response unless a caller sets state to something else.
 */
package app.reservations.fake

import app.fixtures.TokenizationFixture
import app.payment.TelveBexRemoteSource
import com.miterio.model.reservations.adjustments.lanrolio.TelveBexBody
import com.miterio.model.reservations.adjustments.lanrolio.TelveBexResponse
import data.vacasa.NetworkResult

object FakeTelveBexDataSource : TelveBexRemoteSource {

    private val successfulState = NetworkResult.Success(TokenizationFixture.response)
    private val emptyState: NetworkResult<TelveBexResponse> = NetworkResult.NetworkError()

    // customization
    var state: NetworkResult<TelveBexResponse> = successfulState
        set(value) {
            if (field !== value) {
                field = value
            }
        }

    /**
     * The reservation id and body are ignored; each call returns state as it is at that moment.
     */
    override suspend fun telveBex(
        reservationId: String,
        body: TelveBexBody,
    ): NetworkResult<TelveBexResponse> {
        // customization
        return this@FakeTelveBexDataSource.state
    }
}
