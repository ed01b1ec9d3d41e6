/*
 * Holds three boolean flags per date, stored as values in UnitCalendar's map.
 */
package com.miterio.model.booking

data class UnitCalendarItem (
    val checkIn: Boolean,
    val checkOut: Boolean,
    val bookable: Boolean
)
