/*
 * Room converters persist a RegisteredVehicle list as one JSON array string, which is parsed back
 * as an array and copied to a list.
 */
package app.json

import androidx.room.TypeConverter
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import app.core.GsonFactory

class RegisteredVehicleJsonConverter {

    @TypeConverter
    fun fromJson(value: String): List<RegisteredVehicle> = GsonFactory().createGsonForDateTime().fromJson(value, Array<RegisteredVehicle>::class.java).toList()

    @TypeConverter
    fun toJson(value: List<RegisteredVehicle>?): String = GsonFactory().createGsonForDateTime().toJson(value)
}
