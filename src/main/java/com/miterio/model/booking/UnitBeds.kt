/*
 * Holds bed counts by type; Gson reads the JSON key "double" into dbl.
 */
package com.miterio.model.booking

import com.google.gson.annotations.SerializedName

data class UnitBeds(
    val twin: Int,
    val child: Int,
    val murphy: Int,
    @SerializedName("double") val dbl: Int,
    val queen: Int,
    val king: Int,
    val futon: Int,
    val sofa: Int,
    val crib: Int
)
