/*
 * Keeps cities and destinations in separate lists; each defaults to empty, not null.
 */
package com.miterio.model.booking

data class NearbyDestinations(
    val cities: List<FeaturedDestination> = listOf(),
    val destinations: List<FeaturedDestination> = listOf()
)
