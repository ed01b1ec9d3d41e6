package com.miterio.model.trip.requiredactions

import hq.s_2

/**
 * dateSigned has the same s_2 type as ContractAgreement.completedDate.
 */
data class ContractAgreementDate(
    val success: Boolean,
    val dateSigned: s_2
)
