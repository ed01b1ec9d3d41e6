/*
 * Connects a fragment-scoped GaldeTixViewModel, which supplies the unit list and events, to an
 * activity-scoped BookingDataViewModel, which receives the searches this screen starts.
 * onCreateView must run before onViewCreated, because it sets the lateinit view models, binding
 * and snackbar delegate that the observers read. The list comes from a flow collected only while
 * the view is started. Navigation, snackbars, a picker and searches are driven by LiveData
 * observed through EventObserver.
 */
package booking.galdetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.booking.BookingDataViewModel
import app.booking.SearchUnitParameters
import app.databinding.FragmentGaldeTixBinding
import events.EventObserver
import app.favorites.FavoriteSnackbar
import app.support.setupList
import booking.search.results.UnitAdapter
import com.miterio.app.ui.booking.landing.BookingLandingDirections
import com.miterio.app.ui.common.BaseFragment
import kotlinx.coroutines.launch

/**
 * Displays past stays that can be booked again
 */
class GaldeTixFragment : BaseFragment() {
    private lateinit var binding: FragmentGaldeTixBinding

    private lateinit var galdeTixViewModel: GaldeTixViewModel
    private lateinit var bookingDataViewModel: BookingDataViewModel

    private lateinit var favoriteActionDelegate: FavoriteSnackbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and see the searches sent to it.
        bookingDataViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                BookingDataViewModel::class.java
            )
        // Scoped to this fragment, so the instance outlives view recreation but is not shared.
        galdeTixViewModel =
            ViewModelProvider(this, viewModelFactory).get(
                GaldeTixViewModel::class.java
            )


        binding = FragmentGaldeTixBinding.inflate(inflater, container, false)
        // Snackbars are anchored to this screen's root view.
        favoriteActionDelegate = FavoriteSnackbar(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeScreen()
        observeViewModel()
    }

    private fun observeScreen() {

        // The same view model fills both callback parameters of the adapter.
        val unitAdapter = UnitAdapter(viewLifecycleOwner, galdeTixViewModel, galdeTixViewModel)
        binding.recyclerView.setupList(unitAdapter)

        // Starts the load first; its results arrive later through unitsFlow.
        galdeTixViewModel.getBookedUnitOverviews()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // the list is not updated while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                galdeTixViewModel.unitsFlow.collect { unitListUiState ->
                    unitAdapter.submitList(unitListUiState.units)
                    binding.setViewModel(unitListUiState)
                    // Applies the new UI state at once rather than on the next frame, so the bound
                    // views update together with the submitted list.
                    binding.executePendingBindings()
                }
            }
        }
    }

    private fun observeViewModel() {
        galdeTixViewModel.labelMessage.observe(viewLifecycleOwner, EventObserver {
            galdeTixViewModel.trackBookAgainAnalytics(null, option = SuggestionScope.UNIT.analyticsName)
            findNavController().navigate(
                BookingLandingDirections.actionNavigateToBookingUnitDetails(it)
            )
        })
        galdeTixViewModel.observeUnitUpdates().observe(viewLifecycleOwner, EventObserver {
            favoriteActionDelegate.showAddedSnackbar()
        })
        galdeTixViewModel.removedUnits.observe(viewLifecycleOwner, EventObserver {
            favoriteActionDelegate.showRemovedSnackbar(it.undoActionHandler)
        })
        galdeTixViewModel.homeLists.observe(viewLifecycleOwner, EventObserver { suggestionData ->
            val (scopes, city) = suggestionData
            // Scopes with no entry in searchLabels are dropped. For example, scopes of CITY_STATE
            // plus one unmapped scope yield a single option, with the city name formatted into it.
            val options = scopes.mapNotNull {
                GaldeTixViewModel.searchLabels[it]?.let { stringRes ->
                    when (it) {
                        SuggestionScope.CITY_STATE -> String.format(getString(stringRes), city.cityName)
                        else -> getString(stringRes)
                    }
                }
            }

            // The picked option is handed back to onSuggestionClicked.
            showPicker(
                requireContext(),
                options,
                galdeTixViewModel::onSuggestionClicked,
                city.label
            )
        })
        galdeTixViewModel.mapBounds.observe(viewLifecycleOwner, EventObserver {
            galdeTixViewModel.trackBookAgainAnalytics(null, option = SuggestionScope.NEAR_BY.analyticsName)
            // Only the first element of the emitted pair is used, as the search bounds.
            bookingDataViewModel.searchUnitByParams(
                SearchUnitParameters(
                    bounds = it.first
                )
            )
        })
        galdeTixViewModel.searchSuggestion.observe(viewLifecycleOwner, EventObserver {
            // The CITY_STATE analytics name serves as a format pattern, and the suggestion's value
            // fills it.
            galdeTixViewModel.trackBookAgainAnalytics(
                null,
                option = String.format(
                    SuggestionScope.CITY_STATE.analyticsName,
                    it.value
                )
            )
            bookingDataViewModel.searchBySuggestion(it)
        })
    }
}
