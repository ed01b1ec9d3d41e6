/*
 * Holds one contract agreement's terms and completion state; completed and completedDate can
 * change, and displayedDate formats that date as text.
 */
package com.miterio.model.trip.requiredactions

import org.threeten.bp.ZonedDateTime

import org.threeten.bp.format.DateTimeFormatter

data class ContractAgreement(
    val name: String = "",
    var completed: Boolean = false,
    var completedDate: ZonedDateTime? = null,
    val requiresWetSignature: Boolean = false,
    val terms: ContractAgreementTerms = ContractAgreementTerms(),
    val wetSignatureDetails: ContractAgreementWetSignatureDetails? = null
) {
    fun displayedDate(): String {
        // Empty when completedDate is unset; MMM gives the default locale's short month name.
        return if (completedDate != null) DateTimeFormatter.ofPattern("MMM dd, yyyy").format(completedDate) else ""
    }
}
