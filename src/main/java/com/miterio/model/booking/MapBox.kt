/*
 * Map bounding box given by its northeast and southwest latitude/longitude corners.
 */
package com.miterio.model.booking

data class MapBox(
    val neLat: Double,
    val neLng: Double,
    val swLat: Double,
    val swLng: Double,
)
