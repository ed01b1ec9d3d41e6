/*
 * Gson deserializer that builds AddressFields from a JSON array of address field descriptors.
 * deserialize walks each element of the array, takes the label strings for thoroughfare and
 * premise, and passes any locality array to parseLocality. parseLocality in turn hands nested
 * postal code and administrative area objects to parsePostalCode and parseAdministrativeArea. Each
 * value is overwritten by later elements, so the last occurrence of a key wins. Keys that never
 * appear stay null.
 */
package com.miterio.datalayer.data

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.miterio.model.booking.AddressAdministrativeArea
import com.miterio.model.booking.AddressFields
import com.miterio.model.booking.AddressLocality
import com.miterio.model.booking.AddressPostalCode
import java.lang.reflect.Type

class AddressFieldsConverter : JsonDeserializer<AddressFields> {

    private fun parseAdministrativeArea(administrativeArea: JsonObject): AddressAdministrativeArea {
        val label = administrativeArea.get("label")?.asString
        // Only the first entry of each option object is used, as key to string value. Empty
        // objects are dropped by mapNotNull, and entries whose value is "--" are filtered out. If
        // keys repeat, toMap keeps the last one. For example, [{"a":"A"},{"x":"--"}] gives
        // {"a":"A"}.
        val options = administrativeArea.get("options")?.asJsonArray?.mapNotNull {
            (it.asJsonObject.entrySet().firstOrNull())?.let { entries -> entries.key to entries.value.asString }
        }?.filter { it.second != "--" }?.toMap()

        return AddressAdministrativeArea(
                label = label,
                options = options
        )
    }

    private fun parseLocality(localities: JsonArray?): AddressLocality {
        var label: String? = null
        var postalCode: AddressPostalCode? = null
        var administrativeArea: AddressAdministrativeArea? = null

        // Any locality element may set any of the three parts, and the last element carrying a
        // part wins. A null array returns an AddressLocality whose fields are all null.
        localities?.forEach { locality ->
            val localityName = locality.asJsonObject.get("localityname")?.asJsonObject
            localityName?.get("label")?.asString?.let { label = it }

            val postalCodeObj = locality.asJsonObject.get("postalcode")?.asJsonObject
            postalCodeObj?.let {
                postalCode = parsePostalCode(it)
            }

            val administrativeAreaObj = locality.asJsonObject.get("administrativearea")?.asJsonObject
            administrativeAreaObj?.let {
                administrativeArea = parseAdministrativeArea(it)
            }
        }

        return AddressLocality(
                name = label,
                postalcode = postalCode,
                administrativeArea = administrativeArea
        )
    }

    private fun parsePostalCode(postalCode: JsonObject): AddressPostalCode {
        val label = postalCode.get("label")?.asString
        val format = postalCode.get("format")?.asString
        val eg = postalCode.get("eg")?.asString

        return AddressPostalCode(
                label = label,
                format = format,
                eg = eg
        )
    }

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): AddressFields {
        var thoroughfare: String? = null
        var premise: String? = null
        var locality: AddressLocality? = null

        // Every element is read with asJsonObject, so each element of the array must be a JSON
        // object.
        json?.asJsonArray?.forEach {
            it.asJsonObject.get("thoroughfare")?.asJsonObject?.get("label")?.asString?.let { value ->
                thoroughfare = value
            }

            it.asJsonObject.get("premise")?.asJsonObject?.get("label")?.asString?.let { value ->
                premise = value
            }

            // parseLocality runs again for every element that has a locality array, replacing any
            // earlier result.
            it.asJsonObject.get("locality")?.asJsonArray?.let { array ->
                locality = parseLocality(array)
            }
        }

        return AddressFields(
                thoroughfare = thoroughfare,
                premise = premise,
                locality = locality
        )
    }
}
