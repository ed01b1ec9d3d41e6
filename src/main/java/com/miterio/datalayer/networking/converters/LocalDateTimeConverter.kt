package com.miterio.datalayer.networking.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

/**
 * Reads and writes LocalDateTime as a JSON string in the LOCAL_DATE_TIME format, so serialized
 * text parses back with the same pattern.
 */
class LocalDateTimeConverter : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    companion object {
        private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    }

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): LocalDateTime {
        return formatter.parse(json?.asString, LocalDateTime.FROM)
    }

    override fun serialize(src: LocalDateTime?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(formatter.format(src))
    }
}
