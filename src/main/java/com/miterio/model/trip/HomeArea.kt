/*
 * Pairs a home's area value with its unit; both may be null.
 */
package com.miterio.model.trip

data class HomeArea(
    val area: Int?,
    val unitOfMeasurement: String?
)
