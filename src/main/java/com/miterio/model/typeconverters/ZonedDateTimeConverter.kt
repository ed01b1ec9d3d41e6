/*
 * Room converter between ZonedDateTime and ISO-8601 text that holds the offset and, for region
 * zones, the bracketed zone ID, so the zone survives a round trip; null maps to null.
 */
package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeConverter {
    @TypeConverter
    fun dateToString(date: ZonedDateTime?): String? = date?.let { DateTimeFormatter.ISO_ZONED_DATE_TIME.format(it) }

    @TypeConverter
    fun stringToDate(value: String?): ZonedDateTime? = value?.let { DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(it, ZonedDateTime.FROM) }
}
