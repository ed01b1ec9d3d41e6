/*
 * Converts LocalTime to and from a JSON string in ISO local time form, using one shared formatter
 * for both directions.
 */
package com.miterio.datalayer.networking.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

class LocalTimeConverter : JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

    companion object {
        private val formatter = DateTimeFormatter.ISO_LOCAL_TIME
    }

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): LocalTime {
        // On parsing, seconds and fractions are optional. Formatting always writes seconds, so
        // "10:15" is read and then written back as "10:15:00".
        return formatter.parse(json?.asString, LocalTime.FROM)
    }

    override fun serialize(src: LocalTime?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(formatter.format(src))
    }
}
