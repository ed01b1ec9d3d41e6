/*
 * Shows search-result units on a Google map with clustered markers, plus a bottom sheet holding a
 * horizontal pager of unit cards. onCreateView gets the binding from UnitMapViewModel and starts
 * the MapView. When the map is ready, setupMap initialises googleMap, clusterManager and
 * unitRenderer, and observeViewModel then wires the LiveData events, because those observers read
 * all three fields. When the camera goes idle, the visible bounds go to the view model; its bounds
 * event starts a search, and the resulting mapUnits fill the clusters and the pager. Marker taps
 * and page swipes go through the view model, which sends back select and scroll events, while
 * selectedUnit and selectedCluster track the one highlighted marker of each kind.
 */
package app.unitmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.booking.BookingDataViewModel
import app.booking.BookingNavigationActions
import app.booking.SearchUnitParameters
import app.databinding.FragmentBookingMapBinding
import binding.ReservationDetailsBinding
import events.EventObserver
import app.location.LocationState.Companion.locationOf
import app.location.LocationTracker
import logging.Logger
import app.searchbar.MapSearchbarFragment
import app.ui.modal.ModalListener
import booking.search.results.SearchResultsAdapter
import booking.search.results.UnitListOrientation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.miterio.app.ui.booking.BookingHostFragment
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import javax.inject.Inject

class BookingMapFragment : BaseFragment() {
    /**
     * Read only in setupMap, to choose the first camera target when no units are loaded yet.
     */
    @Inject
    lateinit var locationService: LocationTracker
    private lateinit var binding: FragmentBookingMapBinding
    /**
     * Null until the first onCreateView; a non-null value on a later view creation in the same
     * instance selects the branch that skips getMapAsync.
     */
    private var mapView: MapView? = null
    /**
     * Kept so that setupViewPager can unregister the previous callback before registering a new
     * one, so onPageSelected fires only once per selection.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * MapView state read from the saved instance state under "MapViewBundleKey" and handed to
     * MapView.onCreate; it is null on a fresh start.
     */
    private var mapViewBundle: Bundle? = null
    private lateinit var bookingDataViewModel: BookingDataViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var bookingMapViewModel: UnitMapViewModel
    private lateinit var googleMap: GoogleMap
    private lateinit var clusterManager: ClusterManager<UnitClusterItem>
    private lateinit var viewPagerAdapter: SearchResultsAdapter
    private lateinit var unitRenderer: UnitClusterRenderer
    /**
     * The cluster and unit whose markers currently show the active icon; resetSelectedMarkers
     * restores their icons and clearMap drops them without restoring.
     */
    private var selectedCluster: Cluster<UnitClusterItem>? = null
    private var selectedUnit: UnitClusterItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one written in onSaveInstanceState.
        savedInstanceState?.let { mapViewBundle = it.getBundle("MapViewBundleKey") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so search state and results are shared with other fragments of
        // the same activity, while UnitMapViewModel below is scoped to this fragment.
        bookingDataViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(BookingDataViewModel::class.java)
        bookingMapViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(UnitMapViewModel::class.java)

        // The binding is kept in the view model so the map view survives view recreation
        if (bookingMapViewModel.getSelectedFilters() == null) {
            binding = FragmentBookingMapBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                setPresenter(bookingMapViewModel)
                setViewModel(bookingDataViewModel)
            }
            bookingMapViewModel.setSelectedFilters(binding)
        } else {
            (bookingMapViewModel.getSelectedFilters()!!.root.parent as? ViewGroup)?.removeView(
                bookingMapViewModel.getSelectedFilters()!!.root
            )
        }
        // In both branches the binding comes from the view model. A reused root was detached from
        // its old parent above, because a view that still has a parent cannot be added to the new
        // container, and its LiveData bindings follow the new view's lifecycle.
        binding = bookingMapViewModel.getSelectedFilters()!!
        binding.lifecycleOwner = viewLifecycleOwner


        // Requires the binding assigned just above; setSheetState on the next line depends on this
        // behavior being initialised.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomLayout)

        setSheetState(false)

        // On the first view, the MapView is created with the saved bundle and the map arrives
        // asynchronously in onMapReady. On later views of the same instance, googleMap,
        // clusterManager and unitRenderer already exist, so the observers are attached at once.
        if (mapView == null) {
            mapView = binding.mapView.apply {
                onCreate(mapViewBundle)
                getMapAsync { onMapReady(it, inflater, container) }
            }
        } else {
            mapView = binding.mapView
            observeViewModel(inflater, container)
        }
        // The adapter is rebuilt for every new view; its data arrives through the getPagedUnitList
        // observer.
        setupViewPager()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // MapView needs each host lifecycle call forwarded to it; the null check covers calls made
        // before onCreateView assigned it.
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Resubmits the current search on every resume.
        bookingMapViewModel.submitCurrentSearch()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses a bundle already stored under the key; otherwise a new one is attached before the
        // MapView fills it.
        var mapViewBundle = outState.getBundle("MapViewBundleKey")
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle("MapViewBundleKey", mapViewBundle)
        }

        // The bundle is already inside outState, so filling it in place is enough to save the map
        // state.
        mapView?.onSaveInstanceState(mapViewBundle)
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addSearchFragment()
    }

    private fun setupMap() {
        googleMap.apply {
            // Zoom is clamped to 4–18, so the zoom > 16 flag passed in onCameraIdle is true only
            // at the two closest levels.
            setMaxZoomPreference(18f)
            setMinZoomPreference(4f)
            // Bottom padding keeps the map's effective centre above the sheet;
            // getBottomPaddingEvent can replace this value later.
            setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.booking_map_default_bottom_padding)
            )
            with(uiSettings) {
                isZoomControlsEnabled = false
                isMapToolbarEnabled = false
            }
        }

        // peekContent reads the event without consuming it. Centering on the device location, or
        // on DEFAULT_CENTER at zoom 12, happens only while no units have been loaded.
        if (bookingDataViewModel.mapUnits.value?.peekContent() == null) {
            // Falls back to DEFAULT_CENTER when the location state yields no location.
            val coords = locationService.observeState().value.locationOf()
                ?.run { LatLng(latitude, longitude) }
                ?: UnitMapViewModel.DEFAULT_CENTER
            googleMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(coords)
                        .zoom(12f)
                        .build()
                )
            )
            // The map callback arrives asynchronously, so the view model flags are set only while
            // the fragment is still attached; the listen flag matches what a user gesture sets in
            // onCameraMoveStarted.
            if (isAdded) {
                bookingMapViewModel.setUnitsNeedRefresh(true)
                bookingMapViewModel.setListenBounds(true)
            }
        }

        // Anonymous subclass that, after the cluster manager's own idle handling, reveals the
        // content layout and reports the visible bounds plus whether the zoom is above 16.
        clusterManager =
            object : ClusterManager<UnitClusterItem>(requireContext(), googleMap) {
                override fun onCameraIdle() {
                    super.onCameraIdle()
                    binding.contentLayout.visibility = View.VISIBLE
                    googleMap.projection.visibleRegion.latLngBounds.run {
                        bookingMapViewModel.onBoundsChanged(this, googleMap.cameraPosition.zoom > 16)
                    }
                }
            }.also {
                // The renderer is kept in a field because marker lookup and the pin icons used for
                // highlighting come from it.
                unitRenderer = UnitClusterRenderer(
                    requireContext(),
                    googleMap,
                    it
                )
                it.renderer = unitRenderer
            }

        // Gesture moves enable bound listening; moves started by the API or by animations disable
        // it, so programmatic camera changes report differently from user pans.
        googleMap.setOnCameraMoveStartedListener(::onCameraMoveStarted)

        // Camera idle and marker taps go to the cluster manager, which dispatches them to the
        // overridden onCameraIdle and the click listeners below.
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)

        clusterManager.setOnClusterClickListener(::onClusterClick)
        clusterManager.setOnClusterItemClickListener(::onClusterItemClick)

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Passes the space above the content, e.g. a 1800 px map with a 600 px content
                // layout gives 1200, together with the new sheet state.
                val parentHeight = binding.mapView.height
                val childHeight = binding.contentLayout.height
                val size = parentHeight - childHeight
                bookingMapViewModel.onBottomSheetMoved(googleMap, newState, size)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun onClusterItemClick(clusterItem: UnitClusterItem): Boolean {
        bookingMapViewModel.scrollToUnit(clusterItem)
        // Returning true consumes the tap, so the map's default marker handling is skipped and the
        // view model alone drives the reaction.
        return true
    }

    private fun onCameraMoveStarted(reason: Int) =
        bookingMapViewModel.setListenBounds(reason == OnCameraMoveStartedListener.REASON_GESTURE)


    private fun onClusterClick(cluster: Cluster<UnitClusterItem>): Boolean {
        // The current camera position goes along; any result comes back through the cluster click,
        // preview or camera move events observed in observeViewModel.
        bookingMapViewModel.onClusterClicked(cluster, googleMap.cameraPosition)
        return true
    }

    private fun setupViewPager() {
        viewPagerAdapter =
            SearchResultsAdapter(
                viewLifecycleOwner,
                bookingMapViewModel,
                bookingMapViewModel,
                UnitListOrientation.HORIZONTAL
            )
        (binding.pager.getChildAt(0) as? RecyclerView)?.apply {
            id = R.id.RecyclerViewInViewPager2
        }
        binding.pager.apply {
            // With clipping off and 30 px padding, neighbouring cards stay visible at the edges;
            // three pages on each side are kept laid out.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            setPadding(30, 30, 30, 30)
            adapter = viewPagerAdapter
            // Inside apply, this is the pager itself.
            setPageTransformer { page, position -> applyPageTransform(this, page, position) }
            pageCallback?.let { unregisterOnPageChangeCallback(it) }
            pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Each settled page selection asks the view model to highlight that unit,
                    // using the renderer for marker access.
                    bookingMapViewModel.selectUnitAt(position, unitRenderer)
                }
            }
            registerOnPageChangeCallback(pageCallback!!)
        }
    }

    /**
     * currentItemWidth equals three times spacing_normal. With a 16 px spacing that is 48 px, so a
     * page at position 1 moves 48 px left and 50 px down, and one at -0.5 moves 24 px right and 25
     * px down.
     */
    private fun applyPageTransform(pager: ViewPager2, page: View, position: Float) {
        val itemWidth = pager.resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        val currentItemWidth =
            itemWidth + pager.resources.getDimensionPixelOffset(R.dimen.spacing_normal) * 2
        val translationX = currentItemWidth * position
        page.translationX = -translationX
        page.translationY = Math.abs(position).times(50f)
    }

    /**
     * clusterItems must not be empty, because LatLngBounds.Builder.build throws when no point was
     * included. The 100 px padding keeps markers off the map edge.
     */
    private fun fitMapToUnits(
        clusterItems: Collection<UnitClusterItem>,
        setCurrentBounds: Boolean = false
    ) {
        val boundsBuilder = LatLngBounds.builder()
        clusterItems.forEach { boundsBuilder.include(it.position) }
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                boundsBuilder.build(), 100
            )
        )
        if (setCurrentBounds) {
            // Builds the same bounds again to record them as the current bounds, only when the
            // caller asks.
            bookingMapViewModel.setCurrentBounds(boundsBuilder.build())
        }
    }

    private fun onMapReady(googleMap: GoogleMap, inflater: LayoutInflater, container: ViewGroup?) {
        // Assigned before setupMap and observeViewModel, since both read the field.
        this@BookingMapFragment.googleMap = googleMap
        setupMap()
        observeViewModel(inflater, container)
    }

    /**
     * Every observer is bound to the view lifecycle and is removed with the view; inflater and
     * container are used only to build the modal below.
     */
    private fun observeViewModel(inflater: LayoutInflater, container: ViewGroup?) {
        bookingMapViewModel.run {
            refreshEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
                (parentFragment as? BookingHostFragment)?.apply {
                    returnToBookingList()
                }
            })

            getBoundsEvent().observe(viewLifecycleOwner, EventObserver {
                // Starts a search limited to the reported bounds; its results come back through
                // mapUnits.
                bookingDataViewModel.searchUnitByParams(
                    SearchUnitParameters(bounds = it)
                )
            })

            getMapReadyEvent().observe(viewLifecycleOwner, EventObserver {
                (parentFragment as BookingHostFragment).selectPage("Booking List Screen")
            })

            getUnitSelectEvent().observe(viewLifecycleOwner, EventObserver {
                // A repeated event for the same unit is ignored; otherwise the previous highlight
                // is restored first. With no marker for the unit, only the selection is recorded.
                if (selectedUnit != it) {
                    resetSelectedMarkers()
                    selectedUnit = it
                    unitRenderer.getMarker(it)?.let { marker ->
                        applyMarkerIcon(marker, unitRenderer.activePin)
                    }
                }
            })

            getClusterClickEvent().observe(viewLifecycleOwner, EventObserver {
                if (selectedCluster != it) {
                    resetSelectedMarkers()
                    selectedCluster = it
                    unitRenderer.getMarker(it)?.let { marker ->
                        val clusterMarker = unitRenderer.createClusterIcon(it, true)
                        applyMarkerIcon(marker, clusterMarker)
                    }
                }
            })

            getClusterPreviewEvent().observe(viewLifecycleOwner, EventObserver {
                fitMapToUnits(it.items)
            })

            bookingDataViewModel.getPagedUnitList.observe(viewLifecycleOwner) {
                viewPagerAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }

            getUnitOverviewEvent().observe(viewLifecycleOwner, EventObserver {
                // Adds unit_id and unit_click_location to the shared analytics parameters before
                // tracking the event.
                val clickAnalytics = bookingDataViewModel.buildAnalyticsParams()
                    .apply {
                        put("unit_id", it.id)
                        put("unit_click_location", "unit_map")
                    }

                analytics.trackEvent("Units Selected", clickAnalytics)
                findNavController().navigate(
                    BookingNavigationActions.getDirectionsFor(it.id).apply {
                        // The unit screen receives the current date range and guest filter.
                        setDateRange(bookingDataViewModel.dateRange.value)
                        setGuests(bookingDataViewModel.guestFilter.value)
                    }
                )
            })

            retryEvent.observe(viewLifecycleOwner, EventObserver { resetActivityDelegate() })

            getUnitLocationsEvent().observe(viewLifecycleOwner, EventObserver {
                // The first list holds units with booked false. For A unbooked and B booked, the
                // IDs passed on are [A] and [B].
                val (notBooked, booked) = it.partition { unit -> !unit.booked }
                val notBookedIds = notBooked.map { item -> item.id }
                val bookedIds = booked.map { item -> item.id }
                bookingDataViewModel.updateUnitIds(notBookedIds, bookedIds)
            })

            getCameraMoveEvent().observe(viewLifecycleOwner, EventObserver {
                googleMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        it
                    )
                )
            })

            getListRefreshEvent().observe(viewLifecycleOwner, EventObserver {
                // Toggles the sheet: a collapsed sheet expands and any other state collapses.
                setSheetState(bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
            })

            getZoomedInEvent().observe(viewLifecycleOwner, EventObserver { setSheetState(true) })

            getScrollToUnitEvent().observe(viewLifecycleOwner, EventObserver { position ->
                binding.pager.setCurrentItem(position)
                setSheetState(true)
            })

            events.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigate(
                    BookingNavigationActions.getDefaultDirections()
                )
            })

            observeLoadResults().observe(
                viewLifecycleOwner,
                EventObserver {
                    // The error modal is inflated without attaching; both actions close it, and
                    // the primary one also requests login.
                    val modalBinding =
                        ReservationDetailsBinding.inflate(inflater, container, false).apply {
                            title = getString(R.string.AddFavoriteErrorTitle)
                            subtitle = getString(R.string.AddFavoriteErrorMessage)
                            showBadge = true
                            showDivider = true
                            status = getString(R.string.CreateAccountButton)
                            detail = getString(R.string.NotNowThanksButton)
                            count = R.drawable.generic_alert

                            viewState = object : ModalListener {
                                override fun onPrimaryClick() {
                                    bookingMapViewModel.requestLogin()
                                    resetModals()
                                }

                                override fun onDismiss() = resetModals()
                            }
                        }

                    showModalView(requireContext(), modalBinding)
                }
            )

            getBottomPaddingEvent().observe(
                viewLifecycleOwner, EventObserver {
                    // The event carries a dimension resource id, resolved to pixels here.
                    googleMap.setPadding(
                        0,
                        0,
                        0,
                        resources.getDimensionPixelOffset(it)
                    )
                }
            )

        }

        bookingDataViewModel.run {

            searchResponse.observe(viewLifecycleOwner, EventObserver {
                // Every search response hides the bottom sheet through the view model.
                bookingMapViewModel.setBottomSheetVisible(false)
            })

            mapUnits.observe(viewLifecycleOwner, EventObserver {
                val (units, shouldBoundLocs) = it
                // Old markers and selection are cleared before the new units are added and
                // clustered, so no stale marker stays highlighted.
                clearMap()
                bookingMapViewModel.clearCameraHistory()
                bookingMapViewModel.setUnits(units)
                clusterManager.addItems(units)
                clusterManager.cluster()
                binding.divider.visibility = View.VISIBLE
                binding.pager.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.GONE
                setSheetState(false)
                // Only when the flag is set does the camera fit the units and record those bounds
                // as current.
                if (shouldBoundLocs) {
                    fitMapToUnits(units, true)
                }
            })

            // False values are ignored; the pager and divider come back on the next mapUnits
            // event.
            noResults.observe(viewLifecycleOwner, {
                if (it) {
                    clearMap()
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.divider.visibility = View.GONE
                    binding.pager.visibility = View.GONE
                }
            })
        }
    }

    /**
     * googleMap.clear removes every marker, so the renderer cache is cleared to stop getMarker
     * returning removed ones, and the selection is dropped without restoring icons.
     */
    private fun clearMap() {
        googleMap.clear()
        clusterManager.clearItems()
        unitRenderer.clearMarkerCache()
        selectedCluster = null
        selectedUnit = null
    }

    /**
     * A selected cluster gets back its unselected cluster icon, and a selected unit gets the
     * booked or normal pin that matches its state.
     */
    private fun resetSelectedMarkers() {
        selectedCluster?.let { cluster ->
            unitRenderer.getMarker(cluster)?.let { marker ->
                applyMarkerIcon(marker, unitRenderer.createClusterIcon(cluster, false))
            }
            selectedCluster = null
        }
        selectedUnit?.let { unit ->
            unitRenderer.getMarker(unit)?.let { marker ->
                val defaultPin =
                    if (unit.getUnit().booked) unitRenderer.bookedPin else unitRenderer.normalPin
                applyMarkerIcon(marker, defaultPin)
            }
            selectedUnit = null
        }
    }

    /**
     * Any exception from setIcon is logged instead of propagated, so one failed icon update does
     * not break the observer that called it.
     */
    private fun applyMarkerIcon(marker: Marker, descriptor: BitmapDescriptor?) {
        try {
            marker.setIcon(descriptor)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun addSearchFragment() {
        // Replace rather than add, because this runs on every view creation and must leave a
        // single search bar in the container.
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.BookingSearchContainer, MapSearchbarFragment()
            )
        }.commit()
    }

    companion object

    /**
     * Needs bottomSheetBehavior to be initialised, so it can be called only after onCreateView has
     * assigned it.
     */
    private fun setSheetState(expand: Boolean) {
        bottomSheetBehavior.state =
            if (expand) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }
}
