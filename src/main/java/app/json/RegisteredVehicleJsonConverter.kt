package app.json

import androidx.room.TypeConverter
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import serialization.GsonUtility

class RegisteredVehicleJsonConverter {

    @TypeConverter
    fun fromJson(value: String): List<RegisteredVehicle> = GsonUtility().createGson().fromJson(value, Array<RegisteredVehicle>::class.java).toList()

    @TypeConverter
    fun toJson(value: List<RegisteredVehicle>?): String = GsonUtility().createGson().toJson(value)
}
