/*
 * Maps each date to its calendar flags for the single unit identified by unitId.
 */
package com.miterio.model.booking

import org.threeten.bp.LocalDate

data class UnitCalendar (

    val unitId: String,
    val calendar: Map<LocalDate, UnitCalendarItem>

)
