/*
 * Converts LocalDate to and from a JSON string in ISO year-month-day form. Serialization and
 * parsing share one formatter held in the companion object, so written text reads back with the
 * same pattern.
 */
package com.miterio.datalayer.networking.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

class LocalDateConverter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    companion object {
        private val formatter = DateTimeFormatter.ISO_LOCAL_DATE
    }

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): LocalDate {
        // The whole string must match ISO_LOCAL_DATE. Any trailing time part, offset, or other
        // malformed text makes the parse throw instead of being ignored.
        return formatter.parse(json?.asString, LocalDate.FROM)
    }

    override fun serialize(src: LocalDate?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(formatter.format(src))
    }
}
