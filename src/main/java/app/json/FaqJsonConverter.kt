/*
 * Room converters store a Faq list as a JSON array string; fromJson parses an array and copies it
 * to a list.
 */
package app.json

import androidx.room.TypeConverter
import com.miterio.model.help.Faq
import app.core.GsonFactory

class FaqJsonConverter {

    @TypeConverter
    fun fromJson(value: String): List<Faq> = GsonFactory().createGsonForDateTime().fromJson(value, Array<Faq>::class.java).toList()

    @TypeConverter
    fun toJson(value: List<Faq>?): String = GsonFactory().createGsonForDateTime().toJson(value)
}
