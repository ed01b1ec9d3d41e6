package com.miterio.model.trip.requiredactions

import org.threeten.bp.ZonedDateTime

/**
 * dateSigned has the same ZonedDateTime type as ContractAgreement.completedDate.
 */
data class ContractAgreementDate(
    val success: Boolean,
    val dateSigned: ZonedDateTime
)
