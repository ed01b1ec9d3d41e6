/*
 * Shows one rental unit's details (photos, map, amenities, features, similar homes, price and
 * Affirm messaging) and drives the date, guest, favorite, share, review and checkout actions from
 * it. onCreateView gets four fragment-scoped ViewModels plus a checkout ViewModel shared across
 * the nav_checkout graph, binds them to the layout, then shows cached unit details, resumes a
 * checkout by id or loads the unit from the arguments. Almost all behaviour is wired in
 * observeNavigation, where one-shot events open bottom sheets through onAttachContent, show modals
 * or navigate. The MapView gets no lifecycle of its own, so each fragment callback forwards to it,
 * and its state travels in a nested bundle.
 */
package com.miterio.app.ui.booking.details

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import app.units.adapter.AmenityAdapter
import app.units.adapter.FeatureAdapter
import app.calendar.CalendarMonth.SelectionState.CheckInSelected
import app.calendar.CalendarMonth.SelectionState.CheckOutSelected
import app.calendar.CalendarMonth.SelectionState.NoSelection
import checkout.CheckoutFlowViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.miterio.app.ui.booking.checkout.CheckoutFlowDirections
import app.booking.details.CategorisedAmenityAdapter
import app.favorites.FavoriteSnackbar
import app.ui.widgets.DividerItemDecoration
import binding.ReservationDetailsBinding
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import com.miterio.model.booking.UnitDetails
import app.support.UnitImageAdapter
import app.support.bindTabsToPager
import app.support.hideMoreLinkWhenNotEllipsized
import app.support.setupList
import app.support.underline
import app.databinding.BookingCalendarBinding
import app.databinding.FragmentGuestsFilterBinding
import app.databinding.FragmentUnitDetailsBinding
import app.databinding.ViewAllAmenitiesBinding
import events.EventObserver
import app.guests.ui.GuestCountViewModel
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch
import app.injection.QuoteDirections
import reservations.ReservationsCalendarViewModel
import app.booking.details.BookingUnitDetailsFragmentArgs
import app.booking.details.BookingUnitDetailsViewModel
import app.booking.details.UnitMapViewModel
import booking.search.results.UnitAdapter

class BookingUnitDetailsFragment : BaseFragment() {

    override fun hidesBottomNavigation(): Boolean = false

    lateinit var locale: Locale

    private lateinit var binding: FragmentUnitDetailsBinding
    internal lateinit var bookingUnitDetailsViewModel: BookingUnitDetailsViewModel
    internal lateinit var reservationsCalendarViewModel: ReservationsCalendarViewModel
    private lateinit var guestsFilterViewModel: GuestCountViewModel
    private lateinit var mapViewModel: UnitMapViewModel
    private lateinit var similarHomesAdapter: UnitAdapter

    private var savedMapState: Bundle? = null
    private var mapView: MapView? = null
    private var photoPageCallback: ViewPager2.OnPageChangeCallback? = null
    private lateinit var favoriteActionDelegate: FavoriteSnackbar

    /**
     * Scoped to the nav_checkout graph's back stack entry, so every destination in that graph that
     * asks for it gets the same instance; it is created lazily on first access.
     */
    private val checkoutViewModel: CheckoutFlowViewModel by navGraphViewModels(R.id.nav_checkout) {
        viewModelFactory
    }

    /**
     * Builds an HTML string: bold title, a blank line, the description, then an optional tax id
     * block and an optional permit id block in that order. Example: title "A", description "B" and
     * a shown tax id "123" give "<b>A</b><br/><br/>B<br/><br/><b>label</b><br/>123".
     */
    internal fun describeUnit(unit: UnitDetails): String {
        var overviewDescription = "<b>${unit.title}</b><br/><br/>${unit.description}"
        with(unit) {
            // Comparing with true treats a null compliance object or a null flag as not shown; a
            // shown flag with a null id also adds nothing.
            if (unitBookingCompliance?.displayPublicTaxId == true) {
                unitBookingCompliance?.propertyTaxId?.let { taxIdNumber ->
                    val taxIdLabel = getString(R.string.UnitDetailsOverviewPropertyTaxIdLabel)
                    overviewDescription += "<br/><br/><b>$taxIdLabel</b><br/>$taxIdNumber"
                }
            }
            if (unitBookingCompliance?.displayPublicPermitId == true) {
                unitBookingCompliance?.propertyPermitId?.let { permitIdNumber ->
                    val permitIdLabel = getString(R.string.UnitDetailsOverviewPropertyPermitIdLabel)
                    overviewDescription += "<br/><br/><b>$permitIdLabel</b><br/>$permitIdNumber"
                }
            }
        }
        return overviewDescription
    }

    /**
     * Inflates the layout for the booking details screen, and binds ViewModels and Live data observers to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes these four to the fragment, not its view, so their data
        // outlives view recreation while the fragment stays on the back stack.
        bookingUnitDetailsViewModel =
            ViewModelProvider(this, viewModelFactory).get(BookingUnitDetailsViewModel::class.java)
        reservationsCalendarViewModel =
            ViewModelProvider(this, viewModelFactory).get(ReservationsCalendarViewModel::class.java)
        guestsFilterViewModel =
            ViewModelProvider(this, viewModelFactory).get(GuestCountViewModel::class.java)
        mapViewModel =
            ViewModelProvider(this, viewModelFactory).get(UnitMapViewModel::class.java)

        // Setting lifecycleOwner to the view's owner lets bound LiveData stop updating the layout
        // once the view is destroyed.
        binding = FragmentUnitDetailsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setUnitHandler(bookingUnitDetailsViewModel)
            setUnitViewModel(bookingUnitDetailsViewModel)
            setMapViewModel(this@BookingUnitDetailsFragment.checkoutViewModel)
            setDetailsViewModel(this@BookingUnitDetailsFragment.mapViewModel)
            houseRulesTitle.underline()
            houseRulesTitle.setOnClickListener { bookingUnitDetailsViewModel.onPartialPaymentInfoClicked() }
        }

        // When the ViewModel already holds a unit, the view is rebound from it and similar homes
        // are restored instead of being fetched again.
        bookingUnitDetailsViewModel.getUnitDetails().value?.also {
            bindUnitDetails(it)
            bookingUnitDetailsViewModel.restoreSimilarHomes()
        } ?: run {
            // A checkoutId argument takes priority over unitId: the checkout ViewModel resumes
            // that checkout and setData is not called here.
            BookingUnitDetailsFragmentArgs.fromBundle(requireArguments()).checkoutId?.let { checkoutId ->
                checkoutViewModel.resumeCheckoutFlow(checkoutId)
            } ?: run {
                val unitId = BookingUnitDetailsFragmentArgs.fromBundle(requireArguments()).unitId
                val dateRange = BookingUnitDetailsFragmentArgs.fromBundle(requireArguments()).dateRange
                val guestFilter = BookingUnitDetailsFragmentArgs.fromBundle(requireArguments()).guests
                // Date range and guests come straight from the arguments and are passed on as
                // given.
                bookingUnitDetailsViewModel.setData(unitId, dateRange, guestFilter)
            }
        }

        // Null on first creation; otherwise it is the bundle that onSaveInstanceState stored under
        // MAPVIEW_BUNDLE_KEY.
        savedMapState = savedInstanceState?.getBundle(MAPVIEW_BUNDLE_KEY)
        mapView = binding.mapView.also { it.onCreate(savedMapState) }
        // Creates similarHomesAdapter, which the similar homes observer registered in
        // observeNavigation submits to.
        setupSimilarHomes()

        observeNavigation(inflater, container)
        observeViewModel()

        // Observers registered above are only delivered to once the view lifecycle is started, by
        // which point this delegate is set.
        favoriteActionDelegate = FavoriteSnackbar(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Fades the collapsed toolbar in as the app bar scrolls away
            calendarContainer.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                    val offset = verticalOffset.toFloat()
                    // verticalOffset runs from 0 when fully expanded to -totalScrollRange when
                    // collapsed, so the ratio goes from 0 to 1. Example: range 400 and offset -200
                    // give 0.5, which becomes alpha 127.
                    val alpha = (abs(offset / layout!!.totalScrollRange) * 255).toInt()
                    val toolbarColor = resources.getColor(R.color.Midnight, null)
                    // Keeps the Midnight colour's red, green and blue and swaps in the
                    // scroll-based alpha, so the toolbar fades in as the header scrolls away.
                    val backgroundColor = Color.argb(
                        alpha,
                        Color.red(toolbarColor),
                        Color.green(toolbarColor),
                        Color.blue(toolbarColor)
                    )
                    val titleColor = Color.argb(
                        alpha,
                        Color.red(Color.WHITE),
                        Color.green(Color.WHITE),
                        Color.blue(Color.WHITE)
                    )
                    toolbar.setBackgroundColor(backgroundColor)
                    unitNameHeader.setTextColor(titleColor)
                    val fraction = abs(offset / layout.totalScrollRange)
                    combinedShareButton.alpha = fraction
                    // The buttons take taps only once the bar is more than half collapsed; at
                    // exactly 0.5 they are still not clickable.
                    combinedShareButton.isClickable = fraction > 0.5
                    combinedFavoriteButton.alpha = fraction
                    combinedFavoriteButton.isClickable = fraction > 0.5
                }
            )
        }
    }

    override fun onDestroyView() {
        // Clearing the reference makes the later forwarded lifecycle calls skip the map until a
        // new view creates one.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onDestroyView has cleared mapView this call does nothing.
        mapView?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Reuses a bundle already stored under the key, or creates one and stores it in outState
        // first, so the MapView writes its state straight into what onCreateView reads back.
        val mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY) ?: Bundle().apply {
            outState.putBundle(MAPVIEW_BUNDLE_KEY, this)
        }
        mapView?.onSaveInstanceState(mapViewBundle)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        // Runs on every stop, including when the app only goes to the background.
        bookingUnitDetailsViewModel.cancelPrequal()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    private fun setupPhotoPager(unit: UnitDetails) {
        // A new adapter is built on each call and takes the photos in the unit's order.
        val photoAdapter =
            UnitImageAdapter(bookingUnitDetailsViewModel).apply {
                submitList(unit.photos)
            }

        with(binding) {
            viewPager.adapter = photoAdapter
            // The old callback is removed before a new one is registered, so binding the unit
            // again does not stack page listeners.
            photoPageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            photoPageCallback = PhotoPageChangeListener(unit, this@BookingUnitDetailsFragment)
            viewPager.registerOnPageChangeCallback(photoPageCallback!!)
            tabLayout.bindTabsToPager(viewPager)
        }
    }

    private fun setupSimilarHomes() {
        similarHomesAdapter =
            UnitAdapter(viewLifecycleOwner, bookingUnitDetailsViewModel, bookingUnitDetailsViewModel)

        with(binding) {
            // The similar homes list is the view the binding calls payLaterButton.
            payLaterButton.setupList(similarHomesAdapter)
        }
    }

    private fun setupMap(unit: UnitDetails) {
        // The callback runs once the map is ready; the unit is handed to mapViewModel before
        // postLocation is called with the map.
        mapView?.getMapAsync { googleMap ->
            mapViewModel.setUnitDetails(unit)
            mapViewModel.postLocation(googleMap)
        }
    }

    /**
     * Amenities go into photosList as a row that wraps onto new lines, with the spacing drawable
     * between items.
     */
    private fun setupAmenities() {
        val amenityAdapter = AmenityAdapter()
        with(binding) {
            photosList.adapter = amenityAdapter

            val lm = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            val decoration = FlexboxItemDecoration(requireContext()).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_spacing_normal))
                setOrientation(FlexboxItemDecoration.HORIZONTAL)
            }

            photosList.apply {
                layoutManager = lm
                addItemDecoration(decoration)
            }
        }.also {
            // The observer is added after the list is set up, so the first list submitted already
            // gets the flex layout.
            bookingUnitDetailsViewModel.amenityItems.observe(
                viewLifecycleOwner,
                Observer {
                    amenityAdapter.submitList(it)
                }
            )
        }
    }

    /**
     * Feature labels go into similarHomesList with the same wrapping layout and spacing as the
     * amenities.
     */
    private fun setupFeatures() {
        val featureAdapter = FeatureAdapter()
        with(binding) {
            similarHomesList.adapter = featureAdapter

            val lm = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            val decoration = FlexboxItemDecoration(requireContext()).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_spacing_normal))
                setOrientation(FlexboxItemDecoration.HORIZONTAL)
            }

            similarHomesList.apply {
                layoutManager = lm
                addItemDecoration(decoration)
            }
        }.also {
            // amenityLabels takes resources, so the labels it emits can be built from string
            // resources.
            bookingUnitDetailsViewModel.amenityLabels(resources)
                .observe(viewLifecycleOwner, Observer {
                    featureAdapter.submitList(it)
                })
        }
    }

    /**
     * Observes navigation events, and routes the user to the correct screens.
     */
    private fun observeNavigation(inflater: LayoutInflater, container: ViewGroup?) {
        // Each observer here wraps its handler in EventObserver, which is given each one-shot
        // event that the ViewModel emits.
        bookingUnitDetailsViewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        bookingUnitDetailsViewModel.unitDetailsLoadedEvent.observe(viewLifecycleOwner, EventObserver {
            // A freshly loaded unit rebinds the view and is also given to the checkout ViewModel,
            // so checkout works with the unit shown here.
            bindUnitDetails(it)
            checkoutViewModel.setUnitDetails(it)
        })

        // These setups run between observer registrations, but the order does not matter because
        // no observer is delivered to before the view is started.
        setupAmenities()
        setupFeatures()
        setupCalendarBinding(inflater, container)

        // The event carries a guest filter and the unit; the unit's max adults, children, pets and
        // total occupancy set the guest counter's limits before the sheet is built.
        bookingUnitDetailsViewModel.guestsSelectionEvent
            .observe(viewLifecycleOwner, EventObserver { (guestFilter, unitDetails) ->
                guestsFilterViewModel.setupGuests(
                    guestFilter,
                    unitDetails.maxAdults,
                    unitDetails.maxChildren,
                    unitDetails.maxOccupancyPets,
                    unitDetails.maxOccupancy
                )

                // A new guest sheet binding is inflated for each event and bound to the
                // fragment-scoped guestsFilterViewModel.
                val guestFilterBinding = FragmentGuestsFilterBinding.inflate(inflater, container, false)
                guestFilterBinding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    setFilter(guestsFilterViewModel)
                }

                onAttachContent(
                    requireActivity(),
                    guestFilterBinding.getRoot(),
                    view
                )
            }
        )

        bookingUnitDetailsViewModel.priceBreakdownEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(QuoteDirections.toQuoteBreakdown(it))
        })

        // Featured amenities fill the top list through mapFeaturedAmenities; the lower list gets
        // only amenities that are public and not featured, so no amenity shows in both lists.
        bookingUnitDetailsViewModel.allAmenitiesClickedEvent.observe(viewLifecycleOwner, EventObserver { unit ->
            val divider = DividerItemDecoration(
                1,
                requireContext().getDrawable(R.drawable.divider_spacing_normal)!!
            )
            val amenityBinding = ViewAllAmenitiesBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(bookingUnitDetailsViewModel)
                amenityCategoriesList.adapter = AmenityAdapter().apply {
                    submitList(bookingUnitDetailsViewModel.mapFeaturedAmenities(unit))
                }
                // The same divider instance is added to both lists.
                amenityCategoriesList.addItemDecoration(divider)
                amenitiesList.adapter = CategorisedAmenityAdapter(
                    unit.amenities.filter { amenity -> amenity.isPublic && !amenity.isFeatured }
                )
                amenitiesList.addItemDecoration(divider)
            }
            onAttachContent(requireActivity(), amenityBinding.root, view)
        })

        // The booking request is handed to the checkout ViewModel shared across the checkout
        // graph.
        bookingUnitDetailsViewModel.bookingRequestLiveData.observe(viewLifecycleOwner, EventObserver {
            checkoutViewModel.startCheckoutFlow(it)
        })

        bookingUnitDetailsViewModel.events.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(BookingDetailsDirections.toLogin())
        })

        // One UnitDetailsDialog instance, created when the view is created, handles every
        // more-details event for that view.
        bookingUnitDetailsViewModel.moreDetailsClickedEvent.observe(viewLifecycleOwner, EventObserver(UnitDetailsDialog(inflater, container, this)))

        // Results from observeLoadResults are handed to an AddFavoriteErrorDialog built once per
        // view.
        bookingUnitDetailsViewModel.observeLoadResults().observe(viewLifecycleOwner, EventObserver(AddFavoriteErrorDialog(inflater, container, this)))

        bookingUnitDetailsViewModel.observeUnitUpdates().observe(viewLifecycleOwner, EventObserver {
            favoriteActionDelegate.showAddedSnackbar()
        })

        // Both the close and the retry event end by calling resetActivityDelegate.
        bookingUnitDetailsViewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            resetActivityDelegate()
        })

        // The overview's close icon, like every popup's, calls onRetry.
        bookingUnitDetailsViewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            resetActivityDelegate()
        })

        // A plain Observer, not EventObserver, so a value already held is delivered again when a
        // recreated view starts, which calls onGuestFilterSelected and resetActivityDelegate
        // again.
        guestsFilterViewModel.getFilterResult().observe(viewLifecycleOwner, Observer { guestFilter ->
            bookingUnitDetailsViewModel.onGuestFilterSelected(guestFilter)
            resetActivityDelegate()
        })

        // The sheet's close icon calls onRetry.
        guestsFilterViewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            resetActivityDelegate()
        })

        // Analytics are sent only when the checkout details carry a quote; navigation to checkout
        // happens in either case.
        checkoutViewModel.checkoutDetailsEvent.observe(viewLifecycleOwner, EventObserver {
            checkoutViewModel.checkoutDetails.value?.quote?.let { quote ->
                val properties = checkoutViewModel.buildAnalyticsParams()
                // buildAnalyticsParams returns a mutable map, which gets the total and two flags
                // written as the strings "true" or "false".
                properties["total_cost"] = quote.totalNoTripProtection.total.toString()
                properties["split_payment_eligible"] =
                    (quote.totalNoTripProtection.splitPayment != null).toString()
                properties["affirm"] = quote.affirmPaymentAllowed.toString()
                analytics.trackEvent("Reservation Started", properties)
            }
            findNavController().navigate(BookingDetailsDirections.toCheckout())
        })

        // Copies the current date range and guest filter into the checkout ViewModel, each only
        // when it is not null.
        bookingUnitDetailsViewModel.quoteResultEvent.observe(viewLifecycleOwner, EventObserver {
            bookingUnitDetailsViewModel.getDateRange().value?.let { dateRange ->
                checkoutViewModel.setDateRange(dateRange)
            }
            bookingUnitDetailsViewModel.getGuestFilter().value?.let { guestFilter ->
                checkoutViewModel.setGuestFilter(guestFilter)
            }
        })

        checkoutViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showModalException(requireContext(), layoutInflater, it)
        })

        bookingUnitDetailsViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showModalException(requireContext(), layoutInflater, it)
        })

        // Unlike the two error observers above, this modal is shown with false and a callback that
        // navigates back up.
        bookingUnitDetailsViewModel.getErrorDialog().observe(viewLifecycleOwner, EventObserver {
            showModalException(requireContext(), layoutInflater, it, false) {
                findNavController().navigateUp()
            }
        })

        bookingUnitDetailsViewModel.getUnitShare().observe(viewLifecycleOwner, EventObserver {
            // The pair's first value gives the subject and the city and name arguments, and its
            // second value is the third format argument of ShareUnitText.
            val shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
                .setType("text/plain")
                .setSubject(it.first.title)
                .setText(
                    String.format(
                        getString(R.string.ShareUnitText),
                        it.first.cityName,
                        it.first.name,
                        it.second
                    )
                )
                .intent
            // Wrapped in a chooser so the user picks the app that receives the shared text.
            requireActivity().startActivity(
                Intent.createChooser(shareIntent, getString(R.string.ShareChooserTitle))
            )
        })

        bookingUnitDetailsViewModel.getReviews().observe(viewLifecycleOwner, EventObserver(UnitReviewsHandler(inflater, container, this)))

        // The gallery event is tracked only when a unit is loaded; the gallery opens either way.
        bookingUnitDetailsViewModel.urlOpenedEvent.observe(viewLifecycleOwner, EventObserver {
            bookingUnitDetailsViewModel.getUnitDetails().value?.let { unit ->
                analytics.trackEvent(
                    "Unit-Image Gallery",
                    mapOf("unit_id" to unit.id, "unit_name" to unit.name)
                )
            }
            findNavController().navigate(BookingDetailsDirections.toImageGallery())
        })

        // Each event moves the camera to zoom 16 on the point and adds one more marker; markers
        // from earlier events are not removed here.
        mapViewModel.latLng.observe(viewLifecycleOwner, EventObserver { latLng ->
            mapView?.getMapAsync { googleMap ->
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                val markerOptions = MarkerOptions()
                // If the pin drawable is null, the map's default marker is used and the camera is
                // not shifted.
                val pin = resources.getDrawable(R.drawable.map_pin, null)
                if (pin != null) {
                    val width = resources.getDimension(R.dimen.map_pin_icon_width).toInt()
                    val height = resources.getDimension(R.dimen.map_pin_icon_height).toInt()
                    // The drawable is drawn to an ARGB_8888 bitmap at the pin dimensions. Example:
                    // a height of 80 px makes the following scroll -40 px.
                    markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(pin.toBitmap(width, height, Bitmap.Config.ARGB_8888))
                    )
                    // Keeps the pin's tip, not its center, over the location
                    googleMap.moveCamera(CameraUpdateFactory.scrollBy(0f, height / -2f))
                }
                googleMap.addMarker(markerOptions.position(latLng))
            }
        })

        bookingUnitDetailsViewModel.getSimilarHomesResult().observe(viewLifecycleOwner, EventObserver {
            similarHomesAdapter.submitList(it)
        })

        // The selected home's unit id, date range and guest filter become the arguments of the
        // similar home destination.
        bookingUnitDetailsViewModel.getSimilarHomeSelected()
            .observe(viewLifecycleOwner, EventObserver { (unitId, dateRange, guestFilter) ->
                val directions = BookingDetailsDirections.toSimilarHome(unitId)
                directions.setDateRange(dateRange)
                directions.setGuests(guestFilter)
                findNavController().navigate(directions)
            })

        bookingUnitDetailsViewModel.getErrorDialogEvents().observe(viewLifecycleOwner, EventObserver {
            // Inflated with no parent, because the dialog supplies the window. In this layout,
            // subtitle is the message, status and detail the button labels and count the image.
            val modalBinding = ReservationDetailsBinding.inflate(layoutInflater, null, false).apply {
                title = requireContext().getString(it.titleResourceId)
                subtitle = requireContext().getString(it.messageResourceId)
                showBadge = true
                showDivider = true
                status = requireContext().getString(R.string.ChangeDatesButton)
                detail = requireContext().getString(R.string.NotNowButton)
                count = it.imageResourceId
                // CloseDialogListener handles the modal's buttons, and its ChangeDates and NotNow
                // labels are set just above.
                viewState = CloseDialogListener(this@BookingUnitDetailsFragment)
            }
            showModalView(requireContext(), modalBinding)
        })

        bookingUnitDetailsViewModel.partialPaymentInfoEvent.observe(viewLifecycleOwner, EventObserver {
            val modalBinding = ReservationDetailsBinding.inflate(layoutInflater, null, false).apply {
                title = getString(R.string.PartialPaymentLabel)
                // Parsed as HTML so that the string resource's markup is not shown as text.
                subtitle = HtmlCompat.fromHtml(getString(R.string.PartialPaymentPlanDetail), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                status = getString(R.string.OkayButton)
                // Setting detail to null leaves the modal with only the Okay label.
                detail = null
                viewState = DismissDialogListener(this@BookingUnitDetailsFragment)
            }
            showModalView(requireContext(), modalBinding)
        })

        bookingUnitDetailsViewModel.getEventSignal().observe(viewLifecycleOwner, EventObserver {
            // Does nothing when no unit is loaded or when the unit has no virtual tour URL.
            val unit = bookingUnitDetailsViewModel.getUnitDetails().value ?: return@EventObserver
            unit.virtualTourURL?.let { virtualTourUrl ->
                val directions = BookingDetailsDirections.toMatterport()
                directions.setUrl(virtualTourUrl)
                directions.setTitle(unit.name)
                findNavController().navigate(directions)
            }
        })

        checkoutViewModel.bookingEvent.observe(viewLifecycleOwner, EventObserver { booking ->
            val unitId = BookingUnitDetailsFragmentArgs.fromBundle(requireArguments()).unitId
            val guestFilter = BookingUnitDetailsFragmentArgs.fromBundle(requireArguments()).guests
            bookingUnitDetailsViewModel.setData(unitId, booking.getDateRange(), guestFilter)
        })

        checkoutViewModel.expiredEvent.observe(viewLifecycleOwner, EventObserver {
            // An expired checkout reloads the unit with no dates and no guests before the modal is
            // shown.
            val unitId = BookingUnitDetailsFragmentArgs.fromBundle(requireArguments()).unitId
            bookingUnitDetailsViewModel.setData(unitId, null, null)
            val modalBinding = ReservationDetailsBinding.inflate(layoutInflater, null, false).apply {
                title = getString(R.string.AbandonedCartExpiredTitle)
                subtitle = getString(R.string.AbandonedCartExpiredMessage)
                status = getString(R.string.OkayButton)
                // Lets links in the subtitle text respond to taps.
                subtitleView.movementMethod = LinkMovementMethod.getInstance()
                viewState = DismissDialogListener(this@BookingUnitDetailsFragment)
            }
            showModalView(requireContext(), modalBinding)
        })

        checkoutViewModel.unavailableEvent.observe(viewLifecycleOwner, EventObserver {
            // Reloads the unit named by the event, not by the arguments, keeping the booking's
            // guests but dropping its dates.
            bookingUnitDetailsViewModel.setData(it.unit.id, null, it.booking.getGuestFilter())
        })

        checkoutViewModel.completeCheckoutEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(CheckoutFlowDirections.successAction())
        })

        checkoutViewModel.errorEvent2.observe(viewLifecycleOwner, EventObserver {
            // Like an expired checkout, this error clears dates and guests before the error modal
            // is shown.
            val unitId = BookingUnitDetailsFragmentArgs.fromBundle(requireArguments()).unitId
            bookingUnitDetailsViewModel.setData(unitId, null, null)
            showModalException(requireContext(), layoutInflater, it)
        })
    }

    private fun bindUnitDetails(unit: UnitDetails) {
        with(binding) {
            // priceBreakdownButton is passed as the view that hideMoreLinkWhenNotEllipsized is
            // given for the description.
            unitDescription.hideMoreLinkWhenNotEllipsized(priceBreakdownButton)
        }

        setupMap(unit)
        setupPhotoPager(unit)
        // Applies pending data binding changes now, not on the next frame, so the bound layout
        // matches the unit right away.
        binding.executePendingBindings()
    }

    /**
     * Observes the booking quote and the Affirm messaging shown with it.
     */
    private fun observeViewModel() {
        // Each non-null quote starts an eligibility check that uses the Affirm label's current
        // text size.
        bookingUnitDetailsViewModel.getBookingQuote().observe(viewLifecycleOwner) { bookingQuote ->
            bookingQuote?.let {
                bookingUnitDetailsViewModel.checkEligibility(it, false, binding.affirmMessage.labelText.textSize)
            }
        }

        bookingUnitDetailsViewModel.promoMessageData.observe(viewLifecycleOwner, EventObserver { data ->
            binding.affirmMessage.labelText.text = data.affirmMessage
            // The click listener is replaced on each event, so a tap starts checkout with the most
            // recent showPrequal and request data.
            binding.affirmMessage.labelText.setOnClickListener {
                bookingUnitDetailsViewModel.startCheckout(requireActivity(), data.showPrequal, data.promoRequestData)
            }
        })

        bookingUnitDetailsViewModel.eligibilityData.observe(viewLifecycleOwner, EventObserver {
            binding.affirmMessage.labelText.isVisible = it
        })
    }

    private fun setupCalendarBinding(inflater: LayoutInflater, container: ViewGroup?) {
        /**
         * Observe ViewModel and show calendar.
         */
        val calendarBinding = BookingCalendarBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner

            prevButton.setOnClickListener { view ->
                onDatesClicked(view)
            }
            nextButton.setOnClickListener { view ->
                onCalendarApplied(view)
            }
        }

        // Launched in the view's lifecycleScope, so collection ends when the view is destroyed;
        // with CREATED it keeps collecting while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            reservationsCalendarViewModel.screenState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect(CalendarStateCollector(calendarBinding, this@BookingUnitDetailsFragment))
        }

        // Sets up the months for the selected unit and dates, then shows the calendar sheet.
        bookingUnitDetailsViewModel.calendarSelectionEvent
            .observe(viewLifecycleOwner, EventObserver(CalendarDateRangeHandler(calendarBinding, this)))
    }

    private fun onCalendarApplied(view: View) {
        // Only a complete check-in and check-out selection is applied; a lone check-in or no
        // selection closes the sheet and leaves the dates unchanged.
        when (val state = reservationsCalendarViewModel.getSelectionState()) {
            is CheckInSelected -> {}
            NoSelection -> {}
            is CheckOutSelected -> {
                bookingUnitDetailsViewModel.onDateRangeSelected(state.range)
            }
        }
        // Runs for every selection state, so the apply button closes the sheet in every case.
        resetActivityDelegate()
    }

    private fun onDatesClicked(view: View) {
       // The dates button only closes the sheet and applies no selection.
       resetActivityDelegate()
    }

    companion object {
        /**
         * Key for the MapView's nested state bundle inside the fragment's saved state.
         */
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
    }
}
