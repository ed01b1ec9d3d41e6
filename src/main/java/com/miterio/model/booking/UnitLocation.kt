/*
 * Holds one unit's coordinates plus two flags; only id is reassignable.
 */
package com.miterio.model.booking

data class UnitLocation (

    var id: String,
    val latitude: Double,
    val longitude: Double,
    val displayAddress: Boolean,
    val booked: Boolean

)
