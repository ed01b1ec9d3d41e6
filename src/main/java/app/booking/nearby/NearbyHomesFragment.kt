/*
 * Shows homes near the device's location and handles the location permission flow around it.
 * onCreate registers the permission launcher; onViewCreated then wires the list to the view
 * model's UI state, subscribes to its one-off events, collects location tracker states and binds
 * the two buttons before starting the tracker. A location result seeds the view model's pager,
 * whose states fill the adapter and the binding. A permission denial launches the request, and its
 * answer either resumes or cancels the tracker; a cancelled tracker makes the view model refresh
 * the landing state.
 */
package app.booking.nearby

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.NearbyHomesBinding
import binding.ReservationDetailsBinding
import app.favorites.FavoriteSnackbar
import app.location.LocationState
import app.location.LocationTracker
import app.support.setScrollPositionListener
import app.support.setupList
import com.miterio.app.ui.booking.landing.BookingLandingDirections
import com.miterio.app.ui.common.BaseFragment
import events.EventObserver
import app.ui.modal.ModalListener
import com.miterio.guests.R
import com.miterio.model.booking.UnitOverview
import unitlist.UnitListAdapter
import unitlist.UnitViewHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class NearbyHomesFragment : BaseFragment(), UnitViewHolder.OnUnitClickListener {

    @Inject
    lateinit var locationService: LocationTracker

    private lateinit var binding: NearbyHomesBinding
    private lateinit var nearbyHomesViewModel: NearbyHomesViewModel
    private lateinit var favoriteActionDelegate: FavoriteSnackbar
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because the Activity Result API only allows
        // registration before the fragment is started. Registering it later throws.
        locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                locationService.resume()
            } else {
                locationService.cancel()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model is scoped to this fragment rather than to the view, so it outlives
        // recreation of the view.
        nearbyHomesViewModel = ViewModelProvider(this, viewModelFactory)
            .get(NearbyHomesViewModel::class.java)

        binding = NearbyHomesBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets LiveData used in binding expressions update the
            // layout while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState()
        observeViewModel()
        registerLocationServiceObservers()

        bindClickListeners()

        locationService.start()
        // The observers from observeViewModel already refer to this delegate. LiveData only
        // dispatches once the view is at least STARTED, so the delegate exists before any of them
        // runs.
        favoriteActionDelegate = FavoriteSnackbar(binding.root)
    }

    /**
     * The selection is recorded before navigating to the unit details screen with the same id.
     */
    override fun onUnitClick(unit: UnitOverview) {
        nearbyHomesViewModel.trackUnitSelected(unit.id)
        val action = BookingLandingDirections.actionNavigateToBookingUnitDetails(unit.id)
        findNavController().navigate(action)
    }

    private fun observeState() {
        val unitListAdapter = setupRecyclerView()
        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts when
        // it returns, so the binding is never updated while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            nearbyHomesViewModel.uiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Only ContentUnits carries a paged list. For other states the adapter keeps
                    // its previous list, while the binding still receives the new state.
                    if (it is UnitsState.ContentUnits) {
                        unitListAdapter.submitList(it.pagedUnitList)
                    }
                    binding.setListModel(it)
                    // Applies the new list model at once instead of waiting for the next frame.
                    binding.executePendingBindings()
                }
        }
    }

    private fun observeViewModel() {
        // The event's payload is ignored; any event navigates to the booking home screen.
        nearbyHomesViewModel.events.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(BookingLandingDirections.toBookingHome())
        })
        nearbyHomesViewModel.observeLoadResults()
            .observe(
                viewLifecycleOwner,
                EventObserver {
                    showModalView(requireContext(), buildFavoriteErrorDialog())
                },
            )
        nearbyHomesViewModel.observeUnitUpdates()
            .observe(
                viewLifecycleOwner,
                EventObserver {
                    favoriteActionDelegate.showAddedSnackbar()
                },
            )
        nearbyHomesViewModel.removedUnits.observe(
            viewLifecycleOwner,
            EventObserver { removedUnitInfo ->
                favoriteActionDelegate.showRemovedSnackbar(removedUnitInfo.undoActionHandler)
            },
        )
    }

    private fun setupRecyclerView(): UnitListAdapter {
        val unitListAdapter = UnitListAdapter(
            nearbyHomesViewModel,
            this,
            viewLifecycleOwner,
        )

        // Passes each newly reported last visible position on to the view model.
        binding.homesList.setScrollPositionListener(0) { lastVisibleItem ->
            nearbyHomesViewModel.setLastVisibleItem(lastVisibleItem)
        }

        binding.homesList.setupList(unitListAdapter)

        return unitListAdapter
    }

    private fun bindClickListeners() {
        // The secondary button dismisses the nearby section, and the primary button opens the
        // system details screen for this app.
        binding.secondaryButton.setOnClickListener {
            nearbyHomesViewModel.dismissNearbyHomes()
        }
        binding.primaryButton.setOnClickListener {
            startActivity(getAppSettingsIntent(this))
        }
    }

    /**
     * Location states are launched in the fragment's scope but collected only while the view is at
     * least STARTED.
     */
    private fun registerLocationServiceObservers() = lifecycleScope.launch {
        locationService.observeState()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect {
                // Idle, failed and stopped states need no reaction here
                if (it == LocationState.Idle || it == LocationState.Error.Failed || it == LocationState.Stopped) return@collect

                val permissionDenied =
                    (it == LocationState.Halted.PermissionDenied)
                // At most one branch runs per state, and any state not listed here falls through
                // with no action. For example, Halted.PermissionDenied launches the coarse
                // location request, and its answer reaches the callback registered in onCreate.
                when {

                    permissionDenied -> {
                        locationPermissionLauncher.launch(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        )
                    }

                    it is LocationState.Error.UpdatePlayServices -> {
                        // Hands the Play Services exception to the activity, which starts its
                        // resolution screen using the state's request code.
                        it.exception.startResolutionForResult(requireActivity(), it.requestCode)
                    }

                    it == LocationState.Halted.Cancelled -> {
                        nearbyHomesViewModel.refreshLandingState()
                    }

                    it is LocationState.Result -> {
                        // Only a real location result seeds the pager.
                        nearbyHomesViewModel.initializePager(it.location)
                    }
                }
            }
    }

    /**
     * Builds the modal shown when adding a favorite fails. Its primary action asks the view model
     * for a login, and both the primary action and dismissal clear the modals.
     */
    private fun buildFavoriteErrorDialog(): ReservationDetailsBinding {
        return ReservationDetailsBinding.inflate(layoutInflater, null, false).apply {
            title = getString(R.string.AddFavoriteErrorTitle)
            subtitle = getString(R.string.AddFavoriteErrorMessage)
            showBadge = true
            showDivider = true
            status = getString(R.string.CreateAccountButton)
            detail = getString(R.string.NotNowThanksButton)
            // count holds a drawable resource id here, not a number.
            count = R.drawable.generic_alert
            viewState = object : ModalListener {
                override fun onPrimaryClick() {
                    nearbyHomesViewModel.requestLogin()
                    resetModals()
                }

                override fun onDismiss() = resetModals()
            }
        }
    }

    companion object {
        /**
         * Builds an intent for the system application details screen, with a package URI naming
         * the hosting activity's package. requireActivity throws if the fragment is not attached.
         */
        private fun getAppSettingsIntent(nearbyHomesFragment: NearbyHomesFragment): Intent {
            return Intent(
                @Suppress("SpellCheckingInspection")
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            ).apply {
                data = Uri.fromParts(
                    "package",
                    nearbyHomesFragment.requireActivity().packageName,
                    null,
                )
            }
        }
    }
}
