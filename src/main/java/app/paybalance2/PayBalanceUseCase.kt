/*
 * Pays the outstanding balance on a reservation. It reads the locally stored reservation, turns
 * its balance-due text into a number, and builds a payment body from that amount, its currency and
 * the card form, then hands it to the repository. Both local checks stop early with a logged
 * NetworkError tagged "Pay Balance", so no payment request is sent when either check fails.
 */
package app.paybalance2

import app.reservation.repository.ReservationRepository
import booking.payment.form.PaymentState.CardPaymentState.CardForm
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentBody
import com.miterio.model.trip.requiredactions.balancepayment.ReservationBalancePaymentResponse
import data.vacasa.NetworkResult
import logging.Logger

/**
 * Contains business logic for paying balance on a reservation.
 */
class PayBalanceUseCase(private val reservationsRepository: ReservationRepository) {

    suspend fun forReservation(
        reservationId: String,
        cardForm: CardForm
    ): NetworkResult<ReservationBalancePaymentResponse> {

        val reservation = reservationsRepository.getReservation(reservationId)
        if (reservation == null) {
            val error = "Can't pay balance for reservation: $reservationId, " +
                    "local reservation not found"
            Logger.error(error)
            return NetworkResult.NetworkError("Pay Balance", error)
        }
        val payBalance = reservation.requiredActions.payBalance
        val balanceDue = payBalance.balanceDue
        // The amount is parsed from text: "125.50" gives 125.5, while "$125.50" or "1,250.00" give
        // null and lead to the error below.
        val balanceDueAmount = balanceDue.toDoubleOrNull()
        if (balanceDueAmount == null) {
            val error = "Can't pay balance for reservation: $reservationId, " +
                    "the balance due was not parsable to double: $balanceDue"
            Logger.error(error)
            return NetworkResult.NetworkError("Pay Balance", error)
        }

        val amount = ReservationBalancePaymentBody.Amount(
            payBalance.currencyCode,
            balanceDueAmount
        )
        val body = with(CardForm) { ReservationBalancePaymentBody(amount, cardForm.toPayee(), cardForm.toPaymentInstrument()) }
        return reservationsRepository.payBalance(reservationId, body)
    }
}
