/*
 * Converts ZonedDateTime to and from a JSON string in ISO zoned form: the local date-time, then an
 * offset, optionally followed by a bracketed zone id.
 */
package com.miterio.datalayer.networking.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

class ZonedDateTimeConverter : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

    companion object {
        private val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    }

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): ZonedDateTime {
        return formatter.parse(json?.asString, ZonedDateTime.FROM)
    }

    override fun serialize(src: ZonedDateTime?, type: Type?, context: JsonSerializationContext?): JsonElement {
        // The bracketed zone id is written only when the zone is a region rather than a bare
        // offset.
        return JsonPrimitive(formatter.format(src))
    }
}
