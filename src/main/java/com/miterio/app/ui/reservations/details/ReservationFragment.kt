/*
 * Shows one trip reservation: it loads the reservation by id from the fragment arguments, fills a
 * pager of section tabs and a photo pager, and reacts to view-model events for navigation, sharing
 * and "book again" suggestions. onCreateView must run first, because it creates the binding and
 * the view models that every later method uses. onViewCreated then starts loading and registers
 * the observers. Each reservation emission feeds setupTabs and bindUnitImages. Suggestion events
 * from galdeTixViewModel move to the booking graph, log analytics through trackSuggestionEvent and
 * pass a search to the activity-scoped bookingDataViewModel.
 */
package com.miterio.app.ui.reservations.details

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.booking.BookingDataViewModel
import app.booking.SearchUnitParameters
import com.miterio.app.ui.booking.landing.BookingLandingDirections
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation
import app.databinding.FragmentReservationBinding
import events.EventObserver
import app.util.DateFormatting
import app.support.UnitImageAdapter
import app.support.bindTabsToPager
import app.reservations.details2.ReservationDetailsFragmentArgs
import kotlin.math.abs
import logging.Logger
import app.injection.MainViewModel
import app.reservation.nav.ReservationFragmentArgs
import app.reservation.nav.ReservationNavDirections
import app.reservation.nav.GaldeTixUnitsViewModel
import app.reservation.nav.ReservationViewModel
import booking.galdetix.GaldeTixAction
import booking.galdetix.GaldeTixHome
import booking.galdetix.GaldeTixViewModel
import booking.galdetix.SuggestionScope
import reservations.tabs.ReservationTabsAdapter
import reservations.tabs.ReservationTabsAdapter.ReservationTab

class ReservationFragment : BaseFragment() {
  private lateinit var binding: FragmentReservationBinding

  private lateinit var reservationViewModel: ReservationViewModel
  private lateinit var mainViewModel: MainViewModel

  private lateinit var galdeTixViewModel: GaldeTixUnitsViewModel
  private lateinit var bookingDataViewModel: BookingDataViewModel

  /**
   * Fills four string resources with the unit's name, city and state and the stay's check-in and
   * check-out dates and formatted times. It then joins them with a blank line between body, unit,
   * the check-in/check-out pair and footer, and puts the check-in and check-out lines next to each
   * other. The unit URL is on the line after the footer.
   */
  private fun buildShareMessage(subject: String, reservation: TripReservation): String {
    val body = String.format(getString(R.string.TripShareMessage), subject)

    val unit = String.format(
      getString(R.string.TripShareUnitAndLocation),
      reservation.unit.name,
      reservation.unit.city,
      reservation.unit.state
    )

    val checkin = String.format(
      getString(R.string.TripShareCheckIn),
      reservation.stay.displayEarlyCheckInDate,
      DateFormatting.formatTime(reservation.stay.checkInTime)
    )

    val checkOutOut = String.format(
      getString(R.string.TripShareCheckOut),
      reservation.stay.displayLanroLioDate,
      DateFormatting.formatTime(reservation.stay.checkOutTime)
    )

    val footer = getString(R.string.TripShareFooter)

    return "$body\n\n$unit\n\n$checkin\n$checkOutOut\n\n$footer\n${reservation.unit.unitUrl}"
  }

  private fun loadReservation() {
    reservationViewModel.trackTripDisplayed()

    // The reservation id is parsed from the arguments bundle with ReservationDetailsFragmentArgs,
    // while selectInitialTab reads the same bundle through ReservationFragmentArgs.
    val args = ReservationDetailsFragmentArgs.fromBundle(requireArguments())
    val reservationId = args.reservationId

    reservationViewModel.startReservationObservable(reservationId)
    reservationViewModel.liveReservation.observe(
      viewLifecycleOwner,
      { reservation ->
        if (reservation == null) {
          Logger.log("Trip was null for reservation id: $reservationId")

          openHomeScreen()

          return@observe
        }

        // setupTabs returns at once when an adapter is already set, so later emissions leave the
        // tabs alone but still rebind the images.
        setupTabs(reservation)

        bindUnitImages(reservation)
      }
    )
  }

  private fun observeViewModels() {
    reservationViewModel.refreshEvent.observe(
      viewLifecycleOwner,
      EventObserver {
        findNavController().navigateUp()
      }
    )

    reservationViewModel.openReservationEvent.observe(
      viewLifecycleOwner,
      EventObserver { reservation ->
        val navigation = ReservationNavDirections.getTertiaryAction()
        navigation.setReservationId(reservation.reservation.id)
        findNavController().navigate(navigation)
      }
    )

    reservationViewModel.shareItineraryEvent.observe(
      viewLifecycleOwner,
      EventObserver { (subject, reservation) ->
        val title = String.format(getString(R.string.TripShareSubject), subject)
        val message = buildShareMessage(subject, reservation)

        val intent = ShareCompat.IntentBuilder.from(requireActivity())
          .setType("text/plain")
          .setSubject(title)
          .setText(message)
          .intent

        // A chooser is wrapped around the intent, so the user picks the app that receives the
        // plain text.
        requireActivity().startActivity(Intent.createChooser(intent, getString(R.string.ShareChooserTitle)))
      }
    )

    reservationViewModel.reservationEvent.observe(
      viewLifecycleOwner,
      EventObserver { reservation ->

        val home = GaldeTixHome(
          reservation.unit.id,
          reservation.unit.name,
          "${reservation.unit.city}, ${reservation.unit.state}",
          reservation.unit.latitude,
          reservation.unit.longitude
        )

        galdeTixViewModel.showSuggestions(home, reservation.unit.discontinued)
      }
    )

    galdeTixViewModel.labelMessage.observe(
      viewLifecycleOwner,
      EventObserver { unitId ->
        findNavController().navigate(R.id.nav_booking)

        trackSuggestionEvent(SuggestionScope.UNIT.analyticsName)

        val unitNav = BookingLandingDirections.actionNavigateToBookingUnitDetails(unitId)
        findNavController().navigate(unitNav)
      }
    )

    galdeTixViewModel.homeLists.observe(
      viewLifecycleOwner,
      EventObserver { (suggestions, home) ->
        val items = mutableListOf<String>()

        suggestions.forEach { scope ->

          val resource = GaldeTixViewModel.searchLabels[scope]
          if (resource != null) {
            val label = when (scope) {
              SuggestionScope.CITY_STATE -> {
                String.format(getString(resource), home.cityName)
              }
              else -> {
                getString(resource)
              }
            }

            items.add(label)
          }
        }

        val view = requireContext()
        // The picker gets the labels, the click handler onSuggestionClicked and home.label.
        showPicker(view, items, galdeTixViewModel::onSuggestionClicked, home.label)
      }
    )

    galdeTixViewModel.mapBounds.observe(
      viewLifecycleOwner,
      EventObserver {
        findNavController().navigate(R.id.nav_booking)

        trackSuggestionEvent(SuggestionScope.NEAR_BY.analyticsName)

        bookingDataViewModel.searchUnitByParams(
          SearchUnitParameters(bounds = it.first)
        )
      }
    )

    galdeTixViewModel.searchSuggestion.observe(
      viewLifecycleOwner,
      EventObserver { suggestion ->
        findNavController().navigate(R.id.nav_booking)

        // The CITY_STATE analytics name is used as a format template for every search suggestion,
        // with suggestion.value filled in.
        val template = SuggestionScope.CITY_STATE.analyticsName
        val eventName = String.format(template, suggestion.value)
        trackSuggestionEvent(eventName)

        bookingDataViewModel.searchBySuggestion(suggestion)
      }
    )
  }

  private fun selectInitialTab() {
    val args = ReservationFragmentArgs.fromBundle(requireArguments())

    val selectedTab = args.selectedTab
    // Looks for the tab whose title resource equals the requested selectedTab. Details is dropped
    // by takeIf, so a request for it, or for a value that matches no tab, leaves the pager where
    // it is.
    val tab = ReservationTab.values().firstOrNull { value ->
      value.titleRes == selectedTab
    }.takeIf {
      it != ReservationTab.Details
    }

    if (tab != null) {
      // Setting the item by ordinal assumes the adapter's pages follow the enum order, the same
      // assumption onPageSelected makes.
      binding.contentPager.currentItem = tab.ordinal

      reservationViewModel.navigateToSection(tab.titleRes)
    }
  }

  private fun bindUnitImages(reservation: TripReservation) {
    binding.appBar.addOnOffsetChangedListener { appBar, offset ->
      val percentage = abs(offset.toFloat() / appBar.totalScrollRange)
      val alpha = (255 * percentage).toInt()

      val errColor = resources.getColor(R.color.Midnight, null)
      val errAlphaColor = Color.argb(
        alpha,
        Color.red(errColor),
        Color.green(errColor),
        Color.blue(errColor)
      )

      val white = Color.WHITE
      val whiteAlpha = Color.argb(
        alpha,
        Color.red(white),
        Color.green(white),
        Color.blue(white)
      )

      binding.toolbar.setBackgroundColor(errAlphaColor)
      binding.toolbarTitle.setTextColor(whiteAlpha)
    }

    // Photos are sorted by imageRank, entries with no URL are then dropped, and at most 10 are
    // kept.
    val images = reservation.unit.photos
      .sortedBy { it.imageRank }
      .mapNotNull { it.url }
      .take(10)

    binding.tabPager.run {
      adapter = UnitImageAdapter().apply {
        submitList(images)
      }
    }

    // The secondary tab bar acts as the page indicator for the photo pager.
    binding.secondaryTabBar.bindTabsToPager(binding.tabPager)
  }

  private fun setupTabs(reservation: TripReservation) {
    if (binding.contentPager.adapter != null) {
      return
    }

    // Keeping as many offscreen pages as there are tabs keeps every tab's fragment alive while the
    // user swipes.
    binding.contentPager.offscreenPageLimit = ReservationTab.values().count()

    binding.contentPager.adapter = ReservationTabsAdapter(
      childFragmentManager,
      resources,
      reservation.unit.discontinued,
      arguments
    )

    // Clearing old listeners first stops a rebuild started by resetTabs from leaving a second page
    // listener behind.
    binding.contentPager.clearOnPageChangeListeners()

    binding.contentPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
        /** no-op **/
      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        /** no-op **/
      }

      override fun onPageSelected(position: Int) {
        val tab = ReservationTab.values()[position]
        // Each page change tells the view model which section is showing, by the tab's title
        // resource.
        reservationViewModel.navigateToSection(tab.titleRes)
      }
    })

    binding.tabBar.setupWithViewPager(binding.contentPager)

    // This runs after the adapter is attached, so the requested tab exists; it runs again on every
    // rebuild.
    selectInitialTab()
  }

  private fun trackSuggestionEvent(eventName: String) {
    // The action stays DURING_STAY unless the stay is past. A past stay picks one of two actions
    // based on whether the unit is discontinued. Nothing is logged before a reservation has
    // loaded.
    var action = GaldeTixAction.DURING_STAY
    val reservation = reservationViewModel.liveReservation.value ?: return

    if (reservation.stay.isPast) {
      action = if (reservation.unit.discontinued) {
        GaldeTixAction.POST_STAY_UNIT_DISCONTINUED
      } else {
        GaldeTixAction.POST_STAY_UNIT_AVAILABLE
      }
    }

    galdeTixViewModel.trackBookAgainAnalytics(reservation.id, eventName, action)
  }

  /** Public API */

  fun collapseAppBar() {
    binding.appBar.setExpanded(false)
  }

  /**
   * Builds the tabs again from the loaded reservation, so each one reloads it (the details tab
   * asks for this after a guest was invited or edited). Posted, because the caller is a tab being
   * created by the current adapter.
   */
  fun resetTabs() {
    val reservation = reservationViewModel.liveReservation.value ?: return
    binding.contentPager.post {
      // Clearing the adapter is what lets setupTabs get past its early return and build fresh
      // tabs.
      binding.contentPager.adapter = null
      setupTabs(reservation)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The booking and main view models are scoped to the activity, so a search started here
    // reaches the booking screens. The reservation and suggestion view models live only as long as
    // this fragment.
    bookingDataViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BookingDataViewModel::class.java)
    reservationViewModel = ViewModelProvider(this, viewModelFactory).get(ReservationViewModel::class.java)
    mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    galdeTixViewModel = ViewModelProvider(this, viewModelFactory).get(GaldeTixUnitsViewModel::class.java)

    binding = FragmentReservationBinding.inflate(inflater, container, false)

    // The binding is tied to the view lifecycle, so LiveData-bound layout expressions stop
    // updating once the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setReservationViewModel(reservationViewModel)
    binding.setTripViewModel(mainViewModel)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The load starts before the event observers are registered. Both calls follow onCreateView,
    // which has already set the binding and view models.
    loadReservation()
    observeViewModels()
  }
}
