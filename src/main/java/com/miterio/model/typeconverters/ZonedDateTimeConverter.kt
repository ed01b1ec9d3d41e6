package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import hq.s_2
import jq.b_2

/**
 * Null passes through both ways, so an empty column stays null.
 */
class ZonedDateTimeConverter {
    @TypeConverter
    fun dateToString(date: s_2?): String? = b_2.q.b(date ?: return null)

    @TypeConverter
    fun stringToDate(value: String?): s_2? = b_2.q.i(value ?: return null, s_2.z)
}
