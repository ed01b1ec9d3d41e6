/*
 * Converts between latitude/longitude and positions in a square world of side worldSize, using the
 * spherical Mercator formulas. toLatLng inverts toPoint.
 */
package app.map.projection;

import com.google.android.gms.maps.model.LatLng;

public class MercatorProjection {

    final double worldSize;

    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public LatLng toLatLng(com.google.maps.android.geometry.Point point) {
        final double worldX = point.x;
        final double worldY = point.y;
        // Maps x linearly to longitude. For example, worldX = worldSize/4 gives x = -0.25 and a
        // longitude of -90.
        final double x = worldX / worldSize - 0.5;
        final double lng = x * 360;

        // Inverse of the Mercator formula used in toPoint
        final double y = 0.5 - (worldY / worldSize);
        final double lat = 90 - Math.toDegrees(Math.atan(Math.exp(-y * 2 * Math.PI)) * 2);

        return new LatLng(lat, lng);
    }

    public WorldPoint toPoint(LatLng latLng) {
        final double siny = Math.sin(Math.toRadians(latLng.latitude));
        // Latitude 0 gives siny = 0 and log(1) = 0, so y = 0.5, the vertical centre. Northern
        // latitudes give a y below 0.5.
        final double y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + 0.5;

        return new WorldPoint(
                worldSize * (0.5 + latLng.longitude / 360),
                worldSize * y
        );
    }

}
