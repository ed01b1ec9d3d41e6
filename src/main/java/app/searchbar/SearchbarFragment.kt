/*
 * Hosts a search bar shared by several screens; each subclass picks, through two hooks, whether
 * back navigation is on and which tag the bar view gets. onCreateView takes two view models from
 * the activity and one from this fragment, clears filters when back navigation is off, and
 * inflates the binding. onViewCreated then wires clicks, starts the state observer, sets the
 * Compose content and starts the action observer. Each search state is pushed into the data
 * binding and also decides whether a suggestions dialog shows. Actions from the search view model
 * are sent to the booking view model, or for Empty lead to a dialog about disabled location
 * services.
 */
package app.searchbar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.booking.BookingDataViewModel
import app.booking.SearchUnitParameters
import app.databinding.FragmentSearchbarBinding
import app.injection.MainViewModel
import binding.ReservationDetailsBinding
import app.search.SearchBarViewModel
import app.search.SearchContract
import app.support.findParentViewGroup
import app.typography.BrandedTheme
import app.ui.guestfilter.SearchBarGuestFilterFragment
import app.ui.modal.ModalListener
import app.booking.filters.UnitsOptionsFilterFragment
import booking.searchbar.SearchBarSuggestionsDialog
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import kotlinx.coroutines.launch
import ui.filters.dates.DatesFilterFragment

abstract class SearchbarFragment : BaseFragment() {

    /**
     * Also decides whether the bar starts expanded and whether filters are cleared when the view
     * is created.
     */
    protected abstract fun isBackNavigationEnabled(): Boolean
    /**
     * Set as the tag of the search bar view during inflation.
     */
    protected abstract fun getSearchRootTag(): String

    private lateinit var binding: FragmentSearchbarBinding

    private lateinit var sharedViewModel: MainViewModel
    /**
     * Taken from the activity's ViewModelProvider, so other fragments of the same activity that
     * request it get the same instance.
     */
    private lateinit var bookingDataViewModel: BookingDataViewModel
    /**
     * Scoped to this fragment, unlike the two view models above.
     */
    private lateinit var searchBarViewModel: SearchBarViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bookingDataViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BookingDataViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
        searchBarViewModel = ViewModelProvider(this, viewModelFactory).get(SearchBarViewModel::class.java)

        // start with cleared filters when there is no back navigation
        if (!isBackNavigationEnabled()) {
            searchBarViewModel.clearFilters()
        }

        binding = inflateBinding(inflater, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These steps need the binding made in onCreateView, so they run here rather than earlier.
        setClickListeners()
        observeScreenState()
        setComposeContent()
        observeInteractions()
    }

    /**
     * Collects only while the view lifecycle is at least CREATED; each action leads to exactly one
     * booking call or dialog.
     */
    private fun observeInteractions() = lifecycleScope.launch {
        searchBarViewModel.actionsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect {
            when(it) {
                is SearchContract.SearchIntent.RecentSearch ->
                    bookingDataViewModel.searchUnit(it.searchRequest, true)
                is SearchContract.SearchIntent.SuggestionSearch ->
                    bookingDataViewModel.searchBySuggestion(it.serverSuggestion)
                // Empty is treated here as the signal to show the location-services dialog.
                SearchContract.SearchIntent.Empty -> {
                    showLocationServiceDisabledDialog()
                }
                is SearchContract.SearchIntent.SearchNearby -> {
                    // Only bounds and the nearby flag are given; other SearchUnitParameters fields
                    // keep their defaults.
                    bookingDataViewModel.searchUnitByParams(
                        SearchUnitParameters(
                            bounds = it.bounds,
                            searchNearBy = true,
                        )
                    )
                }
            }
        }
    }

    private fun observeScreenState() = lifecycleScope.launch {
        searchBarViewModel.stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect {
            // Each new state replaces the binding variable, and executePendingBindings applies it
            // at once instead of on the next frame.
            binding.setViewModel(it)

            binding.executePendingBindings()
        }
    }

    private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentSearchbarBinding =
        FragmentSearchbarBinding.inflate(inflater, group, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // The tag comes from the subclass, so each variant's bar carries its own tag, e.g.
            // "MapSearchbarText" for the map.
            searchBar.tag = getSearchRootTag()
            // Expanded exactly when back navigation is on: true for the map and results list,
            // false for home.
            setExpanded(isBackNavigationEnabled())
        }

    private fun setComposeContent() {
        binding.composeView.setContent {
            // collectAsState recomposes on every new state, so the dialog appears or disappears as
            // showSearchDialog changes.
            val searchState = searchBarViewModel.stateFlow.collectAsState()
            BrandedTheme.Content {
                if (searchState.value.showSearchDialog) {
                    SearchBarSuggestionsDialog(searchState.value, searchBarViewModel)
                }
            }
        }
    }

    private fun setClickListeners() {
        binding.icon.setOnClickListener { navigateUp(it) }
        binding.inputText.setOnClickListener { onSearchTapped(it) }
        binding.datesText.setOnClickListener { showOptionsSheet(it) }
        binding.guestsText.setOnClickListener { showPickerSheet(it) }
        binding.unitsRow.setOnClickListener { showSelectionSheet(it) }
    }

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

    private fun onSearchTapped(view: View) {
        // Tapping only dispatches a focus action; the suggestions dialog shows only once a later
        // state has showSearchDialog set.
        searchBarViewModel.dispatchAction(SearchContract.SearchInputState.Focused)
    }

    private fun showOptionsSheet(view: View) {
        val datesFilterFragment = DatesFilterFragment()
        // The date, guest and unit sheets are all shown on the parent fragment manager under a
        // fixed tag.
        datesFilterFragment.show(parentFragmentManager, DatesFilterFragment.TAG)
    }

    private fun showPickerSheet(view: View) {
        val fragment = SearchBarGuestFilterFragment()
        fragment.show(parentFragmentManager, SearchBarGuestFilterFragment.tag)
    }

    private fun showSelectionSheet(view: View) {
        val fragment = UnitsOptionsFilterFragment()
        fragment.show(parentFragmentManager, UnitsOptionsFilterFragment.tag)
    }

    private fun showLocationServiceDisabledDialog() {
        // Shows nothing when no parent ViewGroup is found.
        val parentViewGroup = findParentViewGroup() ?: return
        val modalBinding = ReservationDetailsBinding.inflate(layoutInflater, parentViewGroup, false)

        // Generic modal layout: status and detail hold the Settings and Cancel labels, count holds
        // the alert icon.
        modalBinding.apply {
            title = getString(R.string.LocationServiceDisabledErrorTitle)
            subtitle = getString(R.string.LocationServiceDisabledErrorMessage)
            showBadge = true
            status = getString(R.string.SettingsButton)
            detail = getString(R.string.CancelButton)
            count = R.drawable.generic_alert
            viewState = object: ModalListener {
                override fun onPrimaryClick() {
                    // Modals are reset before opening the system details screen for this app's own
                    // package.
                    resetModals()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

                // Dismissing only resets the modals; no search is started.
                override fun onDismiss() {
                    resetModals()
                }
            }
        }

        showModalView(requireContext(), modalBinding)
    }
}
