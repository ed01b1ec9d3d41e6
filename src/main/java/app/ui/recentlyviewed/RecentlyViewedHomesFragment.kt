/*
 * Shows the recently viewed homes list and reacts to its view model's one-shot events: new lists
 * go to the adapter, a selected unit id or a generic event navigates, a failed favorite add opens
 * a modal offering sign-in, and a favorite add or remove shows a snackbar. onCreateView builds the
 * view model, binding, observers, adapter and snackbar helper in that order.
 */
package app.ui.recentlyviewed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.RecentlyViewedBinding
import binding.ReservationDetailsBinding
import app.favorites.FavoriteSnackbar
import app.support.setupList
import app.ui.modal.ModalListener
import events.EventObserver
import booking.search.results.UnitAdapter
import com.miterio.app.ui.booking.landing.BookingLandingDirections
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R

class RecentlyViewedHomesFragment : BaseFragment() {

    private lateinit var binding: RecentlyViewedBinding

    private lateinit var recentlyViewedHomesViewModel: RecentlyViewedHomesViewModel

    private lateinit var recentlyViewedHomesAdapter: UnitAdapter

    private lateinit var favoriteActionDelegate: FavoriteSnackbar

    /**
     * The view model is passed twice to UnitAdapter. The load is requested only after the adapter
     * is attached to the list, and its result arrives through the list observer.
     */
    private fun setupRecentlyViewedList() {
        recentlyViewedHomesAdapter = UnitAdapter(viewLifecycleOwner, recentlyViewedHomesViewModel, recentlyViewedHomesViewModel)
        binding.list.setupList(recentlyViewedHomesAdapter)
        recentlyViewedHomesViewModel.loadRecentlyViewedHomes()
    }

    /**
     * inflater and container are kept only to inflate the error modal when that event fires.
     */
    private fun observeViewModel(inflater: LayoutInflater, container: ViewGroup?) {

        recentlyViewedHomesViewModel.getRecentlyViewedHomes().observe(viewLifecycleOwner, EventObserver {
            recentlyViewedHomesAdapter.submitList(it)
        })

        recentlyViewedHomesViewModel.getSelectedUnitId().observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(BookingLandingDirections.actionNavigateToBookingUnitDetails(it))
        })

        recentlyViewedHomesViewModel.events.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(BookingLandingDirections.toBookingHome())
        })

        recentlyViewedHomesViewModel.observeLoadResults().observe(viewLifecycleOwner, EventObserver {
            // The modal is inflated fresh for each error event and not attached to the container.
            // The primary button requests login and then, like dismiss, clears the modals.
            val modalBinding = ReservationDetailsBinding.inflate(inflater, container, false).apply {
                title = getString(R.string.AddFavoriteErrorTitle)
                subtitle = getString(R.string.AddFavoriteErrorMessage)
                showBadge = true
                showDivider = true
                status = getString(R.string.CreateAccountButton)
                detail = getString(R.string.NotNowThanksButton)
                count = R.drawable.generic_alert
                viewState = object : ModalListener {
                    override fun onPrimaryClick() {
                        recentlyViewedHomesViewModel.requestLogin()
                        resetModals()
                    }

                    override fun onDismiss() {
                        resetModals()
                    }
                }
            }
            showModalView(requireContext(), modalBinding)
        })

        recentlyViewedHomesViewModel.observeUnitUpdates().observe(viewLifecycleOwner, EventObserver {
            favoriteActionDelegate.showAddedSnackbar()
        })

        // The removal event carries its own undo handler, which the snackbar receives so that undo
        // goes back through that handler.
        recentlyViewedHomesViewModel.removedUnits.observe(viewLifecycleOwner, EventObserver {
            favoriteActionDelegate.showRemovedSnackbar(it.undoActionHandler)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recentlyViewedHomesViewModel = ViewModelProvider(this, viewModelFactory)[RecentlyViewedHomesViewModel::class.java]
        binding = RecentlyViewedBinding.inflate(inflater, container, false)
        binding.run {
            // The binding uses the view lifecycle, so its LiveData expressions stop updating when
            // the view is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
            setViewModel(this@RecentlyViewedHomesFragment.recentlyViewedHomesViewModel)
        }

        // Observers are registered before the adapter and snackbar helper are assigned. This works
        // because LiveData delivers only once viewLifecycleOwner is started, which is after
        // onCreateView returns.
        observeViewModel(inflater, container)
        setupRecentlyViewedList()
        favoriteActionDelegate = FavoriteSnackbar(binding.root)
        return binding.root
    }
}
