package com.miterio.model.trip

/**
 * rating stays null until the guest has rated the stay. feedbackUrl must already carry a query
 * string, because the review screen appends its own parameters with "&".
 */
data class Review(
    val isEligible: Boolean = false,
    val rating: Int? = null,
    val feedbackUrl: String = ""
)
