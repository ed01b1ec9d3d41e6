/*
 * Shows the paged list of searched units with a suggestions panel, a child search bar and modals.
 * It wires two view models: an activity-scoped BookingDataViewModel holding search data, and a
 * fragment-scoped BookingListViewModel for list actions. onCreateView gets both view models, binds
 * the layout, registers every observer and then builds the unit adapter, and onViewCreated adds
 * the search bar. List events become navigation, analytics or a login modal, while search
 * responses drive the suggestions panel. The app bar's collapsed state is tracked between onStart
 * and onStop and reapplied on the next start.
 */
package booking.search.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.booking.BookingDataViewModel
import app.booking.BookingNavigationActions
import app.databinding.FragmentBookingListBinding
import app.searchbar.ResultsListSearchbarFragment
import app.support.setupList
import app.ui.modal.ModalListener
import app.ui.widgets.DividerItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.miterio.app.ui.booking.BookingHostFragment
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import com.miterio.model.booking.DateRange
import com.miterio.model.booking.GuestFilter
import com.miterio.model.booking.SearchUnitResultSuggestion
import events.EventObserver
import ui.filters.dates.DatesFilterFragment
import binding.ReservationDetailsBinding

class SearchResultsFragment: BaseFragment(), FilterOpener {
    private lateinit var binding: FragmentBookingListBinding
    private lateinit var bookingListViewModel: BookingListViewModel
    private lateinit var unitPagedListAdapter: SearchResultsAdapter
    /**
     * A fragment field, not a view field, so it outlives a destroyed view and lets onStart
     * collapse the rebuilt app bar.
     */
    private var appBarExpanded = true
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
        // The app bar is fully expanded when verticalOffset is 0
        appBarExpanded = (verticalOffset == 0)
    }
    private lateinit var bookingDataViewModel: BookingDataViewModel

    companion object

    /**
     * Both view models must already be set, because observers are registered on them directly. The
     * inflater and container are kept for inflating the favorite error modal.
     */
    private fun observeViewModels(inflater: LayoutInflater, container: ViewGroup?) {
        bookingDataViewModel.searchResponse.observe(viewLifecycleOwner) { response ->
            showSuggestions(response.peekContent().suggestions)
        }

        // The cast throws ClassCastException if the parent is not a BookingHostFragment.
        bookingListViewModel.mapEvents.observe(viewLifecycleOwner, EventObserver {
            (parentFragment as BookingHostFragment).selectPage(
                "Booking Map Screen"
            )
        })

        bookingListViewModel.unitSelectedEvents.observe(viewLifecycleOwner, EventObserver { unit ->
            val params = bookingDataViewModel.buildAnalyticsParams()
            params["unit_id"] = unit.id
            params["unit_click_location"] = "unit_list"
            analytics.trackEvent("Units Selected", params)
            val action = BookingNavigationActions.getDirectionsFor(unit.id)
            action.setDateRange(bookingDataViewModel.dateRange.value as DateRange?)
            action.setGuests(bookingDataViewModel.guestFilter.value as GuestFilter?)
            findNavController().navigate(action)
        })

        bookingListViewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            resetActivityDelegate()
        })

        bookingListViewModel.events.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(BookingNavigationActions.getDefaultDirections())
        })

        // Shows an add-favorite error modal that offers account creation. The primary button
        // requests login, and both buttons clear the modals.
        bookingListViewModel.observeLoadResults()
            .observe(viewLifecycleOwner, EventObserver {
                // This local binding shadows the fragment's binding field inside this handler.
                val binding = ReservationDetailsBinding.inflate(inflater, container, false)
                binding.title = getString(R.string.AddFavoriteErrorTitle)
                binding.subtitle = getString(R.string.AddFavoriteErrorMessage)
                binding.showBadge = true
                binding.showDivider = true
                binding.status = getString(R.string.CreateAccountButton)
                binding.detail = getString(R.string.NotNowThanksButton)
                binding.count = R.drawable.generic_alert
                binding.viewState = object : ModalListener {
                    override fun onPrimaryClick() {
                        bookingListViewModel.requestLogin()
                        resetModals()
                    }
                    override fun onDismiss() {
                        resetModals()
                    }
                }
                showModalView(requireContext(), binding)
            })

        // Hides the suggestions panel whenever a login is triggered.
        bookingListViewModel.loginEvents.observe(viewLifecycleOwner, EventObserver {
            binding.SuggestionsContainer.visibility = View.GONE
        })

        bookingDataViewModel.getFilteredPagedUnitList.observe(viewLifecycleOwner, Observer {
            // Paging data is submitted against the view lifecycle.
            unitPagedListAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        })

        bookingDataViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showModalException(requireContext(), layoutInflater, it)
        })
    }

    /**
     * Null and empty lists both hide the panel. Otherwise the panel is shown, but the list is
     * rebuilt only when the data view model has a search request, which the adapter needs for its
     * view holders.
     */
    private fun showSuggestions(suggestions: List<SearchUnitResultSuggestion>?) {
        if (suggestions.isNullOrEmpty()) {
            binding.SuggestionsContainer.visibility = View.GONE
        } else {
            binding.SuggestionsContainer.visibility = View.VISIBLE
            val request = bookingDataViewModel.searchRequest
            if (request != null) {
                val divider = requireContext().getDrawable(R.drawable.linear_divider_horizontal)!!
                    .run {
                        DividerItemDecoration(RecyclerView.VERTICAL, this)
                    }
                // A new adapter and divider are built for each response that has suggestions.
                val suggestionsAdapter = SuggestionsAdapter(request, bookingDataViewModel)
                suggestionsAdapter.submitList(suggestions)
                binding.ListSearchResultSuggestions.setupList(suggestionsAdapter, divider)
            }
        }
    }

    /**
     * Uses replace, so a recreated view gets a single search bar in the container instead of a
     * stacked duplicate.
     */
    private fun addSearchFragment() {
        val fragmentManager: FragmentManager = childFragmentManager
        fragmentManager.beginTransaction().apply {
            replace(R.id.BookingSearchContainer, ResultsListSearchbarFragment())
            commit()
        }
    }

    /**
     * The list view model serves as both list and favorite delegate. The header item is this
     * fragment, which implements FilterOpener.
     */
    private fun setupUnitList() {
        unitPagedListAdapter = SearchResultsAdapter(
            owner = viewLifecycleOwner,
            listActionsDelegate = bookingListViewModel,
            favoriteActionsDelegate = bookingListViewModel,
            displayRule = UnitListOrientation.VERTICAL,
            headerItem = this
        )
        binding.ListUnits.setupList(unitPagedListAdapter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Activity scope shares the search data with other fragments of the same activity. The
        // list view model is scoped to this fragment alone.
        bookingDataViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(BookingDataViewModel::class.java)
        bookingListViewModel = ViewModelProvider(this, viewModelFactory)
            .get(BookingListViewModel::class.java)

        binding = FragmentBookingListBinding.inflate(inflater, container, false)
        // Bound LiveData stops updating once the view is destroyed, not just the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(bookingListViewModel)
        binding.setPresenter(bookingDataViewModel)

        // Observers are registered before the adapter exists. This works because LiveData delivers
        // only once the view lifecycle is started, after setupUnitList has run.
        observeViewModels(inflater, container)
        setupUnitList()
        return binding.root
    }

    /**
     * Shows the dates filter as a dialog on the child fragment manager, under its TAG.
     */
    override fun openFilters() {
        DatesFilterFragment().show(childFragmentManager, DatesFilterFragment.TAG)
    }

    override fun onResume() {
        super.onResume()
        // Logs the search results with the current search bar text each time the screen resumes.
        bookingListViewModel.refreshSearch()
    }

    override fun onStart() {
        super.onStart()

        // Restore the collapsed state of the app bar
        if (!appBarExpanded) {
            binding.appBar.setExpanded(appBarExpanded)
        }

        // The listener is added on start and removed on stop. An offset of 0 means
        // fully expanded.
        binding.appBar.addOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun onStop() {
        // Pairs with the add in onStart, so repeated start and stop cycles never register the
        // listener twice.
        binding.appBar.removeOnOffsetChangedListener(appBarOffsetListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, because the search bar container is part of the inflated
        // layout.
        addSearchFragment()
    }
}
