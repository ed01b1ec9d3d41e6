/*
 * Builds a lat/lng box around a point from spherical offsets to its northeast and southwest
 * corners.
 */
package app.support

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

object BoundsCalculator {
    fun boundsAround(latitude: Double, longitude: Double, distance: Double): LatLngBounds {
        val point = LatLng(latitude, longitude)
        // Distance runs along the diagonal, so 1000 m puts each edge about 707 m from the centre.
        val topRight = SphericalUtil.computeOffset(point, distance, 45.0)
        val bottomLeft = SphericalUtil.computeOffset(point, distance, 225.0)
        return LatLngBounds(bottomLeft, topRight)
    }
}
