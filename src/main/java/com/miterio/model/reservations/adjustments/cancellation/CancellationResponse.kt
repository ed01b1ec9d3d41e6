/*
 * Models a cancellation reply read through Gson, where each field takes the JSON key of the same
 * name except the "type" key, which fills proceedingType. Nested data classes hold the amount
 * paid, each payment, the refund total with its split across payment methods, and optional
 * external instructions. The type stays a raw string and becomes a ProceedingType only when
 * proceedingTypeEnum is called. Every constructor parameter has a default, so an instance can be
 * built from a payload that leaves keys out.
 */
package com.miterio.model.reservations.adjustments.cancellation

import com.google.gson.annotations.SerializedName
import com.miterio.model.trip.shared.Charges

data class CancellationResponse(
        val uuid: String? = null,
        @SerializedName("type")
        val proceedingType: String = "",
        val start: String? = null,
        val end: String? = null,
        val channel: String? = null,
        val paid: Paid = Paid(),
        val payments: List<Payment> = listOf(),
        val tripProtection: Boolean = false,
        val cancellationOverview: String = "",
        val cancellationInstructions: String? = null,
        val cancellationInstructionsExtended: String? = null,
        val externalInstructions: ExternalInstructions? = null,
        val refund: Refund = Refund(),
        val fsc: PaymentAmount = PaymentAmount(),
        val charges: Charges? = null,
        val expiresAt: String? = null
) {

    /**
     * serverName is the exact wire string that proceedingTypeEnum compares against; Unknown is
     * returned only from its else branch, for any unlisted string.
     */
    enum class ProceedingType(val serverName: String) {
        FullRefund("FULL_REFUND"),
        PartialRefund("PARTIAL_REFUND"),
        NoRefund("NO_REFUND"),
        NotFundsCollected("NO_FUNDS_COLLECTED"),
        NotAllowed("NOT_ALLOWED"),
        External("EXTERNAL"),
        Unknown("")
    }

    data class Paid(
        val total: Double = 0.0,
        val currency: String = DEFAULT_CURRENCY,
        val conversionRate: Double? = null
    )

    data class Payment(
            val lastFour: String? = null,
            val isRefund: Boolean? = null,
            val method: String = "",
            val methodType: String? = null,
            val created: String = "",
            val amount: Amount = Amount()
    )

    data class Amount(val total: Double = 0.0, val currency: String = DEFAULT_CURRENCY)

    /**
     * Adds an optional percentage to an amount; used for fsc and for both the refunded and paid
     * side of each distribution entry.
     */
    data class PaymentAmount(
            val total: Double = 0.0,
            val percentage: Int? = null,
            val currency: String = DEFAULT_CURRENCY
    )

    data class ExternalInstructions(
            val overview: String = "",
            val url: String? = null
    )

    /**
     * Pairs the refund total with a per-method breakdown, where each entry sets the refunded
     * amount against what was originally paid.
     */
    data class Refund(
            val totalRefundAmount: Amount = Amount(),
            val distribution: List<Distribution> = listOf()
    ) {
        data class Distribution(
                val type: String = "",
                val methodType: String? = null,
                val lastFour: String? = null,
                val refundAmount: PaymentAmount = PaymentAmount(),
                val paidAmount: PaymentAmount = PaymentAmount(),
                val paidDate: String = ""
        )
    }

    companion object {
        /**
         * Shared fallback currency for Paid, Amount and PaymentAmount when the payload names none.
         */
        private const val DEFAULT_CURRENCY = "USD"
    }

    /**
     * Matching is exact and case-sensitive, e.g. "PARTIAL_REFUND" gives PartialRefund while
     * "partial_refund" gives Unknown; the result is recomputed on each call.
     */
    fun proceedingTypeEnum() = when (proceedingType) {
        ProceedingType.FullRefund.serverName-> ProceedingType.FullRefund
        ProceedingType.PartialRefund.serverName-> ProceedingType.PartialRefund
        ProceedingType.NoRefund.serverName-> ProceedingType.NoRefund
        ProceedingType.NotFundsCollected.serverName-> ProceedingType.NotFundsCollected
        ProceedingType.NotAllowed.serverName -> ProceedingType.NotAllowed
        ProceedingType.External.serverName -> ProceedingType.External
        else-> ProceedingType.Unknown
    }
}
