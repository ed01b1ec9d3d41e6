/*
 * Pairs a unit id with a float similarity score, with value equality from the data class.
 */
package com.miterio.model.booking.personalization

data class SimilarUnit(
    val unitId: String,
    val similarity: Float
)
