package com.miterio.shared.datalayer.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import hq.s_2
import jq.b_2
import java.lang.reflect.Type

/**
 * Gson adapter that writes the value as a JSON string and reads it back, using one shared
 * formatter both ways.
 */
class ZonedDateTimeConverter: JsonSerializer<s_2>, JsonDeserializer<s_2> {
    companion object {
        private val formatter = b_2.q
    }

    /**
     * A null element passes null on as the text to parse.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): s_2 = formatter.i(json?.asString, s_2.z)


    override fun serialize(
        src: s_2?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive(formatter.b(src))
}
