/*
 * Room converter between LocalDateTime and ISO-8601 local date-time text, with a T separator and
 * no zone; null maps to null in both directions, and malformed text throws.
 */
package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class LocalDateTimeConverter {

    @TypeConverter
    fun dateToString(date: LocalDateTime?): String? = date?.let { DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(it) }

    @TypeConverter
    fun stringToDate(value: String?): LocalDateTime? = value?.let { DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(it, LocalDateTime.FROM) }
}
