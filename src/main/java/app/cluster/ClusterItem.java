/*
 * Contract for an item that can be placed on a map, with a LatLng position and title and snippet
 * text.
 */
package app.cluster;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem
{
	LatLng getPosition();
	String getTitle();
	String getSnippet();
}
