/*
 * One tax line; Gson reads name under its own key and the amount from JSON "tax".
 */
package com.miterio.model.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookingTaxItem(

    override val name: String,
    @SerializedName("tax") override val fee: Double

) : BookingQuoteItem, Serializable
