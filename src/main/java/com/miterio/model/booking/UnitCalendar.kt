package com.miterio.model.booking

import datetime.LocalDate2

/**
 * Keyed by date, so each day of the unit holds at most one item.
 */
data class UnitCalendar (

    val unitId: String,
    val calendar: Map<LocalDate2, UnitCalendarItem>

)
