/*
 * Renders the reservation-cancellation screen from one CancelReservationState snapshot and turns
 * clicks into navigation callbacks or CancelReservationEvent values sent through contract.onEvent.
 * The screen keeps no state of its own, so each new state redraws the sections, footer, selected
 * dialog and loading overlay.
 */
package reservations.cancellation.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.loading.FullScreenLoading
import app.reservation.cancel.CancelReservationEvents
import app.reservation.cancel.CancelReservationEvents.CancelReservationEvent
import cancelreservation.CancelReservationState
import cancelreservation.FooterAction
import cancellation.dialogs.CancelReservationConfirmationDialog
import cancellation.dialogs.CancelReservationErrorDialog
import cancellation.footer.CancelReservationFooter
import com.miterio.guests.R
import app.typography.BrandedThemeAccessor

@Composable
fun CancellationScreen(
    reservationId: String,
    screen: CancelReservationState,
    contract: CancelReservationEvents,
    onBack: () -> Unit = {},
    onSuccess: () -> Unit = {}
) {
    Scaffold(
        modifier = Modifier
            .semantics(mergeDescendants = false) { isTraversalGroup = true }
            .testTag("CancellationScreen")
            .padding(horizontal = 24.dp),
        topBar = { TopBarCancellation(R.string.CancellationScreenTitle, onBack) },
        backgroundColor = BrandedThemeAccessor.colors.background,
        contentColor = BrandedThemeAccessor.colors.textPrimary
    ) {
        // Applies the Scaffold's inner padding so the content starts below the top bar.
        Column(Modifier.padding(it)) {
            // Weight 1f gives the sections all leftover height, which pushes the footer to the
            // bottom of the column.
            CancelReservationSections(Modifier.weight(1f), screen.sections)
            renderFooter(screen.footer, contract, onBack, onSuccess)
            renderDialogs(reservationId, screen, contract)
        }
        // The loader is drawn after the Column in the same Scaffold content, so it sits on top of
        // the sections and footer.
        if (screen.showFullScreenLoading) {
            FullScreenLoading()
        }
    }
}

@Composable
private fun renderDialogs(
    reservationId: String,
    screen: CancelReservationState,
    contract: CancelReservationEvents
) {
    // The state selects at most one dialog at a time, and None draws nothing.
    when (screen.displayDialog) {
        CancelReservationState.DialogType.None -> {}

        CancelReservationState.DialogType.Confirmation ->
            CancelReservationConfirmationDialog(
                onCloseClicked = { contract.onEvent(CancelReservationEvent.DismissEvent) },
                onConfirmationClicked = {
                    contract.onEvent(CancelReservationEvent.ConfirmCancellation(reservationId))
                },
                screen.confirmationDialog.instructions
            )

        CancelReservationState.DialogType.Error ->
            CancelReservationErrorDialog {
                // Closing the error dialog sends BackEvent rather than calling onBack directly.
                contract.onEvent(CancelReservationEvent.BackEvent)
            }

        else -> {}
    }
}

@Composable
private fun renderFooter(
    footer: FooterAction,
    contract: CancelReservationEvents,
    onBack: () -> Unit,
    onSuccess: () -> Unit
) {
    CancelReservationFooter(footer, onMainButtonClicked = {
        when (footer.actionType) {
            FooterAction.ActionType.BackAction -> onBack()
            FooterAction.ActionType.Submit -> contract.onEvent(CancelReservationEvent.RefreshEvent)
            else -> {}
        }
    }, onCancellationPolicyClicked = onSuccess)
}
