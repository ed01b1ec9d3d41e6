/*
 * Counts beds per type, each defaulting to zero; the doubles count maps from the JSON key
 * "double".
 */
package com.miterio.model.trip

import com.google.gson.annotations.SerializedName

data class HomeBeds(
    val twin: Int = 0,
    val child: Int = 0,
    val murphy: Int = 0,
    @field:SerializedName("double")
    val doubleBeds: Int = 0,
    val queen: Int = 0,
    val king: Int = 0
)
