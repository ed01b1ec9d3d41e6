/*
 * Room converter that stores a list of strings as one Gson JSON array string and reads a stored
 * "null" back as an empty list.
 */
package com.miterio.model.typeconverters.booking

import androidx.room.TypeConverter
import com.google.gson.Gson

class UnitPhotosListConverter {
    @TypeConverter
    fun jsonToStringList(value: String)
            = Gson().fromJson(value, Array<String>::class.java)?.toList().orEmpty()

    @TypeConverter
    fun stringListToJson(list: List<String>?): String = Gson().toJson(list)
}
