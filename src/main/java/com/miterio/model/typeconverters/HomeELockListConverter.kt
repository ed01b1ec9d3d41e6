/*
 * Room converter that stores a HomeELock list as one Gson JSON array string; a null list is
 * written as "null" and reads back as null, not as an empty list.
 */
package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.miterio.model.trip.HomeELock

class HomeELockListConverter {
    @TypeConverter
    fun homeELockListToJson(list: List<HomeELock>?):String = Gson().toJson(list)

    @TypeConverter
    fun jsonToHomeELockList(value: String): List<HomeELock>? = Gson().fromJson(value, Array<HomeELock>::class.java)?.toList()
}
