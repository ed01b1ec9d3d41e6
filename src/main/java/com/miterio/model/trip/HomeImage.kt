/*
 * One home image with an id, a rank and a nullable URL.
 */
package com.miterio.model.trip

data class HomeImage(
    val id: String = "",
    val imageRank: Int = 0,
    val url: String?
)
