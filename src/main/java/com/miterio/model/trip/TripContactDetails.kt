/*
 * Pairs a trip's phone number and email, either of which may be null.
 */
package com.miterio.model.trip

data class TripContactDetails(
        val phone: String?,
        val email: String?
)
