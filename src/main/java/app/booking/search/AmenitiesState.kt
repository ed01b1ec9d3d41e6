/*
 * Models which amenity options the search bar shows: the default filters, none at all, or one
 * place's amenities.
 */
package app.booking.search

import app.booking.filters.AmenityFilters
import com.miterio.model.booking.PlaceAmenity

sealed class AmenitiesState {
    data class Generic(val defaultAmenities: AmenityFilters) : AmenitiesState()
    object Empty : AmenitiesState()
    data class PlaceAmenities(val amenities: List<PlaceAmenity> = emptyList()) : AmenitiesState()
}
