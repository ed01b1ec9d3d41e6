/*
 * Stands in for the maps library through Robolectric shadows. The MapView shadow makes the
 * GoogleMap on onCreate and adds a Surface child view. The Surface forwards drags to the map's
 * shadow, and its size and density are the map's size and density. A camera update carries a
 * function from a Viewport to a CameraPosition, and the map runs it only when it applies the
 * update, so fitting bounds uses the map's size and padding at that moment. The camera-idle
 * callback is posted to the main looper, so listeners hear it only once that looper runs.
 */
package host

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Play services' map, which these machines lack (a MapView only says it won't run without Google Play services): a
 * plain stand-in that the host hands in through Robolectric shadows of the maps library's classes, with only the
 * members that the app and android-maps-utils call. A MapView's map keeps the markers and the camera that the app
 * sets, works out its visible region from the camera, its size and its padding (Web Mercator, 256 dp tiles), reports
 * every camera move to the app's listeners (started, then idle once the camera rests) and pans under a finger's drag.
 * It draws no tiles.
 */
object PlayServicesMaps {
    /** The markers that the map of [mapView] shows. */
    fun markers(mapView: MapView): List<Marker> =
        Shadow.extract<MapViewStandIn>(mapView).map?.let { map(it).markers.filter { marker(it).visible } }.orEmpty()

    internal fun map(map: GoogleMap) = Shadow.extract<GoogleMapStandIn>(map)
    internal fun marker(marker: Marker) = Shadow.extract<MarkerStandIn>(marker)
    internal fun update(at: (Viewport) -> CameraPosition): CameraUpdate =
        Shadow.newInstanceOf(CameraUpdate::class.java).also { Shadow.extract<CameraUpdateStandIn>(it).at = at }
}

/** The view: its map is made on onCreate and handed to each getMapAsync callback on the main thread. */
@Implements(MapView::class)
class MapViewStandIn : ShadowViewGroup() {
    /**
     * This is the real MapView, whose context makes the surface and which takes the surface as a
     * child.
     */
    @field:RealObject
    private lateinit var view: MapView
    /**
     * This stays null until onCreate, and getMapAsync callbacks wait for it.
     */
    var map: GoogleMap? = null
        private set
    /**
     * These are callbacks asked for before onCreate; onCreate replays them.
     */
    private val waiting = mutableListOf<OnMapReadyCallback>()

    @Implementation
    fun onCreate(savedInstanceState: Bundle?) {
        // A repeated onCreate keeps the first map, with its markers and camera.
        if (map != null) return
        val surface = Surface(view.context)
        // The surface fills the view, so the surface's width and height are the map size that the
        // viewport uses.
        view.addView(surface, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The map and the surface point at each other: the map reads the surface's size and
        // density, and the surface sends drags to the map.
        map = Shadow.newInstanceOf(GoogleMap::class.java).also { surface.map = PlayServicesMaps.map(it).apply { this.surface = surface } }
        waiting.forEach(::getMapAsync)
        waiting.clear()
    }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        val map = map ?: return run { waiting += callback }
        // The callback is posted rather than called, so onMapReady runs after the main thread's
        // current work, as an async call would.
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    /**
     * The lifecycle calls have nothing to start or stop.
     */
    @Implementation fun onStart() = Unit
    @Implementation fun onResume() = Unit
    @Implementation fun onPause() = Unit
    @Implementation fun onStop() = Unit
    @Implementation fun onLowMemory() = Unit
    @Implementation fun onSaveInstanceState(outState: Bundle) = Unit

    @Implementation
    fun onDestroy() {
        // A pending idle post is dropped, so the idle listener is not called after the view is
        // destroyed.
        map?.let { PlayServicesMaps.map(it).stop() }
    }

    /** Where the map is drawn: a finger dragged over it pans the camera. */
    class Surface(context: Context) : View(context) {
        /**
         * Set by MapViewStandIn.onCreate before the surface can get touches.
         */
        lateinit var map: GoogleMapStandIn
        /**
         * This is the last pointer position of the current gesture, and it is null between
         * gestures.
         */
        private var last: Pair<Float, Float>? = null
        private var dragging = false

        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                // A down on its own starts no camera move.
                MotionEvent.ACTION_DOWN -> { last = event.x to event.y; dragging = false }
                // A move with no down before it is ignored.
                MotionEvent.ACTION_MOVE -> last?.let { (x, y) ->
                    if (!dragging) map.gestureStarted()
                    dragging = true
                    // Each move pans by the distance since the last event. For example, a finger
                    // moving from x 100 to x 130 pans by dx 30.
                    map.pan(event.x - x, event.y - y)
                    last = event.x to event.y
                }
                // A tap, meaning a down and an up with no move, reports no idle.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { if (dragging) map.rested(); last = null }
            }
            // Returning true keeps the rest of the gesture coming to this view.
            return true
        }
    }
}

/**
 * Holds the camera, markers, zoom limits, padding and camera listeners of one map. Every move
 * posts the same idle Runnable, so at most one idle call is pending at a time.
 */
@Implements(GoogleMap::class)
class GoogleMapStandIn {
    /**
     * Any call that builds a viewport before onCreate sets this fails, because it is lateinit.
     */
    lateinit var surface: View
    /**
     * Markers are kept in the order they were added, hidden ones included;
     * PlayServicesMaps.markers filters out the hidden ones.
     */
    val markers = mutableListOf<Marker>()
    /**
     * The camera starts at 0,0 at zoom 2.
     */
    private var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    /**
     * The zoom limits are applied only in move; a pan keeps the zoom it had.
     */
    private var minZoom = 2f
    private var maxZoom = 21f
    /**
     * Padding is held in pixels as left, top, right, bottom.
     */
    private val padding = IntArray(4)
    private var idleListener: GoogleMap.OnCameraIdleListener? = null
    private var moveStartedListener: GoogleMap.OnCameraMoveStartedListener? = null
    private val uiSettings: UiSettings = Shadow.newInstanceOf(UiSettings::class.java)
    private val main = Handler(Looper.getMainLooper())
    /**
     * Because this is a single Runnable, removeCallbacks can cancel an idle call that is still
     * waiting.
     */
    private val idle = Runnable { idleListener?.onCameraIdle() }

    /**
     * The padding is cloned, so a viewport keeps the padding of its moment even if setPadding is
     * called later.
     */
    private fun viewport() = Viewport(camera, surface.width, surface.height, padding.clone(), surface.resources.displayMetrics.density)

    @Implementation fun getCameraPosition(): CameraPosition = camera

    /**
     * The projection is fixed to the camera at the time of the call and does not follow later
     * moves.
     */
    @Implementation
    fun getProjection(): Projection =
        Shadow.newInstanceOf(Projection::class.java).also { Shadow.extract<ProjectionStandIn>(it).viewport = viewport() }

    @Implementation fun getUiSettings(): UiSettings = uiSettings

    @Implementation
    fun addMarker(options: MarkerOptions): Marker {
        val marker = Shadow.newInstanceOf(Marker::class.java)
        PlayServicesMaps.marker(marker).apply {
            // This back-reference lets Marker.remove take the marker out of this map's list.
            map = this@GoogleMapStandIn
            position = options.position
            title = options.title
            snippet = options.snippet
            icon = options.icon
            visible = options.isVisible
            zIndex = options.zIndex
        }
        markers += marker
        return marker
    }

    /**
     * Only the markers are cleared; the camera, padding and listeners stay.
     */
    @Implementation fun clear() = markers.clear()

    @Implementation fun moveCamera(update: CameraUpdate) = move(update)
    /**
     * An animated move lands at once, with no positions in between, just as moveCamera does.
     */
    @Implementation fun animateCamera(update: CameraUpdate) = move(update)

    @Implementation fun setMinZoomPreference(zoom: Float) { minZoom = zoom }
    @Implementation fun setMaxZoomPreference(zoom: Float) { maxZoom = zoom }
    /**
     * The values are copied into the existing array.
     */
    @Implementation fun setPadding(left: Int, top: Int, right: Int, bottom: Int) { intArrayOf(left, top, right, bottom).copyInto(padding) }

    /**
     * Each setter keeps one listener: a later call replaces it, and null removes it.
     */
    @Implementation fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener?) { idleListener = listener }
    @Implementation fun setOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener?) { moveStartedListener = listener }

    // The map takes these listeners (the app's and the cluster manager's) but shows no info windows, has no draggable
    // markers and takes no taps, so it never calls them.
    @Implementation fun setOnMarkerClickListener(listener: GoogleMap.OnMarkerClickListener?) = Unit
    @Implementation fun setOnMapClickListener(listener: GoogleMap.OnMapClickListener?) = Unit
    @Implementation fun setOnInfoWindowClickListener(listener: GoogleMap.OnInfoWindowClickListener?) = Unit
    @Implementation fun setOnInfoWindowLongClickListener(listener: GoogleMap.OnInfoWindowLongClickListener?) = Unit
    @Implementation fun setOnMarkerDragListener(listener: GoogleMap.OnMarkerDragListener?) = Unit
    @Implementation fun setInfoWindowAdapter(adapter: GoogleMap.InfoWindowAdapter?) = Unit

    /** A move the app asks for: it starts, the camera lands where the update says, and it rests. */
    private fun move(update: CameraUpdate) {
        // The update is worked out against the current size and padding before the camera changes.
        val target = Shadow.extract<CameraUpdateStandIn>(update).at(viewport())
        // Cancelling the pending idle means several moves in a row give a single idle.
        main.removeCallbacks(idle)
        // The start is reported synchronously, before the camera changes, so the listener still
        // sees the old position.
        moveStartedListener?.onCameraMoveStarted(REASON_DEVELOPER_ANIMATION)
        // The zoom is clamped to the limits. For example, with the default limits, zoom 25 lands
        // at 21.
        camera = CameraPosition(target.target, target.zoom.coerceIn(minZoom, maxZoom), target.tilt, target.bearing)
        rested()
    }

    fun gestureStarted() {
        main.removeCallbacks(idle)
        moveStartedListener?.onCameraMoveStarted(REASON_GESTURE)
    }

    /** The finger moved by [dx], [dy] pixels: the map follows it. */
    fun pan(dx: Float, dy: Float) {
        val viewport = viewport()
        // The new target is the point that sat at the centre minus the drag. For example, a drag
        // 100 px to the right centres the camera on what was 100 px left of the centre, so the
        // content follows the finger.
        camera = CameraPosition(viewport.fromScreen(viewport.centerX - dx, viewport.centerY - dy), camera.zoom, camera.tilt, camera.bearing)
    }

    fun rested() {
        main.removeCallbacks(idle)
        // Cancelling first and then posting leaves one idle call per rest.
        main.post(idle)
    }

    fun stop() = main.removeCallbacks(idle)
}

/**
 * Keeps a marker's fields. They are public JVM fields so the map can fill them in from
 * MarkerOptions.
 */
@Implements(Marker::class)
class MarkerStandIn {
    @field:RealObject
    private lateinit var marker: Marker
    @JvmField var map: GoogleMapStandIn? = null
    @JvmField var position: LatLng? = null
    @JvmField var title: String? = null
    @JvmField var snippet: String? = null
    @JvmField var icon: BitmapDescriptor? = null
    @JvmField var visible = true
    @JvmField var zIndex = 0f
    /**
     * This is only recorded; nothing is drawn.
     */
    private var infoWindowShown = false

    @Implementation fun getPosition(): LatLng? = position
    @Implementation fun setPosition(position: LatLng) { this.position = position }
    @Implementation fun getTitle(): String? = title
    @Implementation fun setTitle(title: String?) { this.title = title }
    @Implementation fun getSnippet(): String? = snippet
    @Implementation fun setSnippet(snippet: String?) { this.snippet = snippet }
    @Implementation fun setIcon(icon: BitmapDescriptor?) { this.icon = icon }
    @Implementation fun setVisible(visible: Boolean) { this.visible = visible }
    @Implementation fun setZIndex(zIndex: Float) { this.zIndex = zIndex }
    @Implementation fun showInfoWindow() { infoWindowShown = true }
    @Implementation fun isInfoWindowShown(): Boolean = infoWindowShown
    /**
     * If the marker has no map, this does nothing.
     */
    @Implementation fun remove() { map?.markers?.remove(marker) }

    /**
     * Equality is identity with the real marker.
     */
    @Implementation override fun equals(other: Any?): Boolean = other === marker || other === this
    /**
     * Uses the identity hash of the real marker, which matches equals.
     */
    @Implementation override fun hashCode(): Int = System.identityHashCode(marker)
}

/** What the map shows at one camera: its size, padding and scale (pixels over the Web Mercator square of 1 x 1). */
class Viewport(camera: CameraPosition, val width: Int, val height: Int, private val padding: IntArray, private val density: Float) {
    val zoom = camera.zoom
    /**
     * This is pixels per width of the Mercator square: 256 times the density times 2 to the power
     * of zoom. For example, density 2 at zoom 3 gives 4096.
     */
    private val scale = 256.0 * density * 2.0.pow(zoom.toDouble())
    /**
     * The target's position in the unit square, which the screen offsets are measured from.
     */
    private val targetX = x(camera.target.longitude)
    private val targetY = y(camera.target.latitude)

    // The camera's target sits at the middle of the padded area, and the visible region is that area.
    private val left = padding[0]
    private val top = padding[1]
    private val right = width - padding[2]
    private val bottom = height - padding[3]
    /**
     * The centre of the padded area. For example, width 1000 with left padding 100 gives 550.
     */
    val centerX = (left + right) / 2f
    val centerY = (top + bottom) / 2f

    /**
     * The offset from the target in the unit square, scaled to pixels. There is no wrap-around
     * across the antimeridian.
     */
    fun toScreen(position: LatLng) = Point(
        (centerX + (x(position.longitude) - targetX) * scale).roundToInt(),
        (centerY + (y(position.latitude) - targetY) * scale).roundToInt(),
    )

    /**
     * The inverse of toScreen: the pixel offset from the centre, divided by the scale, added to
     * the target.
     */
    fun fromScreen(screenX: Float, screenY: Float) = latLng(targetX + (screenX - centerX) / scale, targetY + (screenY - centerY) / scale)

    /**
     * Screen y grows downward, so near is the bottom edge and far is the top edge. The bounds run
     * from the near-left corner to the far-right corner.
     */
    fun visibleRegion(): VisibleRegion {
        val nearLeft = fromScreen(left.toFloat(), bottom.toFloat())
        val farRight = fromScreen(right.toFloat(), top.toFloat())
        return VisibleRegion(nearLeft, fromScreen(right.toFloat(), bottom.toFloat()), fromScreen(left.toFloat(), top.toFloat()),
            farRight, LatLngBounds(nearLeft, farRight))
    }

    /** The camera that shows [bounds] whole, [inset] pixels inside the padded area, as large as it fits. */
    fun fit(bounds: LatLngBounds, inset: Int): CameraPosition {
        // Fitting bounds needs a laid-out surface; at size zero this throws IllegalStateException.
        check(width > 0 && height > 0) { "Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Layout has not yet occurred for the map view." }
        val west = x(bounds.southwest.longitude)
        // If east comes out below west, the bounds cross the antimeridian, so one world width is
        // added. For example, 170° to -170° gives about 0.972 to 1.028, a span of 20°.
        val east = x(bounds.northeast.longitude).let { if (it < west) it + 1 else it }
        // In this square, north has the smaller y.
        val north = y(bounds.northeast.latitude)
        val south = y(bounds.southwest.latitude)
        val tile = 256.0 * density
        // This is the pixels available across, divided by the span in pixels at zoom 0. The
        // coerceAtLeast keeps a large inset from giving zero or less. For example, 1000 px across
        // a quarter of the world at density 1 gives 1000 / 64, about 15.6.
        val across = (right - left - 2 * inset).coerceAtLeast(1) / ((east - west) * tile)
        val down = (bottom - top - 2 * inset).coerceAtLeast(1) / ((south - north) * tile)
        // Taking log2 of the smaller ratio makes both directions fit; for example, a ratio of 15.6
        // gives a zoom near 3.97. A box of a single point gives an infinite zoom, which move
        // clamps to the max zoom. The centre is the midpoint in Mercator terms, not in degrees.
        return CameraPosition(latLng((west + east) / 2, (north + south) / 2), log2(min(across, down)).toFloat(), 0f, 0f)
    }

    private companion object {
        /**
         * Maps longitude -180..180 to 0..1, so 0° gives 0.5.
         */
        fun x(longitude: Double) = (longitude + 180) / 360
        /**
         * The Mercator y, with 0 at the top. The equator gives 0.5, since sin 0 is 0 and ln 1 is
         * 0.
         */
        fun y(latitude: Double) = sin(Math.toRadians(latitude)).let { 0.5 - ln((1 + it) / (1 - it)) / (4 * PI) }
        /**
         * The inverse of x and y.
         */
        fun latLng(x: Double, y: Double) = LatLng(Math.toDegrees(2 * atan(exp((0.5 - y) * 2 * PI)) - PI / 2), x * 360 - 180)
    }
}

/**
 * Answers from the viewport that getProjection set.
 */
@Implements(Projection::class)
class ProjectionStandIn {
    lateinit var viewport: Viewport

    @Implementation fun getVisibleRegion(): VisibleRegion = viewport.visibleRegion()
    @Implementation fun toScreenLocation(position: LatLng): Point = viewport.toScreen(position)
    @Implementation fun fromScreenLocation(point: Point): LatLng = viewport.fromScreen(point.x.toFloat(), point.y.toFloat())
}

/** The map draws no controls, so its UI settings have nothing to change. */
@Implements(UiSettings::class)
class UiSettingsStandIn {
    /**
     * These setters do nothing.
     */
    @Implementation fun setZoomControlsEnabled(enabled: Boolean) = Unit
    @Implementation fun setMapToolbarEnabled(enabled: Boolean) = Unit
}

/** A camera update: where it takes the camera, worked out when the map applies it. */
@Implements(CameraUpdate::class)
class CameraUpdateStandIn {
    /**
     * PlayServicesMaps.update sets this right after it makes the update.
     */
    lateinit var at: (Viewport) -> CameraPosition
}

@Implements(CameraUpdateFactory::class)
class CameraUpdateFactoryStandIn {
    companion object {
        @JvmStatic @Implementation
        fun newCameraPosition(position: CameraPosition): CameraUpdate = PlayServicesMaps.update { position }

        @JvmStatic @Implementation
        fun newLatLngZoom(target: LatLng, zoom: Float): CameraUpdate = PlayServicesMaps.update { CameraPosition(target, zoom, 0f, 0f) }

        @JvmStatic @Implementation
        fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = PlayServicesMaps.update { it.fit(bounds, padding) }

        @JvmStatic @Implementation
        fun scrollBy(xPixel: Float, yPixel: Float): CameraUpdate = PlayServicesMaps.update {
            it.fromScreen(it.centerX + xPixel, it.centerY + yPixel).let { target -> CameraPosition(target, it.zoom, 0f, 0f) }
        }
    }
}

@Implements(BitmapDescriptorFactory::class)
class BitmapDescriptorFactoryStandIn {
    companion object {
        @JvmStatic @Implementation
        fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(image))
    }
}
