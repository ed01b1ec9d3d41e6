/*
 * Turns a possibly null cancellation preview response into the ordered list of UI states for the
 * cancel screen. map is the only public entry: it picks a builder by the response's proceeding
 * type. Each builder assembles overview, original payment, charges and refund items in a fixed
 * order. Every amount goes through formatAmount with an explicit currency, and each charge
 * sub-section is null when its source list is empty. A null response or an Unknown type yields a
 * single generic error item.
 */
package cancelreservation

import android.content.res.Resources
import app.booking.util.feeAmount
import app.booking.util.paidDateOf
import app.booking.util.rentAmount
import app.booking.util.sumFees
import app.booking.util.sumRent
import app.booking.util.totalAmount
import com.miterio.guests.R
import com.miterio.model.reservations.adjustments.cancellation.CancellationResponse
import com.miterio.model.trip.shared.Charges
import com.miterio.shared.model.util.CurrencyUtils
import logging.Logger
import org.threeten.bp.format.DateTimeFormatter

internal object CancellationPreviewMapper {
    
    /**
     * Returns null when the response has no charges. The total text falls back to an empty string
     * when totalAmount is null, and each sub-section can itself be null.
     */
    private fun buildChargesSection(response: CancellationResponse): CancelReservationState2.CancellationChargesState? {
        return response.charges?.let { charges ->
            CancelReservationState2.CancellationChargesState(
                fees = buildFeesSection(charges),
                taxes = buildTaxesSection(charges),
                rent = buildRentSection(charges),
                formattedTotal = charges.totalAmount?.let { formatAmount(it, charges.bookedCurrency) }.orEmpty()
            )
        }
    }
    
    /**
     * Every amount in this mapper is formatted here with appendCode false and fixedFraction true,
     * so the caller must pass the matching currency along with each amount.
     */
    private fun formatAmount(amount: Double, currency: String): String {
        return CurrencyUtils.formatPositiveAmount(
            amount = amount,
            currencyCode = currency,
            appendCode = false,
            fixedFraction = true
        )
    }
    
    /**
     * Items go in display order: overview, then what was paid, then the refund breakdown. Unlike
     * the partial case, no charges section is added.
     */
    private fun buildFullRefundItems(
        response: CancellationResponse,
        resources: Resources
    ): List<CancelReservationState2> {
        val items = mutableListOf<CancelReservationState2>()
        
        // Overview + instructions.
        items += buildOverviewItem(response)
        
        // Original payment.
        items += buildPaidItem(response)
        
        // Refund breakdown.
        items += buildRefundItem(response, resources)
        
        return items
    }
    
    private fun buildErrorItems(resources: Resources): List<CancelReservationState2> {
        val items = mutableListOf<CancelReservationState2>()
        
        // Error message.
        items += buildGenericErrorItem(resources)
        
        return items
    }
    
    /**
     * Used for every type without a refund breakdown, so only the overview and any external
     * instructions are shown.
     */
    private fun buildNoRefundItems(response: CancellationResponse): List<CancelReservationState2> {
        val items = mutableListOf<CancelReservationState2>()
        
        // Overview + instructions.
        items += buildOverviewItem(response)
        
        return items
    }
    
    /**
     * The original payment is formatted in the paid currency, not the booked currency of the
     * charges.
     */
    private fun buildPaidItem(response: CancellationResponse): CancelReservationState2.OriginalPaymentState {
        val paid = response.paid
        return CancelReservationState2.OriginalPaymentState(
            formattedAmount = formatAmount(paid.total, paid.currency)
        )
    }
    
    private fun buildGenericErrorItem(resources: Resources): CancelReservationState2.OverallInstructionsState {
        return CancelReservationState2.OverallInstructionsState(
            instructions = resources.getString(R.string.CancelReservationGenericError)
        )
    }
    
    /**
     * External instructions are kept only when the type is External and the overview text is
     * non-empty. For any other type, or for an empty or missing overview, the field is null even
     * if the response carries instructions.
     */
    private fun buildOverviewItem(response: CancellationResponse): CancelReservationState2.OverallInstructionsState {
        val externalInstructions =
            if (response.proceedingTypeEnum() == CancellationResponse.ProceedingType.External) {
                response.externalInstructions?.overview?.takeIf { it.isNotEmpty() }
            } else {
                null
            }
        
        return CancelReservationState2.OverallInstructionsState(
            instructions = response.cancellationOverview,
            externalInstructions = externalInstructions
        )
    }
    
    /**
     * Builds every item up front, then inserts the charges section between payment and refund only
     * when the response had charges. The list therefore has three or four entries.
     */
    private fun buildPartialRefundItems(
        response: CancellationResponse,
        resources: Resources
    ): List<CancelReservationState2> {
        val overviewItem = buildOverviewItem(response)
        val paidItem = buildPaidItem(response)
        val refundItem = buildRefundItem(response, resources)
        val chargesItem = buildChargesSection(response)
        
        return buildList {
            add(overviewItem)
            add(paidItem)
            chargesItem?.let { add(it) }
            add(refundItem)
        }
    }
    
    private fun buildRefundItem(
        response: CancellationResponse,
        resources: Resources
    ): CancelReservationState2.RefundDetailsState {
        // The refund total and each distribution entry use their own currency rather than the
        // booked currency of the charges.
        val refund = response.refund.totalRefundAmount
        return CancelReservationState2.RefundDetailsState(
            formattedTotal = formatAmount(refund.total, refund.currency),
            items = buildDistributionItems(response.refund, resources)
        )
    }
    
    /**
     * Each fee or tax becomes a named line. Entries whose feeAmount returns null are skipped
     * rather than shown as zero.
     */
    private fun buildFeeOrTaxEntries(
        items: List<com.miterio.model.trip.shared.Charges.FeeOrTax>,
        currency: String
    ): List<CancelReservationState2.CancellationChargesState.Charge.ChargeItem> {
        return items
            .mapNotNull {
                val amount = it.feeAmount() ?: return@mapNotNull null
                CancelReservationState2.CancellationChargesState.Charge.ChargeItem(
                    name = it.name,
                    formattedAmount = formatAmount(amount, currency)
                )
            }
    }
    
    /**
     * Returns null when there are no fees, so the charges state can omit the block. The header
     * total uses sumFees over the full list, while the lines come from buildFeeOrTaxEntries.
     */
    private fun buildFeesSection(charges: Charges): CancelReservationState2.CancellationChargesState.Charge? {
        return if (charges.fees.isNotEmpty()) {
            charges.let {
                CancelReservationState2.CancellationChargesState.Charge(
                    title = R.string.CancelReservationChargesFees,
                    formattedAmount = formatAmount(it.fees.sumFees(), it.bookedCurrency),
                    items = buildFeeOrTaxEntries(it.fees, it.bookedCurrency)
                )
            }
        } else null
    }
    
    /**
     * Produces one item per distribution entry. The date uses the yyyy-MM-dd pattern and becomes
     * an empty string when paidDateOf gives null. The description string receives the formatted
     * amount and that date as its two arguments, so a missing date still yields a description with
     * an empty date slot. The same formatted amount is also stored on its own.
     */
    private fun buildDistributionItems(
        refund: CancellationResponse.Refund,
        resources: Resources
    ): List<CancelReservationState2.RefundDetailsState.RefundItem> {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        
        return refund.distribution.map { distribution ->
            val formattedAmount = formatAmount(distribution.paidAmount.total, distribution.paidAmount.currency)
            val formattedRefundDate = distribution.paidDateOf()?.format(formatter).orEmpty()
            val formattedDescription = resources.getString(
                R.string.CancelReservationRefundDate,
                formattedAmount,
                formattedRefundDate
            )
            
            CancelReservationState2.RefundDetailsState.RefundItem(
                methodType = distribution.methodType,
                lastFourCardDigits = distribution.lastFour,
                formattedDate = formattedDescription,
                formattedAmount = formattedAmount
            )
        }
    }
    
    /**
     * Rent lines carry only an amount and no name. Items whose rentAmount is null are left out,
     * while the header total comes from sumRent over the whole list.
     */
    private fun buildRentSection(charges: Charges): CancelReservationState2.CancellationChargesState.Charge? {
        return if (charges.rent.isNotEmpty()) {
            charges.let {
                CancelReservationState2.CancellationChargesState.Charge(
                    title = R.string.CancelReservationChargesRent,
                    formattedAmount = formatAmount(it.rent.sumRent(), it.bookedCurrency),
                    items = it.rent.mapNotNull {
                        it.rentAmount()?.let {
                            CancelReservationState2.CancellationChargesState.Charge.ChargeItem(
                                formattedAmount = formatAmount(it, charges.bookedCurrency)
                            )
                        }
                    }
                )
            }
        } else null
    }
    
    /**
     * Taxes reuse the fee helpers: sumFees for the total and buildFeeOrTaxEntries for the lines.
     * The section is null when there are no taxes.
     */
    private fun buildTaxesSection(charges: Charges): CancelReservationState2.CancellationChargesState.Charge? {
        return if (charges.taxes.isNotEmpty()) {
            charges.let {
                CancelReservationState2.CancellationChargesState.Charge(
                    title = R.string.CancelReservationChargesTaxes,
                    formattedAmount = formatAmount(it.taxes.sumFees(), it.bookedCurrency),
                    items = buildFeeOrTaxEntries(it.taxes, it.bookedCurrency)
                )
            }
        } else null
    }
    
    
    /**
     * A null response goes straight to the error list without logging. An Unknown type is logged
     * with its raw type and UUID before falling back to the same error list.
     */
    fun map(
        response: CancellationResponse?,
        resources: Resources
    ): List<CancelReservationState2> {
        if (response == null) {
            return buildErrorItems(resources)
        }
        
        return when (response.proceedingTypeEnum()) {
            CancellationResponse.ProceedingType.Unknown -> {
                Logger.log(
                    """
                        When obtaining the cancellation preview the type was not supported.
                        Type: ${response.proceedingType}
                        UUID: ${response.uuid}
                    """.trimIndent()
                )
                buildErrorItems(resources)
            }
            CancellationResponse.ProceedingType.FullRefund -> buildFullRefundItems(response, resources)
            CancellationResponse.ProceedingType.PartialRefund -> buildPartialRefundItems(response, resources)
            // These four types share the overview-only layout. External differs only in that
            // buildOverviewItem may add its instructions.
            CancellationResponse.ProceedingType.NotAllowed,
            CancellationResponse.ProceedingType.NotFundsCollected,
            CancellationResponse.ProceedingType.NoRefund,
            CancellationResponse.ProceedingType.External -> buildNoRefundItems(response)
        }
    }
}
