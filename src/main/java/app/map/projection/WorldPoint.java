/*
 * Point subtype that toPoint returns; it adds nothing beyond x and y.
 */
package app.map.projection;

@Deprecated
public class WorldPoint extends com.google.maps.android.geometry.Point {

    public WorldPoint(double x, double y) {
        super(x, y);
    }
}
