/*
 * Describes a place and its amenity filters, which Java serialization can write.
 */
package com.miterio.model.booking

import java.io.Serializable

/**
 * Only type and id can be reassigned after construction.
 */
data class Place(
    var type: String?,
    var id: String?,
    val name: String,
    val category: String,
    val url: String,
    val description: String,
    val slug: String,
    val imageUrl: String?,
    val summary: String?,
    val amenityFilters: List<PlaceAmenity>
): Serializable
