/*
 * Holds a receipt's addresses and licence details, and renders the business side as newline-joined
 * text.
 */
package com.miterio.model.trip

data class ReceiptConsumerProtectionBC(
    val billingAddress: ReceiptAddress,
    val businessAddress: ReceiptAddress,
    val businessLicense: String,
    val businessLicenseeName: String,
) {

    fun getFormattedPaymentProcessorAddress() = with(businessAddress) {
        // Null or empty parts are skipped, so no blank lines appear.
        listOf(businessLicenseeName, formattedAddress, businessLicense, phone)
            .filterNot { it.isNullOrEmpty() }
            .joinToString("\n")
    }
}
