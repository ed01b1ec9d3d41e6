/*
 * Shows cancellation content as a vertically scrolling list with one row per entry in sections.
 * Each row is drawn by a composable chosen from that entry's state variant, so the list's order
 * and contents come entirely from the caller.
 */
package reservations.cancellation.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.cancellation.composables.CancelReservationCharges
import app.cancellation.composables.CancelReservationInstructions
import app.cancellation.composables.CancelReservationOriginalPayment
import app.cancellation.composables.CancelReservationSuccess
import app.cancellation.composables.CancelReservationRefunds
import app.loading.VCLoadingIndicator

import cancelreservation.CancelReservationState2

@Composable
fun CancelReservationSections(
    modifier: Modifier = Modifier,
    sections: List<CancelReservationState2>,
) {
    LazyColumn(modifier = modifier.testTag("Cancel reservation sections")) {
        // The row key is the section's type, so two entries with the same type in one list give
        // duplicate keys, which LazyColumn rejects at runtime; keeping type unique per list also
        // lets rows keep their identity when sections are added or removed.
        items(
            count = sections.size,
            key = { index -> sections[index].type },
        ) { index ->
            val section = sections[index]
            SectionItem(section)
        }
    }
}

@Composable
private fun SectionItem(section: CancelReservationState2) {
    // Each state variant is handed to its own section composable; the charges and refund variants
    // are passed whole, while the other variants pass only the fields their composable needs.
    when (section) {
        // LoadingState is matched by equality rather than with is, so it is a single object, and
        // it shows a padded loading indicator with its own test tag.
        CancelReservationState2.LoadingState -> VCLoadingIndicator(
            Modifier.padding(24.dp).testTag("Cancel reservation sections loading")
        )
        is CancelReservationState2.OverallInstructionsState -> CancelReservationInstructions(
            instructions = section.instructions,
            title = section.externalInstructions,
        )
        is CancelReservationState2.OriginalPaymentState -> CancelReservationOriginalPayment(
            formattedAmount = section.formattedAmount
        )
        is CancelReservationState2.CancellationChargesState -> CancelReservationCharges(
            charges = section
        )
        is CancelReservationState2.RefundDetailsState -> CancelReservationRefunds(
            refund = section
        )
        is CancelReservationState2.SuccessState -> CancelReservationSuccess(
            section.additionalInstructions
        )
        else -> Unit
    }
}
