/*
 * Each element of a serialized Place's amenity list must be Serializable too.
 */
package com.miterio.model.booking

import java.io.Serializable

data class PlaceAmenity(
    val id: String,
    val name: String,
    val displayName: String
) : Serializable
