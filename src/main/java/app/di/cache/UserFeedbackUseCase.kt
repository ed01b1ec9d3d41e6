/*
 * Submits user feedback together with the IDs of pending trip reservations. It fetches those IDs
 * first, wraps them with the text and category in a FeedbackParameter, and returns the help
 * repository's send result unchanged.
 */
package app.di.cache

import result.Result
import app.trip.TripReservationDataRepository
import com.miterio.model.FeedbackParameter
import help.datasource.HelpRepository

class UserFeedbackUseCase(
    private val reservationsRepository: TripReservationDataRepository,
    private val helpDataRepository: HelpRepository,
) {

    suspend fun submit(feedback: String, category: String): Result<Unit> {
        val tripReservations = reservationsRepository.fetchPendingReservationIds()
        val feedbackData = FeedbackParameter(
            feedback = feedback,
            category = category,
            reservationIds = tripReservations
        )
        return helpDataRepository.sendFeedback(feedbackData)
    }
}
