package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Null passes through both ways, so an empty column stays null.
 */
class LocalDateTimeConverter {

    @TypeConverter
    fun dateToString(date: LocalDateTime?): String? = DateTimeFormatter.ISO_LOCAL_DATE_TIME.b(date ?: return null)

    @TypeConverter
    fun stringToDate(value: String?): LocalDateTime? = DateTimeFormatter.ISO_LOCAL_DATE_TIME.i(value ?: return null, LocalDateTime.FROM)
}
