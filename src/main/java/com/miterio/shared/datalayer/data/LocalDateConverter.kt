/*
 * Gson serializer and deserializer that write a LocalDate as an ISO-8601 local date JSON string
 * and parse it back with the same shared formatter. A JSON element that is not a string, or text
 * in any other format, makes deserialize throw rather than return null.
 */
package com.miterio.shared.datalayer.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

class LocalDateConverter : JsonSerializer<LocalDate?>, JsonDeserializer<LocalDate?> {

    companion object {
        private val formatter = DateTimeFormatter.ISO_LOCAL_DATE
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDate =
        formatter.parse(json?.asString, LocalDate.FROM)

    override fun serialize(src: LocalDate?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement = JsonPrimitive(formatter.format(src))
}
