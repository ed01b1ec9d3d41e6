package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Null passes through both ways, so an empty column stays null.
 */
class ZonedDateTimeConverter {
    @TypeConverter
    fun dateToString(date: ZonedDateTime?): String? = DateTimeFormatter.ISO_ZONED_DATE_TIME.b(date ?: return null)

    @TypeConverter
    fun stringToDate(value: String?): ZonedDateTime? = DateTimeFormatter.ISO_ZONED_DATE_TIME.i(value ?: return null, ZonedDateTime.FROM)
}
