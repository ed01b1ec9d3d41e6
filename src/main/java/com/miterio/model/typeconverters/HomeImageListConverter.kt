/*
 * Room converter that stores a HomeImage list as one Gson JSON array string; a stored "null" text
 * reads back as an empty list rather than null.
 */
package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.miterio.model.trip.HomeImage

class HomeImageListConverter {
    @TypeConverter
    fun homeImageListToJson(list: List<HomeImage>?): String = Gson().toJson(list)

    @TypeConverter
    fun jsonToHomeImageList(value: String): List<HomeImage> = Gson().fromJson(value, Array<HomeImage>::class.java)?.toList().orEmpty()
}
