/*
 * Wraps a UnitLocation for the map clustering library: its latitude and longitude give the marker
 * position, and its id serves as both title and snippet.
 */
package app.unitmap

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.miterio.model.booking.UnitLocation

class UnitClusterItem(private val unit: UnitLocation) : ClusterItem {

  override fun getPosition(): LatLng = LatLng(unit.latitude, unit.longitude)

  override fun getTitle(): String = unit.id

  override fun getSnippet(): String {
    return unit.id
  }

  override fun getZIndex(): Float? = null

  fun getUnit(): UnitLocation {
    return unit
  }
}
