/*
 * Holds a receipt's summaries, payments and optional consumer-protection data, and derives two
 * formatted address strings from that data.
 */
package com.miterio.model.trip

data class Receipt(
    var id: String = "",
    val tripProtection: Boolean,
    val summary: ReceiptSummary,
    val convertedSummary: ReceiptSummary?,
    val payments: List<ReceiptPayment>,
    val consumerProtectionBC: ReceiptConsumerProtectionBC?
) {

    /**
     * Null whenever consumerProtectionBC or its billingAddress is null.
     */
    val billingAddress: String?
        get() = consumerProtectionBC?.billingAddress?.formattedAddress

    val paymentProcessorAddress: String?
        get() = consumerProtectionBC?.getFormattedPaymentProcessorAddress()
}
