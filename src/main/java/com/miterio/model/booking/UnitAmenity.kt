/*
 * Describes one unit amenity; unlike the other flags, isStrikethrough may be null.
 */
package com.miterio.model.booking

data class UnitAmenity(
    val id: Int,
    val name: String,
    val group: String,
    val category: String,
    val isFeatured: Boolean,
    val isPublic: Boolean,
    val isStrikethrough: Boolean?
)
