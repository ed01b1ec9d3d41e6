/*
 * Room converter between LocalTime and ISO-8601 time text; parsing accepts hours and minutes with
 * optional seconds and fraction, and null maps to null in both directions.
 */
package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

class LocalTimeConverter {

    @TypeConverter
    fun stringToTime(value: String?): LocalTime? = value?.let { DateTimeFormatter.ISO_LOCAL_TIME.parse(it, LocalTime.FROM) }

    @TypeConverter
    fun timeToString(time: LocalTime?): String? = time?.let { DateTimeFormatter.ISO_LOCAL_TIME.format(it) }
}
