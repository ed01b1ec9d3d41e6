package cancellation

/**
 * Implementations report cancellation analytics; the cancellation type may be null.
 */
interface CancellationTracker {

    /**
     * Send an analytics event to indicate the reservation has successfully cancelled
     */
    fun trackCancelled(reservationId: String)

    /**
     * Send an analytics event to indicate that we attempted to cancel reservation
     */
    fun trackCancelRequest(reservationId: String, cancellationType: String?)
}
