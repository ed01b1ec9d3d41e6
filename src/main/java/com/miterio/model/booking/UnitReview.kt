/*
 * Holds a unit's average review score and review count, both nullable.
 */
package com.miterio.model.booking

data class UnitReview(
    val avgScore: Float?,
    val count: Int?
)
