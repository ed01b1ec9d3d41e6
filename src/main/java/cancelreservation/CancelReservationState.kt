package cancelreservation

import android.content.res.Resources
import cancelreservation.CancelReservationState2.SuccessState
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import data.vacasa.NetworkResult

/**
 * State data for the cancellation preview screen ([CancelReservationScreen])
 */
data class CancelReservationState(
    // screen to return to when navigating back
    val backNavigation: ReturnTarget = ReturnTarget.Reservation,

    // whether the full screen loading indicator is shown
    val showFullScreenLoading: Boolean = false,

    // sections displayed in the screen
    val sections: List<CancelReservationState2> = CancelReservationState2.states,

    // controls whether the error or confirmation dialog is shown
    val displayDialog: DialogType = DialogType.None,

    // text used in the confirmation dialog
    val confirmationDialog: ConfirmationDialog = ConfirmationDialog(),

    // content used in the post-confirmation success view
    val success: SuccessState = SuccessState(),

    // the contents of the footer action button
    val footer: FooterAction = FooterAction.Hidden,
) {
    enum class ReturnTarget {
        Reservation,
        ReservationsList
    }

    data class ConfirmationDialog(
        val instructions: String? = null
    )

    enum class DialogType {
        None,
        Confirmation,
        Error,
    }

    companion object {
        /**
         * One shared default instance. States are derived from it only through copy(), so it is
         * never modified.
         */
        private val EMPTY = CancelReservationState()
        fun defaultState() = EMPTY

        /**
         * Also clears any dialog, so the confirmation dialog does not stay open behind the loading
         * indicator.
         */
        fun CancelReservationState.showLoading() =
            copy(showFullScreenLoading = true, displayDialog = DialogType.None)

        // Clears the displayed dialog
        fun CancelReservationState.hideLoading() =
            copy(showFullScreenLoading = false, displayDialog = DialogType.None)

        fun CancelReservationState.hasSuccessSection() =
            sections.any(SuccessState::class::isInstance)

        /**
         * Change the screen state to show the confirmation dialog
         */
        fun CancelReservationState.showConfirmation() =
            copy(displayDialog = DialogType.Confirmation)

        /**
         * With a null response, both instruction texts are null and the footer is Unavailable.
         */
        fun fromResponse(
            response: CancellationResponse?,
            resources: Resources,
        ) = defaultState().copy(
            sections = CancellationPreviewMapper.map(
                response = response,
                resources = resources,
            ),
            confirmationDialog = ConfirmationDialog(
                instructions = response?.cancellationInstructions,
            ),
            success = SuccessState(additionalInstructions = response?.cancellationInstructionsExtended),
            footer = FooterAction.fromResponse(response),
        )

        /**
         * Applies the result of the cancellation action to the state
         */
        fun CancelReservationState.applyResult(result: NetworkResult<Unit>?): CancelReservationState {
            // A null result counts as a failure, the same as a network error.
            val success = when (result) {
                null,
                is NetworkResult.Error -> false
                is NetworkResult.Success -> true
            }
            // On success, only the success view is shown, the footer becomes Back and back
            // navigation goes to the reservations list. On failure, sections and footer stay as
            // they were, so the submit button remains, and the error dialog is shown.
            return copy(
                backNavigation = if (success)
                    ReturnTarget.ReservationsList
                else
                    ReturnTarget.Reservation,
                showFullScreenLoading = false,
                sections = if (success) listOf(this.success) else sections,
                displayDialog = if (success) DialogType.None else DialogType.Error,
                footer = if (success) FooterAction.Back else footer,
            )
        }
    }
}
