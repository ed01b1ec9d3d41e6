/*
 * Location shortcuts that build diagonal-offset bounds around the fix and repack the corners as a
 * MapBox in northeast latitude, northeast longitude, southwest latitude, southwest longitude
 * order.
 */
package app.support

import android.location.Location
import com.miterio.model.booking.MapBox

fun Location.boundsAround(distance: Double) = BoundsCalculator.boundsAround(latitude, longitude, distance)

fun Location.toMapBox(distance: Double): MapBox {
    val bounds = boundsAround(distance)
    return MapBox(
        bounds.northeast.latitude,
        bounds.northeast.longitude,
        bounds.southwest.latitude,
        bounds.southwest.longitude
    )
}
