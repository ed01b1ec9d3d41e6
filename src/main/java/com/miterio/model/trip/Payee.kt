/*
 * Holds a payee's postal address; Gson reads the JSON key "country" into countryIso via
 * SerializedName.
 */
package com.miterio.model.trip

import com.google.gson.annotations.SerializedName

data class Payee(
        val address: Address
) {
    data class Address(
            val street1: String,
            val city: String,
            val state: String,
            val postalCode: String,
            @SerializedName("country")
            val countryIso: String
    )
}
