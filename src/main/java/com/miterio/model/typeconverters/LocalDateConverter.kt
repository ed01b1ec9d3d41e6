/*
 * Room converter between LocalDate and ISO-8601 local date text; null passes through as null in
 * both directions, and malformed text makes parsing throw.
 */
package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LocalDateConverter {

    @TypeConverter
    fun dateToString(date: LocalDate?): String? = date?.let { DateTimeFormatter.ISO_LOCAL_DATE.format(it) }

    @TypeConverter
    fun stringToDate(value: String?): LocalDate? = value?.let { DateTimeFormatter.ISO_LOCAL_DATE.parse(it, LocalDate.FROM) }
}
