/*
 * Feeds CancellationPreviewMapper previews that differ only in proceeding type and charges, and
 * checks the list of sections it returns. Most checks compare section classes, while the
 * no-refund, external and error cases compare whole values, text included.
 */
package cancelreservation

import androidx.test.core.app.ApplicationProvider
import com.miterio.guests.R
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import com.miterio.model.trip.shared.Charges
import host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The cancel screen's sections as built from a preview: which sections each outcome shows, in
 * which order, and the generic error for a missing or unknown preview.
 */
@RunWith(AppRunner::class)
class CancellationPreviewMapperTest {
    /**
     * Taken from the application so the generic error string matches the one the mapper reads.
     */
    private val resources = ApplicationProvider.getApplicationContext<android.app.Application>().resources

    /**
     * Every preview carries an overview, external instructions, payment and refund, so any missing
     * section comes from the type, not from missing data.
     */
    private fun preview(type: String, charges: Charges? = null) = CancellationResponse(
        proceedingType = type,
        cancellationOverview = "Cancel before check-in",
        externalInstructions = CancellationResponse.ExternalInstructions(overview = "Contact the partner"),
        paid = CancellationResponse.Paid(total = 500.0),
        refund = CancellationResponse.Refund(totalRefundAmount = CancellationResponse.Amount(total = 250.0)),
        charges = charges
    )

    /**
     * Compares only which sections appear and in what order, not their contents.
     */
    private fun kinds(items: List<CancelReservationState2>) = items.map { it::class }

    @Test
    fun refundsShowPaymentAndRefundAndPartialOnesTheirCharges() {
        val full = CancellationPreviewMapper.map(preview("FULL_REFUND", Charges()), resources)
        assertEquals(
            listOf(CancelReservationState2.OverallInstructionsState::class, CancelReservationState2.OriginalPaymentState::class,
                CancelReservationState2.RefundDetailsState::class),
            kinds(full)
        )
        // The overview of a non-external preview carries no contact block.
        assertNull((full[0] as CancelReservationState2.OverallInstructionsState).externalInstructions)

        // With charges present, the partial refund puts its charges section between payment and
        // refund.
        val partial = CancellationPreviewMapper.map(preview("PARTIAL_REFUND", Charges()), resources)
        assertEquals(
            listOf(CancelReservationState2.OverallInstructionsState::class, CancelReservationState2.OriginalPaymentState::class,
                CancelReservationState2.CancellationChargesState::class, CancelReservationState2.RefundDetailsState::class),
            kinds(partial)
        )
        // Without charges the charges section is dropped, which leaves three.
        assertEquals(3, CancellationPreviewMapper.map(preview("PARTIAL_REFUND"), resources).size)
    }

    @Test
    fun otherOutcomesShowOnlyTheOverviewAndExternalOnesTheContact() {
        val none = CancellationPreviewMapper.map(preview("NO_REFUND"), resources)
        // The external instructions in the preview are left out for a no-refund outcome.
        assertEquals(listOf(CancelReservationState2.OverallInstructionsState("Cancel before check-in")), none)

        val external = CancellationPreviewMapper.map(preview("EXTERNAL"), resources)
        assertEquals(
            listOf(CancelReservationState2.OverallInstructionsState("Cancel before check-in", "Contact the partner")),
            external
        )
    }

    @Test
    fun missingOrUnknownPreviewShowsTheGenericError() {
        // A single overview section holding the generic error text.
        val error = listOf(CancelReservationState2.OverallInstructionsState(resources.getString(R.string.CancelReservationGenericError)))
        assertEquals(error, CancellationPreviewMapper.map(null, resources))
        // An unrecognized proceeding type falls back to the same error as a null preview.
        assertEquals(error, CancellationPreviewMapper.map(preview("SOMETHING_NEW"), resources))
    }
}
