/*
 * Room converter that stores a ReservationGuest list as a Gson JSON array string; a stored "null"
 * parses to a null array, which orEmpty turns into an empty list.
 */
package com.miterio.model.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.miterio.model.trip.ReservationGuest

class ReservationGuestListConverter {
    @TypeConverter
    fun jsonToReservationGuestList(value: String)
            = Gson().fromJson(value, Array<ReservationGuest>::class.java).orEmpty().toList()

    @TypeConverter
    fun reservationGuestListToJson(list: List<ReservationGuest>?): String = Gson().toJson(list)
}
