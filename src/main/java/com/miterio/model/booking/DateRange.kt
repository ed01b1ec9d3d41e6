/*
 * Start and end LocalDate pair; Serializable so a range can be serialized whole.
 */
package com.miterio.model.booking

import org.threeten.bp.LocalDate
import java.io.Serializable

data class DateRange(
    val start: LocalDate,
    val end: LocalDate
) : Serializable
