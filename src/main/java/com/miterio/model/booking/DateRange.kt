package com.miterio.model.booking

import hq.e_2
import java.io.Serializable

/**
 * Serializable, so both start and end must also be serializable when a range is serialized.
 */
data class DateRange(
    val start: e_2,
    val end: e_2
) : Serializable
