/*
 * One night's rent line: Gson maps JSON "date" to name and "rate" to fee, so the label is the date
 * string.
 */
package com.miterio.model.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookingRentItem(

    @SerializedName("date") override val name: String,
    @SerializedName("rate") override val fee: Double

) : BookingQuoteItem, Serializable
