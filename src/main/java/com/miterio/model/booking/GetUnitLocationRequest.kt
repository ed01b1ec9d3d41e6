/*
 * Request for unit locations by unit ids; either date may be null.
 */
package com.miterio.model.booking

import org.threeten.bp.LocalDate

data class GetUnitLocationRequest(
    val unitIds: List<String>,
    val startDate: LocalDate?,
    val endDate: LocalDate?
)
