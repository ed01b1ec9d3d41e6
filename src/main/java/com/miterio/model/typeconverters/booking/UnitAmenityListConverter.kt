/*
 * Room converter that stores a UnitAmenity list as one Gson JSON array string; a stored "null"
 * text reads back as an empty list, so reads never return null.
 */
package com.miterio.model.typeconverters.booking

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.miterio.model.booking.UnitAmenity

class UnitAmenityListConverter {
    @TypeConverter
    fun jsonToUnitAmenityList(value: String)
            = Gson().fromJson(value, Array<UnitAmenity>::class.java)?.toList().orEmpty()

    @TypeConverter
    fun unitAmenityListToJson(list: List<UnitAmenity>?): String = Gson().toJson(list)
}
