/*
 * Room converter that stores an Amenity list as one Gson JSON array string; a stored "null" text
 * reads back as an empty list.
 */
package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.miterio.model.trip.Amenity

class AmenityListConverter {
    @TypeConverter
    fun amenityListToJson(list: List<Amenity>?): String = Gson().toJson(list)

    @TypeConverter
    fun jsonToHomeGuideSectionList(value: String): List<Amenity> = Gson().fromJson(value, Array<Amenity>::class.java)?.toList().orEmpty()
}
