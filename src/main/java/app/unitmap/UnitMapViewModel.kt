/*
 * Holds the state behind the booking map screen and reports it to the view through LiveData
 * events. The view feeds in camera bounds, bottom sheet states, cluster clicks and list positions.
 * In response, the view model decides whether a move starts a map-area search, refilters the
 * loaded units to the visible area, keeps a stack of camera positions for going back, and pans the
 * map so units don't end up under an expanded sheet. setUnits must run before bounds changes can
 * filter anything.
 */
package app.unitmap

import android.graphics.Point
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.booking.search.SearchBarFilterUseCase
import app.databinding.FragmentBookingMapBinding
import common.Event
import app.favorites.FavoriteUnitActions
import app.modal.ModalViewModel
import app.search.LocationType
import app.search.analytics.SearchTracker
import booking.search.results.UnitClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.Cluster
import com.miterio.guests.R
import com.miterio.model.booking.UnitLocation
import com.miterio.model.booking.UnitOverview

class UnitMapViewModel(
  private val searchBarFilterUseCase: SearchBarFilterUseCase,
  private val unitFavoriteActionsDelegate: FavoriteUnitActions,
  private val searchResultsAnalytics: SearchTracker
) : ModalViewModel(),
  UnitClickListener,
  @Suppress("EXPOSED_SUPER_INTERFACE") FavoriteUnitActions by unitFavoriteActionsDelegate,
  @Suppress("EXPOSED_SUPER_INTERFACE") SearchTracker by searchResultsAnalytics {

  /**
   * Holds the full set from setUnits. visibleUnits is the subset shown in the list, and its order
   * supplies the indexes used by scrollToUnit and selectUnitAt.
   */
  private var allUnits: List<UnitClusterItem>? = null
  private var visibleUnits: List<UnitClusterItem>? = null
  private var lastBounds: LatLngBounds? = null

  /**
   * The pan code sets this false before animating, so the bounds change caused by the pan skips
   * refiltering. onBoundsChanged sets it true again afterwards.
   */
  private var unitsNeedRefresh = false
  private var listenBounds = false

  /**
   * Records how far in latitude the camera was moved south when the sheet expanded, so collapsing
   * can move it back. It is null when no pan is outstanding.
   */
  private var pendingPanOffset: Double? = null

  private val unitSelectEvent = MutableLiveData<Event<UnitClusterItem>>()
  private val clusterClickEvent = MutableLiveData<Event<Cluster<UnitClusterItem>>>()
  private val boundsEvent = MutableLiveData<Event<LatLngBounds>>()
  private val unitOverviewEvent = MutableLiveData<Event<UnitOverview>>()
  private val mapReadyEvent = MutableLiveData<Event<Unit>>()
  private val clusterPreviewEvent = MutableLiveData<Event<Cluster<UnitClusterItem>>>()
  private val unitLocationsEvent = MutableLiveData<Event<List<UnitLocation>>>()
  private val bottomSheetVisible = MutableLiveData<Boolean>()
  private val canGoBack = MutableLiveData<Boolean>()
  private val cameraMoveEvent = MutableLiveData<Event<CameraPosition>>()
  private val listRefreshEvent = MutableLiveData<Event<Unit>>()
  private val zoomedInEvent = MutableLiveData<Event<Unit>>()

  private val scrollToUnitEvent = MutableLiveData<Event<Int>>()
  private val bottomPaddingEvent = MutableLiveData<Event<Int>>()

  /**
   * Camera positions saved on cluster clicks, with the newest last.
   */
  private val cameraHistory = ArrayList<CameraPosition>()

  init {
    bottomSheetVisible.setValue(true)
    canGoBack.setValue(false)
  }

  private var selectedFilters: FragmentBookingMapBinding? = null

  companion object {
    val DEFAULT_CENTER = LatLng(45.503953, -122.681185)
  }

  /**
   * Builds the corners of the box and measures it on the sphere, giving square metres.
   */
  private fun calculateBoundsArea(bounds: LatLngBounds): Double {
    val sw = bounds.southwest
    val ne = bounds.northeast
    val nw = LatLng(sw.latitude, ne.longitude)
    val se = LatLng(ne.latitude, sw.longitude)
    return SphericalUtil.computeArea(listOf(nw, sw, se, ne, nw))
  }

  /**
   * Null last bounds always count, and a view lying fully inside the last one never does. With one
   * corner inside and one outside, the box from the inside corner to the last bounds' opposite
   * corner is compared with the new area, and a ratio under half counts: 30 over 100 gives 0.3 and
   * triggers, while 60 over 100 doesn't. Both corners outside always counts.
   */
  private fun isNewBoundsSignificant(newBounds: LatLngBounds, lastBounds: LatLngBounds?): Boolean {
    return if (lastBounds == null) {
      true
    } else if (lastBounds.contains(newBounds.northeast) && lastBounds.contains(newBounds.southwest)) {
      false
    } else if (lastBounds.contains(newBounds.northeast) && !lastBounds.contains(newBounds.southwest)) {
      val newAreaRatio = LatLngBounds(lastBounds.southwest, newBounds.northeast)
        .let(::calculateBoundsArea) / calculateBoundsArea(newBounds)
      newAreaRatio < 0.5
    } else if (!lastBounds.contains(newBounds.northeast) && lastBounds.contains(newBounds.southwest)) {
      val newAreaRatio = LatLngBounds(newBounds.southwest, lastBounds.northeast)
        .let(::calculateBoundsArea) / calculateBoundsArea(newBounds)
      newAreaRatio < 0.5
    } else {
      true
    }
  }

  fun submitCurrentSearch() {
    val location = searchBarFilterUseCase.searchbarText.value
    logMapView(location)
  }

  fun getUnitSelectEvent(): LiveData<Event<UnitClusterItem>> = unitSelectEvent
  fun getScrollToUnitEvent(): LiveData<Event<Int>> = scrollToUnitEvent
  fun getClusterClickEvent(): LiveData<Event<Cluster<UnitClusterItem>>> = clusterClickEvent
  fun getBoundsEvent(): LiveData<Event<LatLngBounds>> = boundsEvent
  fun getUnitOverviewEvent(): LiveData<Event<UnitOverview>> = unitOverviewEvent
  override fun onUnitClick(unit: UnitOverview) {
    unitOverviewEvent.postValue(Event(unit))
  }
  fun getClusterPreviewEvent(): LiveData<Event<Cluster<UnitClusterItem>>> =
    clusterPreviewEvent
  fun getUnitLocationsEvent(): LiveData<Event<List<UnitLocation>>> = unitLocationsEvent
  fun getBottomSheetVisible(): LiveData<Boolean> = bottomSheetVisible
  fun getCanGoBack(): LiveData<Boolean> = canGoBack
  fun getMapReadyEvent(): LiveData<Event<Unit>> = mapReadyEvent
  fun notifyMapReady() {
    mapReadyEvent.postValue(Event(Unit))
  }
  fun getListRefreshEvent(): LiveData<Event<Unit>> = listRefreshEvent
  fun getCameraMoveEvent(): LiveData<Event<CameraPosition>> = cameraMoveEvent
  fun getZoomedInEvent(): LiveData<Event<Unit>> = zoomedInEvent
  fun getSelectedFilters(): FragmentBookingMapBinding? = selectedFilters
  fun getBottomPaddingEvent(): LiveData<Event<Int>> = bottomPaddingEvent

  /**
   * The position is posted before it is removed, and canGoBack turns false once the stack is
   * empty.
   */
  fun popCameraPosition() {
    /* Move back to the last stored camera position */
    cameraHistory.lastOrNull()?.let { position ->
      cameraMoveEvent.postValue(Event(position))
      cameraHistory.removeAt(cameraHistory.size - 1)
      canGoBack.postValue(cameraHistory.isNotEmpty())
    }
  }

  fun onBottomSheetMoved(googleMap: GoogleMap, newState: Int, bottomSheetTopLeftY: Int) {
    when (newState) {
      BottomSheetBehavior.STATE_EXPANDED -> {
        // camera target and the map position at the top edge of the sheet
        val newHeight = googleMap.cameraPosition.target
        val topY = googleMap.projection.fromScreenLocation(Point(0, bottomSheetTopLeftY))
        val topUnit = visibleUnits?.minByOrNull { it.getUnit().latitude }

        // if the southernmost unit lies below the sheet's top edge, pan the map so it stays visible
        topUnit?.let {
          if (it.getUnit().latitude < topY.latitude) {
            // This stops the bounds change produced by the animation from refiltering the list.
            unitsNeedRefresh = false
            // For example, with the sheet top at latitude 45.50 and the unit at 45.48, the offset
            // is 0.02, so the target moves 0.02 south and the unit ends up roughly at the sheet's
            // top edge.
            pendingPanOffset = topY.latitude - topUnit.getUnit().latitude
            // move the camera target south by that offset
            val updatedPosition = LatLng(newHeight.latitude - pendingPanOffset!!, newHeight.longitude)
            val update = CameraUpdateFactory.newLatLngZoom(updatedPosition,
              googleMap.cameraPosition.zoom)
            googleMap.animateCamera(update)
          }
        }

        setBottomSheetVisible(false)
        // The event carries a dimen resource id, not a pixel size.
        bottomPaddingEvent.postValue(Event(R.dimen.booking_map_bottom_sheet_height))
      }
      BottomSheetBehavior.STATE_COLLAPSED -> {
        // Undoes the expand-time pan by moving north by the same offset, then clears the offset so
        // this happens only once.
        pendingPanOffset?.let { offset ->
          unitsNeedRefresh = false

          val latlng = googleMap.cameraPosition.target
          val adjustedLatLng =
            LatLng(latlng.latitude + offset, latlng.longitude)
          val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(adjustedLatLng, googleMap.cameraPosition.zoom)
          googleMap.animateCamera(cameraUpdate)
          pendingPanOffset = null
        }

        bottomPaddingEvent.postValue(Event(R.dimen.booking_map_default_bottom_padding))
      }
    }
  }

  fun onClusterClicked(
    cluster: Cluster<UnitClusterItem>,
    cameraPosition: CameraPosition
  ) {

    // The zoom is tested for exact equality. Only at 18 does a click pick the first item for the
    // list. Any other zoom saves the camera for back navigation and previews the cluster.
    if (cameraPosition.zoom == 18f) {
      val unit = cluster.items.first()
      scrollToUnit(unit)
      zoomedInEvent.postValue(Event(Unit))
    } else {
      cameraHistory.add(cameraPosition)
      canGoBack.postValue(true)
      clusterPreviewEvent.postValue(Event(cluster))
    }
  }

  fun onBoundsChanged(newBounds: LatLngBounds, isZoomGreaterThanSixteen: Boolean) {
    // A map-area search takes priority. Units are refiltered only when it doesn't fire and the
    // zoom flag is set.
    if (listenBounds && isNewBoundsSignificant(newBounds, lastBounds)) {
      searchBarFilterUseCase.updateSearchText(LocationType.CurrentMapArea)
      boundsEvent.postValue(Event(newBounds))
    } else if (unitsNeedRefresh && isZoomGreaterThanSixteen) {
      allUnits?.let { clusterItems ->
        clusterItems.filter { clusterItem ->
          newBounds.contains(
            clusterItem.getPosition()
          )
        }.let { visible ->
          visibleUnits = visible
          // The UnitLocations are posted in visibleUnits order, so list indexes line up with
          // visibleUnits.
          visible.map(UnitClusterItem::getUnit)
        }.also {
          // A refilter drops any pending pan, so a later collapse won't move the camera back.
          pendingPanOffset = null
          unitLocationsEvent.postValue(Event(it))
        }
      }
    }
    // Runs on every call, which re-enables refreshing after a pan turned it off.
    unitsNeedRefresh = true
  }

  fun setListenBounds(listen: Boolean) {
    listenBounds = listen
  }

  fun scrollToUnit(unitItem: UnitClusterItem) {
    visibleUnits?.let { items ->
      items.indexOf(unitItem).let { index ->
        if (index > -1) scrollToUnitEvent.postValue(Event(index))
      }
    }
  }

  /**
   * An empty list or an out-of-range position does nothing. If the renderer still has the unit
   * recorded inside a cluster, the cluster is posted instead of the unit.
   */
  fun selectUnitAt(collapsedUnitPosition: Int, unitRenderer: UnitClusterRenderer) {
    val unitSize = visibleUnits?.size ?: 0
    if (visibleUnits?.isNotEmpty() == true && collapsedUnitPosition > -1 &&
      collapsedUnitPosition < unitSize
    ) {
      visibleUnits?.get(collapsedUnitPosition)?.let { unitItem ->
        val clusterMarker = unitRenderer.getClusterMarkers()[unitItem]
        if (clusterMarker != null) {
          clusterClickEvent.postValue(Event(clusterMarker))
        } else {
          unitSelectEvent.postValue(Event(unitItem))
        }
      }
    }
  }

  fun requestListRefresh() {
    listRefreshEvent.postValue(Event(Unit))
  }

  fun setBottomSheetVisible(isVisible: Boolean) = bottomSheetVisible.postValue(isVisible)

  override fun fetchFavoriteUnitIds() {
    unitFavoriteActionsDelegate.fetchFavoriteUnitIds()
  }

  // BACK navigation
  fun clearCameraHistory() {
    cameraHistory.clear()
    canGoBack.postValue(false)
  }

  /**
   * This is the baseline for isNewBoundsSignificant. onBoundsChanged never updates it; only this
   * setter does.
   */
  fun setCurrentBounds(lastBounds: LatLngBounds) {
    this.lastBounds = lastBounds
  }

  fun setUnitsNeedRefresh(bool: Boolean) {
    unitsNeedRefresh = bool
  }

  fun setSelectedFilters(filters: FragmentBookingMapBinding?) {
    selectedFilters = filters
  }
  /**
   * Both lists hold the full set until the next refilter narrows visibleUnits.
   */
  fun setUnits(newUnits: List<UnitClusterItem>) {
    allUnits = newUnits
    visibleUnits = newUnits
  }
}
