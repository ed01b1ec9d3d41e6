/*
 * Groups items of one kind; total is stored as given, not summed from breakdown.
 */
package com.miterio.model.booking

import java.io.Serializable

data class BookingQuoteSection<T>(

    val total: Double,
    val breakdown: List<T>

) : Serializable
