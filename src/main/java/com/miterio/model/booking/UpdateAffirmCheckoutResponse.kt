/*
 * Holds a checkout update record; only id and type are mutable and nullable.
 */
package com.miterio.model.booking

data class UpdateAffirmCheckoutResponse(
        var id: String?,
        var type: String?,
        val orderId: String,
        val actionType: String,
        val created: String,
        val checkoutId: String
)
