package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import hq.f_2
import jq.b_2

/**
 * Null passes through both ways, so an empty column stays null.
 */
class LocalDateTimeConverter {

    @TypeConverter
    fun dateToString(date: f_2?): String? = b_2.n.b(date ?: return null)

    @TypeConverter
    fun stringToDate(value: String?): f_2? = b_2.n.i(value ?: return null, f_2.A)
}
