/*
 * Shows two lists of nearby items that refresh as the device location changes, and forwards a
 * chosen category to a booking search. onCreateView must run first, because it assigns the
 * lateinit ViewModels and binding that the setup methods in onViewCreated read. Location updates
 * flow into NearbyDestinationsViewModel, whose cityItems2 and destinationItems2 feed the two
 * adapters. Category selections go to a BookingDataViewModel scoped to the activity.
 */
package app.nearby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.booking.BookingDataViewModel
import app.booking.SearchUnitParameters
import app.databinding.FragmentNearbyBinding
import app.location.LocationState.Companion.locationOf
import app.location.LocationTracker
import app.ui.recentlyviewed.RecentlyViewedHomesAdapter
import com.miterio.app.ui.common.BaseFragment
import com.miterio.model.booking.SearchUnitCategory
import events.EventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch

class NearbyFragment : BaseFragment() {
    private lateinit var binding: FragmentNearbyBinding
    private lateinit var nearbyDestinationsViewModel: NearbyDestinationsViewModel
    private lateinit var bookingDataViewModel: BookingDataViewModel

    @Inject lateinit var locationService: LocationTracker

    /**
     * flowWithLifecycle stops collecting when the view drops below STARTED and restarts when it
     * returns, so location is not followed while the view is hidden. States for which locationOf
     * gives null are skipped.
     */
    private fun observeLocation() = lifecycleScope.launch {
        locationService.observeState()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect {
                it.locationOf()?.let(nearbyDestinationsViewModel::fetchNearbyDestinations)
            }
    }

    private fun setupDestinations() {
        val adapter = RecentlyViewedHomesAdapter(nearbyDestinationsViewModel)
        binding.nearbyList.adapter = adapter
        with(nearbyDestinationsViewModel.cityItems2) {
            observe(viewLifecycleOwner, EventObserver { destinations ->
                adapter.submitList(destinations)
            })
        }
    }

    private fun setupExperiences() {
        val adapter = RecentlyViewedHomesAdapter(nearbyDestinationsViewModel)
        binding.secondList.adapter = adapter
        with(nearbyDestinationsViewModel.destinationItems2) {
            observe(viewLifecycleOwner, EventObserver {
                adapter.submitList(it)
            })
        }
    }

    /**
     * Each selected category starts a search on the activity-wide booking ViewModel, with no
     * parameter given other than the category.
     */
    private fun observeSelectedCategory() {
        nearbyDestinationsViewModel.searchUnitCategories.observe(
            viewLifecycleOwner,
            EventObserver { category: SearchUnitCategory ->
                bookingDataViewModel.searchUnitByParams(
                    SearchUnitParameters(
                        category = category
                    )
                )
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoping to the activity lets this fragment share search state with other fragments of
        // the same activity, whereas the nearby ViewModel lives only as long as this fragment.
        bookingDataViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[BookingDataViewModel::class.java]
        nearbyDestinationsViewModel = ViewModelProvider(this, viewModelFactory)[NearbyDestinationsViewModel::class.java]
        binding = FragmentNearbyBinding.inflate(inflater, container, false)
        with(binding) {
            setViewModel(nearbyDestinationsViewModel)
            // Gives data binding the view's lifecycle, so bound LiveData stops updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDestinations()
        observeSelectedCategory()
        setupExperiences()
        observeLocation()
    }
}
