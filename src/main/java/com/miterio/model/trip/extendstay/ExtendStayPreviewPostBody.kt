package com.miterio.model.trip.extendstay

import od.c_2

data class ExtendStayPreviewPostBody(
    val data: Data = Data()
) {
    val name: String = "extendedStay"

    /**
     * Passes checkIn and checkout unchanged as the first and last night.
     */
    constructor(checkIn: String, checkout: String) : this(Data(checkIn, checkout))

    data class Data(
        @c_2("first_night")
        val firstNight: String = "",
        @c_2("last_night")
        val lastNight: String = ""
    )
}
