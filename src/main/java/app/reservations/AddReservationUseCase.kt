/*
 * Adds a reservation by sending the confirmation code, then fetches the reservation's detail, and
 * turns each network outcome into an AddReservationResult. Failures of the add step go through
 * mapFailure, which splits 403 and 404 from all other codes. If the add succeeds but the detail
 * fetch fails, the result is ReservationUpdate.
 */
package app.reservations

import app.reservation.repository.ReservationRepository
import com.miterio.shared.datalayer.result.MiterioException
import data.vacasa.NetworkResult
import result.Result
import logging.Logger

class AddReservationUseCase(private val reservationsRepository: ReservationRepository) {

    /**
     * The detail fetch uses the id returned in the Success data, not the reservationId argument.
     * An Error that is not a NetworkError is replaced by a NetworkError holding only the "Add
     * trip" text, so its own details are lost before mapping.
     */
    suspend fun addReservation(reservationId: String, confirmationCode: String): AddReservationResult {
        val response = reservationsRepository.updateReservationField(reservationId, confirmationCode)
        return when (response) {
            is NetworkResult.NetworkError -> mapFailure(response)
            is NetworkResult.Success -> updateReservation(response.data)
            is NetworkResult.Error -> mapFailure(NetworkResult.NetworkError("Add trip"))
        }
    }

    /**
     * The add has already succeeded at this point, so any Error here is logged and reported as
     * ReservationUpdate with the id.
     */
    private suspend fun updateReservation(reservationId: String): AddReservationResult {
        val response = reservationsRepository.fetchReservationDetail(reservationId)
        return when (response) {
            is NetworkResult.Error -> {
                Logger.warn("Reservation added but it could not be updated")
                AddReservationResult.AddReservationError.ReservationUpdate(reservationId)
            }
            is NetworkResult.Success -> AddReservationResult.Success(reservationId)
        }
    }

    /**
     * A null message becomes an empty string. A code of 403 or 404 gives NotFound, while 500 gives
     * Generic. Both wrap a Result.Failure built from the MiterioException.
     */
    private fun mapFailure(networkError: NetworkResult.NetworkError<String>): AddReservationResult.AddReservationError =
        MiterioException("Add trip", networkError.message.orEmpty(), networkError.code)
            .let { it: MiterioException -> Result.Failure(it) }
            .let {
                when (networkError.isForbiddenOrNotFound()) {
                    true -> AddReservationResult.AddReservationError.NotFound(it)
                    false -> AddReservationResult.AddReservationError.Generic(it)
                }
            }

    sealed class AddReservationResult {
        data class Success(val reservationId: String) : AddReservationResult()
        sealed class AddReservationError : AddReservationResult() {
            data class NotFound(val legacyResult: Result.Failure) : AddReservationError()
            data class Generic(val legacyResult: Result.Failure) : AddReservationError()
            data class ReservationUpdate(val reservationId: String) : AddReservationError()
        }
    }

    private fun NetworkResult.NetworkError<*>.isForbiddenOrNotFound(): Boolean {
        return code == CODE_FORBIDDEN || code == CODE_NOT_FOUND
    }

    private companion object {
        const val CODE_NOT_FOUND = 404
        const val CODE_FORBIDDEN = 403
    }
}
