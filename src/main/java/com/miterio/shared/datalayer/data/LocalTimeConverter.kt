/*
 * Gson serializer and deserializer that write a LocalTime as an ISO-8601 time string and parse it
 * back with the same shared formatter, which accepts the time with or without seconds. A
 * non-string element or malformed text makes deserialize throw.
 */
package com.miterio.shared.datalayer.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

class LocalTimeConverter : JsonSerializer<LocalTime?>, JsonDeserializer<LocalTime?> {

    companion object {
        private val formatter = DateTimeFormatter.ISO_LOCAL_TIME
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalTime =
        formatter.parse(json?.asString, LocalTime.FROM)

    override fun serialize(src: LocalTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement = JsonPrimitive(formatter.format(src))
}
