/*
 * Declares tracking for taps on two reservation required actions.
 */
package requiredactions.analytics

interface RequiredActionsAnalytics {

    fun trackBeforeYouLeaveClicked(reservationId: String)

    suspend fun trackOnSignAgreementClicked(reservationId: String)
}
