/*
 * A named fee amount supplying the name and fee that BookingQuoteItem declares.
 */
package com.miterio.model.booking

data class BookingFeeItem(
    override val name: String,
    override val fee: Double
) : BookingQuoteItem
