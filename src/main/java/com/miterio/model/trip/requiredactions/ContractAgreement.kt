package com.miterio.model.trip.requiredactions

import hq.s_2

import jq.b_2

data class ContractAgreement(
    val name: String = "",
    var completed: Boolean = false,
    var completedDate: s_2? = null,
    val requiresWetSignature: Boolean = false,
    val terms: ContractAgreementTerms = ContractAgreementTerms(),
    val wetSignatureDetails: ContractAgreementWetSignatureDetails? = null
) {
    /**
     * Returns an empty string while completedDate is null, otherwise the date formatted as MMM dd,
     * yyyy.
     */
    fun displayedDate(): String {
        return if (completedDate != null) b_2.h("MMM dd, yyyy").b(completedDate) else ""
    }
}
