/*
 * Shows the home guide for one reservation. It finds the reservation by id in the activity-scoped
 * reservations data, passes it to the activity-scoped HomeGuideViewModel, inflates the main layout
 * plus a reusable about-trip dialog and fills two summary texts. It then subscribes to view model
 * events, each of which opens a popup, a modal, a toast or a clipboard copy, or navigates away.
 * The amenity list is set up in onViewCreated, but only when onCreateView found the reservation,
 * because that path is the only one that initializes the lateinit view model and binding.
 */
package com.miterio.app.ui.reservations.details.tabs.guide

import app.amenities.AmenityAdapter
import app.amenities.AmenitySearchAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.net.wifi.WifiManager
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import com.miterio.model.trip.HomeWifiDetails
import com.miterio.model.trip.TripReservation
import app.databinding.DialogAboutTripBinding
import app.databinding.FragmentHomeGuideBinding
import app.databinding.PopupDetailsBinding
import app.databinding.ViewAmenitySearchBinding
import binding.ReservationDetailsBinding
import events.EventObserver
import app.homeguide.HomeGuideFragmentArgs
import app.homeguide.HomeGuideViewModel
import app.reservation.nav.ReservationNavDirections
import app.injection.reservations.ReservationsDataViewModel
import app.support.TextStyler
import app.support.setupList
import app.ui.widgets.DividerItemDecoration

class HomeGuideFragment : BaseFragment() {

    private lateinit var reservationsDataViewModel: ReservationsDataViewModel
    private lateinit var reservationId: String
    private lateinit var homeGuideViewModel: HomeGuideViewModel
    private lateinit var amenitiesAdapter: AmenityAdapter
    private lateinit var binding: FragmentHomeGuideBinding
    private lateinit var aboutTripBinding: DialogAboutTripBinding
    /**
     * Stays null until reservationIdEvent runs setupAmenitySearch; the amenityResults observer
     * uses safe calls, so results that arrive before then change nothing on screen.
     */
    private var amenitySearchAdapter: AmenitySearchAdapter? = null
    /**
     * Replaced by a newly inflated view on every reservationIdEvent; only the latest one is kept.
     */
    private var amenitySearchBinding: ViewAmenitySearchBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Scoped to the activity, so the fragment shares this instance with anything else in the
        // same activity that requests it.
        reservationsDataViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ReservationsDataViewModel::class.java]
        reservationId = HomeGuideFragmentArgs.fromBundle(requireArguments()).reservationId
        val reservation = reservationsDataViewModel.findTripReservation(reservationId)

        // When the id is not found, a bare View is returned and no observers are registered.
        // homeGuideViewModel and binding stay uninitialized, which onViewCreated checks for.
        return if (reservation != null) {
            homeGuideViewModel =
                ViewModelProvider(requireActivity(), viewModelFactory)[HomeGuideViewModel::class.java]
            // Must run before inflation, because the about-trip binding below reads
            // reservation.value straight away.
            homeGuideViewModel.setReservation(reservation)
            binding = FragmentHomeGuideBinding.inflate(inflater, container, false).apply {
                this.setLifecycleOwner(viewLifecycleOwner)
                setViewModel(homeGuideViewModel)
                // The order matters: buildBathroomsText may set showInternetSection to false, and
                // buildBedsText then reads it to pick its separator. buildBathroomsText reads
                // showWifiSection before buildBedsText can clear it. Both reads use !!, so those
                // LiveData values must already be set when this runs.
                hasWifiText.text = buildBathroomsText(reservation)
                wifiSectionText.text = buildBedsText(reservation)
            }
            aboutTripBinding =
                DialogAboutTripBinding.inflate(inflater, container, false).apply {
                    aboutTripModel = homeGuideViewModel
                    // Captured once at inflation. Later setReservation calls from the
                    // reservationsLive observer do not reassign it here.
                    trip = homeGuideViewModel.reservation.value
                }
            observeViewModel(inflater, container)
            binding.root
        } else {
            View(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skips list setup when onCreateView returned the placeholder view for an unknown
        // reservation.
        if (!this::homeGuideViewModel.isInitialized ||
            !this::binding.isInitialized) {
            return
        }
        amenitiesAdapter = AmenityAdapter(homeGuideViewModel)
        // The !! throws if the drawable cannot be loaded.
        val drawable = requireContext().getDrawable(R.drawable.linear_divider_horizontal)!!
        val itemDecoration = DividerItemDecoration(1, drawable)
        binding.recyclerView.setupList(amenitiesAdapter, itemDecoration)
        // Submitted once. It gets null when the reservation LiveData is empty, and later
        // reservation updates are not resubmitted here.
        amenitiesAdapter.submitList(homeGuideViewModel.reservation.value?.unit?.sortedAmenities)
    }

    /**
     * Builds a plural-formatted entry for each nonzero bathroom kind. For example, 2 full and 1
     * half give two entries joined by ",\n" when showWifiSection is true, otherwise by ", ". With
     * 0 and 0 it returns an empty string and hides the internet section.
     */
    private fun buildBathroomsText(reservation: TripReservation): String {
        val strings = mutableListOf<String>()
        val unit = reservation.unit
        if (unit.fullBathrooms > 0) {
            val bath = resources.getQuantityString(R.plurals.fullBathrooms, unit.fullBathrooms)
            strings.add(String.format(bath, unit.fullBathrooms))
        }
        if (unit.halfBathrooms > 0) {
            val bath = resources.getQuantityString(R.plurals.halfBathrooms, unit.halfBathrooms)
            strings.add(String.format(bath, unit.halfBathrooms))
        }

        if (strings.isEmpty()) {
            homeGuideViewModel.showInternetSection.value = false
        }
        val separator = if (homeGuideViewModel.showWifiSection.value!!) ",\n" else ", "
        return strings.joinToString(separator)
    }

    /**
     * Adds one formatted entry per nonzero bed type, in a fixed order: king, queen, double, twin,
     * murphy, child. If there are no beds it falls back to the bedroom count, so 3 bedrooms gives
     * the bedrooms plural text. If there are no beds and no bedrooms it returns an empty string
     * and turns showWifiSection off.
     */
    private fun buildBedsText(reservation: TripReservation): String {
        val strings = mutableListOf<String>()
        val beds = reservation.unit.beds
        if (beds.king > 0) {
            val bedText = getString(R.string.KingBedText)
            strings.add(String.format(bedText, beds.king))
        }
        if (beds.queen > 0) {
            val bedText = getString(R.string.QueenBedText)
            strings.add(String.format(bedText, beds.queen))
        }
        if (beds.doubleBeds > 0) {
            val bedText = getString(R.string.DoubleBedText)
            strings.add(String.format(bedText, beds.doubleBeds))
        }
        if (beds.twin > 0) {
            val bedText = getString(R.string.TwinBedText)
            strings.add(String.format(bedText, beds.twin))
        }
        if (beds.murphy > 0) {
            val bedText = getString(R.string.MurphyBedText)
            strings.add(String.format(bedText, beds.murphy))
        }
        if (beds.child > 0) {
            val bedText = getString(R.string.ChildBedText)
            strings.add(String.format(bedText, beds.child))
        }

        return if (strings.isNotEmpty()) {
            val separator = if (homeGuideViewModel.showInternetSection.value!!) ",\n" else ", "
            strings.joinToString(separator)
        } else if (reservation.unit.bedrooms > 0) {
            val bed = resources.getQuantityString(R.plurals.bedrooms, reservation.unit.bedrooms)
            String.format(bed, reservation.unit.bedrooms)
        } else {
            homeGuideViewModel.showWifiSection.value = false
            ""
        }
    }

    /**
     * Produces an HTML fragment with three bold titles, each followed by its value and separated
     * by <br> breaks. It is used as the title of the Wi-Fi details popup.
     */
    private fun HomeWifiDetails.asDetails(): String {
        return "<b>${resources.getString(R.string.WifiNameTitle)}</b><br>$networkId<br><br>" +
                "<b>${resources.getString(R.string.WifiPasswordTitle)}</b><br>$password<br><br>" +
                "<b>${resources.getString(R.string.AdditionalDetailsLabel)}</b><br>$notes"
    }

    /**
     * All event observers are bound to the view lifecycle. The inflater and container are kept so
     * each popup is inflated when its event fires, and container may be null.
     */
    private fun observeViewModel(inflater: LayoutInflater, container: ViewGroup?) {

        // Only amenities that have a description open a popup; a null description makes the event
        // do nothing.
        homeGuideViewModel.amenitySelectedEvent.observe(viewLifecycleOwner, EventObserver { amenity ->
            amenity.description?.let { description ->
                resetActivityDelegate()
                val homeGuideDetailsBinding = PopupDetailsBinding.inflate(inflater, container, false).apply {
                    url = amenity.name
                    loaded = true
                    // The description is rendered as HTML with no base URL.
                    webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null)
                    viewModel = homeGuideViewModel
                }
                onAttachContent(requireActivity(), homeGuideDetailsBinding.root, view, false)
            }
        })

        homeGuideViewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            resetActivityDelegate()
        })

        // Navigates only when the unit has a Matterport URL; otherwise the event is ignored.
        homeGuideViewModel.homeLayoutEvent.observe(viewLifecycleOwner, EventObserver { tripReservation ->
            tripReservation.unit.matterportURL?.let { url ->
                val action = ReservationNavDirections.matterportAction()
                action.setUrl(url)
                action.setTitle(tripReservation.unit.name)
                findNavController().navigate(action)
            }
        })

        // Each event inflates a fresh search view and adapter, attaches them, and overwrites the
        // previous references.
        homeGuideViewModel.reservationIdEvent.observe(viewLifecycleOwner, EventObserver {
            amenitySearchBinding = ViewAmenitySearchBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(homeGuideViewModel)
            }
            // The !! is safe here because the property was assigned just above on the same thread.
            onAttachContent(requireActivity(), amenitySearchBinding!!.root, view)
            setupAmenitySearch()
        })

        homeGuideViewModel.wifiMessageIdEvent.observe(viewLifecycleOwner, EventObserver { messageId ->
            Toast.makeText(context, messageId, Toast.LENGTH_LONG).show()
        })

        // The event carries resource ids for the title and message, and a flag that decides
        // whether a detail button text is set at all.
        homeGuideViewModel.wifiMessageDataEvent.observe(viewLifecycleOwner, EventObserver {
            val messageBinding = ReservationDetailsBinding.inflate(inflater, container, false).apply {
                title = getString(it.titleId)
                subtitle = getString(it.messageId)
                showBadge = true
                status = getString(R.string.OkayButton)
                if (it.showGetHelpButton) {
                    detail = getString(R.string.GetHelpButton)
                }
                count = R.drawable.could_not_connect
                viewState = homeGuideViewModel
            }
            showModalView(requireContext(), messageBinding)
        })

        homeGuideViewModel.wifiNotSupportedEvent.observe(viewLifecycleOwner, EventObserver {
            val text = getString(R.string.SuggestWifiMessage)
            val textLink = getString(R.string.SuggestWifiLink)
            // Tapping the highlighted link text opens the system Wi-Fi network picker.
            val charSequence = TextStyler.applyClickableHighlight(resources, text, textLink) {
                requireActivity().startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
            }

            val suggestWifiBinding = ReservationDetailsBinding.inflate(inflater, container, false).apply {
                title = getString(R.string.SuggestWifiTitle)
                showBadge = true
                status = getString(R.string.ContinueButton)
                detail = getString(R.string.CancelButton)
                count = R.drawable.could_not_connect
                // Unlike the other modal, this one gets the view model's wifiListener rather than
                // the view model itself.
                viewState = homeGuideViewModel.wifiListener
                subtitleView.text = charSequence
                subtitleView.movementMethod = LinkMovementMethod.getInstance()
            }
            showModalView(requireContext(), suggestWifiBinding)
        })

        // The first value of the pair is used both as the clip label and in the confirmation
        // toast; the second value is the text copied.
        homeGuideViewModel.labelCodeEvent.observe(viewLifecycleOwner, EventObserver { pair ->
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(pair.first, pair.second)
            clipboard.setPrimaryClip(clip)

            val clipboardMsg = getString(R.string.TextCopiedToClipboard)
            showToast(String.format(clipboardMsg, pair.first), R.drawable.check_square)
        })

        homeGuideViewModel.internetDetailsEvent.observe(viewLifecycleOwner, EventObserver {
            val homeGuideDetailsBinding = PopupDetailsBinding.inflate(inflater, container, false).apply {
                url = resources.getString(R.string.WifiDetailsLabel)
                title = it.access.wifi.asDetails()
                viewModel = homeGuideViewModel
            }
            onAttachContent(requireActivity(), homeGuideDetailsBinding.root, view)
        })

        homeGuideViewModel.checkOutEvent.observe(viewLifecycleOwner, EventObserver { tripReservation ->
            val checkoutInstructionBinding = PopupDetailsBinding.inflate(inflater, container, false).apply {
                url = getString(R.string.CheckOutInstructionsLabel)
                loaded = true
                webView.loadDataWithBaseURL(null, tripReservation.stay.checkOutInstructions, "text/html", "UTF-8", null)
                viewModel = homeGuideViewModel
            }
            onAttachContent(requireActivity(), checkoutInstructionBinding.root, view, false)
        })

        // closeEvent and genericEvent both clear open modals; genericEvent then also opens the
        // help screen.
        homeGuideViewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            resetModals()
        })

        homeGuideViewModel.genericEvent.observe(viewLifecycleOwner, EventObserver {
            resetModals()
            findNavController().navigate(R.id.helpFragment)
        })

        // Whenever the reservation list changes, the reservation is looked up again by id and
        // pushed to the view model. If it is no longer found, the previous reservation is kept.
        reservationsDataViewModel.reservationsLive.observe(viewLifecycleOwner, Observer {
            reservationsDataViewModel.findTripReservation(reservationId)?.let { reservation ->
                homeGuideViewModel.setReservation(reservation)
            }
        })

        homeGuideViewModel.houseRulesEvent.observe(viewLifecycleOwner, EventObserver { tripReservation ->
            val houseRulesBinding = PopupDetailsBinding.inflate(inflater, container, false).apply {
                url = getString(R.string.HouseRulesLabel)
                loaded = true
                webView.loadDataWithBaseURL(null, tripReservation.unit.houseRules, "text/html", "UTF-8", null)
                viewModel = homeGuideViewModel
            }
            onAttachContent(requireActivity(), houseRulesBinding.root, view, false)
        })

        // The result pairs a search term with the matching amenities. The results label is hidden
        // when the list is empty and otherwise shows a plural count, for example "3" formatted
        // into the searchAmenitiesResults text.
        homeGuideViewModel.amenityResults.observe(viewLifecycleOwner, Observer { result ->
            amenitySearchAdapter?.amenities = result.second
            amenitySearchAdapter?.notifyDataSetChanged()
            amenitySearchBinding?.SearchResultsLabel?.let { view ->
                view.visibility = if (result.second.isNotEmpty()) View.VISIBLE else View.GONE
                val resultsText =
                    view.resources.getQuantityString(R.plurals.searchAmenitiesResults, result.second.size)
                view.text = String.format(resultsText, result.second.size)
            }
            // A blank term leaves the adapter's previous search term unchanged.
            if (!result.first.isBlank()) {
                amenitySearchAdapter?.searchTerm = result.first
            }
        })

        // The same about-trip view, inflated in onCreateView, is attached each time this event
        // fires.
        homeGuideViewModel.aboutTripEvent.observe(viewLifecycleOwner, EventObserver {
            onAttachContent(requireActivity(), aboutTripBinding.root, view)
        })
    }

    private fun setupAmenitySearch() {
        // Starts with an empty term and an empty list; the amenityResults observer fills both
        // after a search.
        amenitySearchAdapter = AmenitySearchAdapter(homeGuideViewModel, "", mutableListOf())
        val drawable = requireContext().getDrawable(R.drawable.linear_divider_horizontal)!!
        val itemDecoration = DividerItemDecoration(1, drawable)
        amenitySearchBinding?.recyclerview?.setupList(amenitySearchAdapter!!, itemDecoration)
        amenitySearchBinding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Typing alone does not search; only a submitted query reaches the view model.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is sent as an empty string.
                homeGuideViewModel.searchAmenities(query ?: "")
                return true
            }
        })
        // Focuses the search field so it is ready for input as soon as the view is attached.
        amenitySearchBinding?.searchView?.requestFocus()
    }
}
