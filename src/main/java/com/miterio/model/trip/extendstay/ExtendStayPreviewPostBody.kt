/*
 * Builds the extend-stay preview request: a constant name plus Data, which Gson writes as
 * first_night and last_night.
 */
package com.miterio.model.trip.extendstay

import com.google.gson.annotations.SerializedName

data class ExtendStayPreviewPostBody(
    val data: Data = Data()
) {
    val name: String = "extendedStay"

    /**
     * checkIn becomes firstNight and checkout becomes lastNight.
     */
    constructor(checkIn: String, checkout: String) : this(Data(checkIn, checkout))

    data class Data(
        @SerializedName("first_night")
        val firstNight: String = "",
        @SerializedName("last_night")
        val lastNight: String = ""
    )
}
