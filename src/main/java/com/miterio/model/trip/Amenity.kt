/*
 * All properties have defaults, so an Amenity can be built without arguments.
 */
package com.miterio.model.trip

data class Amenity(
        val id: Int? = null,
        val identifier: String = "",
        val name: String = "",
        val description: String? = null
)
