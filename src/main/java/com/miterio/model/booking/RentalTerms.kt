package com.miterio.model.booking

/**
 *
 * Rental aggrement as a booking term and condition
 */
data class RentalTerms(
    val accepted: Boolean,
    val tripProtection: Boolean,
    val trip: String,
    val summary: String,
    val full: String,
    val unit: String? = null
)
