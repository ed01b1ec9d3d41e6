package com.miterio.datalayer.networking.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import datetime.DateTimeValue
import dateformat.DateFormatter
import java.lang.reflect.Type

/**
 * Reads and writes DateTimeValue as a JSON string in the LOCAL_DATE_TIME format, so serialized
 * text parses back with the same pattern.
 */
class LocalDateTimeConverter : JsonSerializer<DateTimeValue>, JsonDeserializer<DateTimeValue> {

    companion object {
        private val formatter = DateFormatter.LOCAL_DATE_TIME
    }

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): DateTimeValue {
        return formatter.parse(json?.asString, DateTimeValue.FROM)
    }

    override fun serialize(src: DateTimeValue?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(formatter.format(src))
    }
}
