/*
 * Wraps one ContractAgreementDate, carrying its success flag and signing time.
 */
package com.miterio.model.trip.requiredactions

data class AcceptAgreementResponse(
    val contractAgreementDate: ContractAgreementDate
)
