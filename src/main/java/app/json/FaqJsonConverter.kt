package app.json

import androidx.room.TypeConverter
import com.miterio.model.help.Faq
import serialization.GsonUtility

class FaqJsonConverter {

    @TypeConverter
    fun fromJson(value: String): List<Faq> = GsonUtility().createGson().fromJson(value, Array<Faq>::class.java).toList()

    @TypeConverter
    fun toJson(value: List<Faq>?): String = GsonUtility().createGson().toJson(value)
}
