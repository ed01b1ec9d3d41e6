/*
 * Pairs a featured destination with the kind of listing it belongs to; each kind carries a
 * snake_case string value.
 */
package app.featured

import com.miterio.model.booking.FeaturedDestination

data class FeaturedDestinationItem(
    val destination: FeaturedDestination,
    val type: DestinationType
) {
    enum class DestinationType(val value: String) {
        TrendingDestination("trending_destination"),
        NearbyCity("nearby_city"),
        NearbyDestination("nearby_destination")
    }
}
