package com.miterio.model.booking

import od.c_2
import java.io.Serializable

/**
 * Only fee is tagged, with "tax"; name carries no tag, unlike rent items.
 */
data class BookingTaxItem(

    override val name: String,
    @c_2("tax") override val fee: Double

) : BookingQuoteItem, Serializable
