/*
 * Billing address for Gson, which writes country as "country_iso" and stateAbbreviation as
 * "state", while skipping the transient state field.
 */
package com.miterio.model.booking

import com.google.gson.annotations.SerializedName

data class BillingAddress(
	val address_1: String,
	val city: String,
    @Transient val state: String,     // not serialized; "state" is sent from stateAbbreviation
    @SerializedName("country_iso") val country: String,
    val zip: String,
    @SerializedName("state") val stateAbbreviation: String
)
