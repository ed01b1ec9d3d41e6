package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Null passes through both ways, so an empty column stays null.
 */
class LocalDateConverter {

    @TypeConverter
    fun dateToString(date: LocalDate?): String? = DateTimeFormatter.ISO_LOCAL_DATE.b(date ?: return null)

    @TypeConverter
    fun stringToDate(value: String?): LocalDate? = DateTimeFormatter.ISO_LOCAL_DATE.i(value ?: return null, LocalDate.FROM)
}
