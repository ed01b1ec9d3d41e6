/*
 * Common shape of a quote line: a label and its amount.
 */
package com.miterio.model.booking

import java.io.Serializable

interface BookingQuoteItem : Serializable {

    val name: String
    val fee: Double

}
