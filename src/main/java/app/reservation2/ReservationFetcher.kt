/*
 * Thin, stateless facade over ReservationRepository for a single reservation by ID: a network
 * refresh, a detail fetch, a plain load and a Flow to observe. Each call forwards directly to the
 * repository. Companion extensions turn a TripReservation into payment form prefill data, using
 * the primary guest's name and whether the balance can be paid with Amex.
 */
package app.reservation2

import app.reservation.repository.ReservationRepository
import booking.payment.form.PaymentFormPrefillInfo
import com.miterio.model.trip.TripReservation
import data.vacasa.NetworkResult
import wifi.defaultCurrency

class ReservationFetcher(
    private val reservationsRepository: ReservationRepository,
) {
    /**
     * The names differ from their targets: fetchReservationState calls refreshReservation, while
     * fetchReservationResult calls fetchReservationDetail.
     */
    suspend fun fetchReservationState(reservationId: String): NetworkResult<TripReservation?> =
        reservationsRepository.refreshReservation(reservationId)

    suspend fun fetchReservationResult(reservationId: String): NetworkResult<TripReservation?> =
        reservationsRepository.fetchReservationDetail(reservationId)

    suspend fun loadReservation(reservationId: String): TripReservation? =
        reservationsRepository.getReservation(reservationId)

    fun observeReservation(reservationId: String): kotlinx.coroutines.flow.Flow<TripReservation?> =
        reservationsRepository.observeReservation(reservationId)

    companion object {
        /**
         * Maps a [TripReservation] to a [PaymentFormPrefillInfo] built from the primary guest's name
         * and the balance-payment currency.
         */
        fun TripReservation.toSummary(): PaymentFormPrefillInfo =
            PaymentFormPrefillInfo(
                identification = PaymentFormPrefillInfo.Identification(
                    firstName = guests.primary.firstName,
                    lastName = guests.primary.lastName,
                ),
                paymentConditions = PaymentFormPrefillInfo.PaymentConditions(
                    canPayWithAmex = isPayBalanceInDefaultCurrency(),
                    paymentType = PaymentFormPrefillInfo.PaymentType.CreditCard,
                ),
            )

        /**
         * Returns `true` if the reservation's balance-payment currency is the default currency.
         */
        fun TripReservation.isPayBalanceInDefaultCurrency(): Boolean {
            // canPayWithAmex in toSummary is true only when this code equals defaultCurrency
            // exactly; any other code gives false.
            val balanceCurrency = requiredActions.payBalance.currencyCode
            return defaultCurrency == balanceCurrency
        }
    }
}
