/*
 * Serializable unit search filter with minimum counts, a price range and amenities, plus an empty
 * default and a count of active choices.
 */
package com.miterio.model.booking

import java.io.Serializable

data class UnitsSelectedOptionsFilter(
    val minBedrooms: Int,
    val minBathrooms: Int,
    val minPrice: Int,
    val maxPrice: Int? = null,
    val amenities: List<PlaceAmenity> = emptyList()
) : Serializable {

    companion object {
        val default = UnitsSelectedOptionsFilter(0, 0, 0, null, emptyList())
    }

    /**
     * Each nonzero minimum counts once, the price range once, and each amenity once; e.g. 2
     * bedrooms, maxPrice 300 and 3 amenities give 5.
     */
    val selectionCount: Int
        get() {
            var count = 0
            if (minBedrooms > 0) {
                count += 1
            }
            if (minBathrooms > 0) {
                count += 1
            }
            if (minPrice > 0 || maxPrice != null) {
                count += 1
            }
            count += amenities.size
            return count
        }
}
