/*
 * Holds the contract agreement's text blocks; every field defaults to an empty string except
 * unitText, which defaults to null.
 */
package com.miterio.model.trip.requiredactions

data class ContractAgreementTerms(
        val summaryTitle: String = "",
        val summaryText: String = "",
        val responsibleParties: String = "",
        val rentalTitle: String = "",
        val rentalText: String = "",
        val unitTitle: String = "",
        val unitText: String? = null,
        val addendumOne: String = "",
        val addendumTwo: String = "",
        val agreeToConditionsLabel: String = ""
)
