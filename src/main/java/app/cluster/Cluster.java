/*
 * Contract for a group of ClusterItem objects that exposes a map position, the grouped items and a
 * size.
 */
package app.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem>
{
	LatLng getPosition();
	Collection<T> getItems();
	int getClusterSize();
}
