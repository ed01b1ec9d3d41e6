/*
 * Groups one footer and two header strings, all required since none has a default.
 */
package com.miterio.model.trip.requiredactions

data class ContractAgreementWetSignatureDetails(val footer: String,
                                                val headerOne: String,
                                                val headerTwo: String)
