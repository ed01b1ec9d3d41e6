package com.miterio.model.booking

import od.c_2
import java.io.Serializable

/**
 * One entry per night, since BookingQuote.nights counts these entries.
 */
data class BookingRentItem(

    @c_2("date") override val name: String,
    @c_2("rate") override val fee: Double

) : BookingQuoteItem, Serializable
