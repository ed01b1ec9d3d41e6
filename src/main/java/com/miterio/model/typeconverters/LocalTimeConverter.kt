package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import hq.g_2
import jq.b_2

/**
 * Null passes through both ways, so an empty column stays null.
 */
class LocalTimeConverter {

    @TypeConverter
    fun stringToTime(value: String?): g_2? = b_2.k.i(value ?: return null, g_2.D)

    @TypeConverter
    fun timeToString(time: g_2?): String? = b_2.k.b(time ?: return null)
}
