package com.miterio.app.ui.booking.landing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.booking.BookingDataViewModel
import app.booking.BookingNavigationActions
import app.databinding.FragmentBookingLandingBinding
import app.injection.MainViewModel
import app.booking.nearby.NearbyHomesFragment
import app.nearby.NearbyFragment
import app.searchbar.HomeSearchbarFragment
import booking.galdetix.GaldeTixFragment
import app.ui.recentlyviewed.RecentlyViewedHomesFragment
import app.ui.recentlyviewed.TrendingDestinationFragment
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import events.EventObserver

/**
 * Booking landing screen. The binding's click listeners call the landing view model; this
 * fragment turns the view model's events into navigation, browser links, reloads and progress changes.
 */
class BookingLandingFragment : BaseFragment() {

    private lateinit var binding: FragmentBookingLandingBinding

    private lateinit var landingViewModel: LandingViewModel

    private lateinit var bookingDataViewModel: BookingDataViewModel

    private lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        landingViewModel = ViewModelProvider(this, viewModelFactory)[LandingViewModel::class.java]
        // Activity-scoped, shared with the search, map and results screens.
        bookingDataViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[BookingDataViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]

        binding = FragmentBookingLandingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setLandingViewModel(landingViewModel)
        binding.setBookingViewModel(bookingDataViewModel)
        binding.setTripViewModel(mainViewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addSectionFragments()
        observeViewModels()
        landingViewModel.consumeFirstLaunch()
    }

    /**
     * Places the landing rows into their containers. `replace` rather than `add`, so a recreated
     * view never stacks a second copy of a row.
     */
    private fun addSectionFragments() {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.BookingSearchContainer, HomeSearchbarFragment())
            replace(R.id.RecentlyViewedHomesSectionContainer, RecentlyViewedHomesFragment())
            replace(R.id.TrendingSectionContainer, TrendingDestinationFragment())
            replace(R.id.NearbySectionContainer, NearbyFragment())
            replace(R.id.HomesNearbySectionContainer, NearbyHomesFragment())
            replace(R.id.StayThereAgainSectionContainer, GaldeTixFragment())
        }.commit()
    }

    private fun observeViewModels() {
        landingViewModel.getNavigationEvents().observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })

        landingViewModel.getOpenUrlEvents().observe(viewLifecycleOwner, EventObserver { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })

        // The reload row builds the landing's rows anew, and each loads its data again.
        landingViewModel.getReloadEvents().observe(viewLifecycleOwner, EventObserver { addSectionFragments() })

        landingViewModel.getProgressEvents().observe(viewLifecycleOwner, EventObserver { visible ->
            binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
        })

        // A search run from the landing (search bar, trending, nearby, stay again) opens the
        // results; the response of an earlier search is not replayed when the landing returns.
        // A unit suggestion opens that unit.
        val earlierResponse = bookingDataViewModel.searchResponse.value
        bookingDataViewModel.searchResponse.observe(viewLifecycleOwner) {
            if (it !== earlierResponse) {
                findNavController().navigate(BookingLandingDirections.toBookingHost("Booking List Screen"))
            }
        }
        bookingDataViewModel.navigateUrl.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(BookingNavigationActions.getDirectionsFor(it))
        })

        // Booking notifications opened from the system tray are turned into unit-details
        // navigation by the landing view model.
        mainViewModel.getNotificationActionEvents().observe(viewLifecycleOwner, EventObserver {
            landingViewModel.handleNotification(it)
        })
    }
}
