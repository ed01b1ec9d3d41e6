package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Null passes through both ways, so an empty column stays null.
 */
class LocalTimeConverter {

    @TypeConverter
    fun stringToTime(value: String?): LocalTime? = DateTimeFormatter.ISO_LOCAL_TIME.i(value ?: return null, LocalTime.FROM)

    @TypeConverter
    fun timeToString(time: LocalTime?): String? = DateTimeFormatter.ISO_LOCAL_TIME.b(time ?: return null)
}
