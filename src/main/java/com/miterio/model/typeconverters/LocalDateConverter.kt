package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import hq.e_2
import jq.b_2

/**
 * Null passes through both ways, so an empty column stays null.
 */
class LocalDateConverter {

    @TypeConverter
    fun dateToString(date: e_2?): String? = b_2.h.b(date ?: return null)

    @TypeConverter
    fun stringToDate(value: String?): e_2? = b_2.h.i(value ?: return null, e_2.B)
}
