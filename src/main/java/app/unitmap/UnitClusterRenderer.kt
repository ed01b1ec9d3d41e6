/*
 * Draws unit markers for the clustering library. A single unit gets a booked or normal pin, and
 * two or more units get a numbered badge picked by size, active flag and whether any unit is free.
 * Pins are scaled once at construction. While rendering, it records the cluster each item was last
 * drawn inside and drops that entry when the item is drawn alone, so callers can ask
 * getClusterMarkers whether a unit is currently hidden inside a cluster.
 */
package app.unitmap

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.miterio.guests.R

class UnitClusterRenderer(
  private val context: Context,
  googleMap: GoogleMap,
  clusterManager: ClusterManager<UnitClusterItem>
) : DefaultClusterRenderer<UnitClusterItem>(context, googleMap, clusterManager) {

  /**
   * Maps each item to the cluster it was last rendered inside. Entries leave only when the item is
   * rendered as its own marker or when clearMarkerCache runs.
   */
  private val clusterMarkers = mutableMapOf<UnitClusterItem, Cluster<UnitClusterItem>>()
  val normalPin: BitmapDescriptor?
  val activePin: BitmapDescriptor?
  val bookedPin: BitmapDescriptor?
  private val iconGenerator: IconGenerator

  init {
    val pinWidth = context.resources.getDimension(R.dimen.individual_map_pin_width).toInt()
    val pinHeight = context.resources.getDimension(R.dimen.individual_map_pin_height).toInt()
    // A pin stays null if its drawable is null, and the item rendering step then keeps the default
    // marker icon.
    normalPin = context.resources.getDrawable(R.drawable.map_pin_default, null)?.let {
      val resized = it.toBitmap(pinWidth, pinHeight)
      BitmapDescriptorFactory.fromBitmap(resized)
    }
    activePin = context.resources.getDrawable(R.drawable.map_pin_active, null)?.let {
      val resized = it.toBitmap(pinWidth, pinHeight)
      BitmapDescriptorFactory.fromBitmap(resized)
    }
    bookedPin = context.resources.getDrawable(R.drawable.map_pin_booked, null)?.let {
      val resized = it.toBitmap(pinWidth, pinHeight)
      BitmapDescriptorFactory.fromBitmap(resized)
    }

    iconGenerator = IconGenerator(context)
  }

  override fun onBeforeClusterRendered(cluster: Cluster<UnitClusterItem>, markerOptions: MarkerOptions) {
    super.onBeforeClusterRendered(cluster, markerOptions)
    cluster.items.forEach { unitItem ->
      clusterMarkers[unitItem] = cluster
    }
    markerOptions.icon(createClusterIcon(cluster, false))
  }

  /**
   * A lone unit is never drawn as a cluster, so two nearby units already form a badge.
   */
  override fun shouldRenderAsCluster(cluster: Cluster<UnitClusterItem>) = cluster.size > 1

  fun createClusterIcon(cluster: Cluster<UnitClusterItem>, active: Boolean): BitmapDescriptor {
    iconGenerator.setTextAppearance(R.style.TextAppearance_Miterio_Map_Cluster_Text)
    // a cluster counts as available while at least one of its units isn't booked
    val isAvailable = cluster.items.firstOrNull { clusterItem -> !clusterItem.getUnit().booked } != null
    // The branches are checked in order, so a cluster of exactly 100 falls in the 10..100 band.
    // For example, an inactive cluster of 12 items with one unbooked unit gets
    // map_pin_cluster_default_2, and with all 12 booked it gets map_pin_cluster_booked2.
    val resourceId =
      if (active && cluster.size < 10) {
        R.drawable.map_pin_cluster_active
      } else if (active && cluster.size in 10..100) {
        R.drawable.map_pin_cluster_active_2
      } else if (active && cluster.size >= 100) {
        R.drawable.map_pin_cluster_active_3
      } else if (!active && isAvailable && cluster.size < 10) {
        R.drawable.map_pin_cluster_default
      } else if (!active && isAvailable && cluster.size in 10..100) {
        R.drawable.map_pin_cluster_default_2
      } else if (!active && isAvailable && cluster.size >= 100) {
        R.drawable.map_pin_cluster_default_3
      } else if (!active && isAvailable.not() && cluster.size < 10) {
        R.drawable.map_pin_cluster_booked
      } else if (!active && isAvailable.not() && cluster.size in 10..100) {
        R.drawable.map_pin_cluster_booked2
      } else if (!active && isAvailable.not() && cluster.size >= 100) {
        R.drawable.map_pin_cluster_booked3
      } else {
        R.drawable.map_pin_cluster_default
      }
    val icon =
      context.resources.getDrawable(resourceId, null)

    // The badge becomes the generator's background, and the cluster size is drawn on it as text,
    // such as "12".
    iconGenerator.setBackground(icon)
    return BitmapDescriptorFactory.fromBitmap(
      iconGenerator.makeIcon(
        cluster.size
          .toString()
      )
    )
  }

  override fun onBeforeClusterItemRendered(
    item: UnitClusterItem,
    markerOptions: MarkerOptions
  ) {
    super.onBeforeClusterItemRendered(item, markerOptions)
    // The item is now drawn alone, so it no longer counts as sitting inside a cluster.
    clusterMarkers.remove(item)
    if (item.getUnit().booked) {
      bookedPin?.let(markerOptions::icon)
    } else {
      normalPin?.let(markerOptions::icon)
    }
  }

  fun getClusterMarkers() = clusterMarkers

  fun clearMarkerCache() {
    clusterMarkers.clear()
  }
}
