/*
 * Shows a user's trip reservations split into two lists, upcoming and past, each driven by its own
 * ReservationAdapter. Three view models are wired in a fixed order: onCreateView obtains them and
 * inflates the binding, onViewCreated builds the adapters, and onActivityCreated starts observing.
 * Each reservations state runs through updateState, which sorts and submits the lists, can log
 * analytics, scrolls to a pending selected reservation and sets the bottom-navigation badge.
 * Events from the view models are turned into navigation actions or error dialogs.
 */
package com.miterio.app.ui.reservations.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation
import app.databinding.FragmentReservationsBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.injection.MainViewModel
import app.injection.Toggleable
import app.di.session.ReservationAdapter
import app.di.session.ReservationsViewModel
import app.coroutines.ApplicationScope
import app.support.setupList
import app.injection.reservations.ReservationsDataViewModel
import app.reservations.list.GetReservationsUseCase.ReservationsState
import events.EventObserver

/**
 * Fragment for displaying Reservations list
 */
class ReservationsFragment : BaseFragment(), Toggleable {

    /**
     * Scoped to this fragment; set in onCreateView and passed to both adapters, so onViewCreated
     * must run after it is set.
     */
    private lateinit var reservationsViewModel: ReservationsViewModel
    /**
     * Scoped to the activity, so its reservations, selected id and notification are shared beyond
     * this fragment.
     */
    private lateinit var reservationsDataViewModel: ReservationsDataViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: FragmentReservationsBinding

    /**
     * Shows the loading state and fills the upcoming and past lists from the given state
     */
    private fun updateState(state: ReservationsState) {
        // Idle returns early and leaves the lists as they were; Empty shows loading and clears
        // both lists; a loaded state hides loading and uses its reservations.
        val list = when (state) {
            ReservationsState.Empty -> {
                binding.setIsLoading(true)
                emptyList()
            }
            ReservationsState.Idle -> {
                binding.setIsLoading(false)
                return
            }
            is ReservationsState.ReservationsLoaded -> {
                binding.setIsLoading(false)
                state.reservations
            }
        }

        //event tracking for some states.
        if (state != ReservationsState.Idle
            && state !is ReservationsState.ReservationsLoaded.Local
            && (state == ReservationsState.Empty || state is ReservationsState.ReservationsLoaded.Refreshed)
        ) {
            trackReservationsAnalytics(list)
        }

        // Upcoming reservations come earliest check-in first. With check-ins at times 7 and 3, the
        // list is ordered 3, 7.
        val upcomingReservations = list.filter { !it.stay.isPastWithBuffer }
            .sortedWith(CheckInAscending())

        // Past reservations come latest check-in first, so times 2 and 9 give 9, 2.
        val pastReservations = list.filter { it.stay.isPastWithBuffer }
            .sortedWith(CheckInDescending())

        upcomingReservationsAdapter.submitList(upcomingReservations)
        pastReservationsAdapter.submitList(pastReservations)

        binding.setIsEmpty(upcomingReservations.isNotEmpty())
        binding.setIsRefreshing(pastReservations.isNotEmpty())
        binding.executePendingBindings()

        // A pending selection is looked up in the upcoming list first. indexOfFirst gives -1 when
        // the id is missing, so nothing scrolls if it is in neither list.
        reservationsDataViewModel.selectedReservationId?.let {
            val indexForUpcoming =
                upcomingReservations.indexOfFirst { reservation -> reservation.reservation.id == it }
            val indexForPast =
                pastReservations.indexOfFirst { reservation -> reservation.reservation.id == it }

            if (indexForUpcoming > -1) {
                scrollToPosition(binding.suggestionList, indexForUpcoming)
            } else if (indexForPast > -1) {
                scrollToPosition(binding.tripList, indexForPast)
            }
        }

        updateNavigationBadge(list)
    }

    /**
     * Scrolls the outer scroll view so the child at position in view sits just below the top. The
     * work is posted so it runs after the current layout pass, and it runs in the view lifecycle
     * scope.
     */
    private fun scrollToPosition(view: RecyclerView, position: Int) {
        val scope = viewLifecycleOwner.lifecycleScope
        view.post {
            scope.launch {
                // give a retry limit of 5 seconds
                var counter = 1
                while (view.childCount <= 0 && counter < 11) {
                    delay(500)
                    counter++
                }

                // childCount counts only laid-out children, not adapter items, so a position past
                // them is skipped and the selected id stays set for a later update.
                if (view.childCount >= position + 1) {
                    // The target is the list's y plus the child's y within it, minus the normal
                    // spacing. A list at 400 with the child at 240 and a spacing of 16 scrolls to
                    // 624.
                    binding.scrollView
                        .smoothScrollTo(
                            0,
                            (view.y + view.getChildAt(position).y).toInt()
                                    - resources.getDimension(R.dimen.spacing_normal).roundToInt()
                        )
                    // Cleared only after a scroll, so later state updates do not jump to the same
                    // reservation again.
                    reservationsDataViewModel.selectedReservationId = null
                }
            }
        }
    }

    /**
     * Updates the navigation badge based on whether there are reservations with IDVs required
     */
    private fun updateNavigationBadge(list: List<TripReservation>) {
        // One reservation needing identity verification is enough to show the badge on the trips
        // tab.
        val reservationWithIDV = list.firstOrNull { it.reservation.isIDVRequired }
        val toolbar = requireActivity().findViewById<BottomNavigationView>(R.id.navigation)
        if (reservationWithIDV != null) {
            // getOrCreateBadge reuses an existing badge, so repeated updates do not stack badges.
            toolbar.getOrCreateBadge(R.id.nav_trip).apply {
                setBackgroundColor(resources.getColor(R.color.Alert, null))
            }
        } else {
            toolbar.removeBadge(R.id.nav_trip)
        }
    }

    /**
     * Sends one "Trips" event that groups reservation ids by category.
     */
    private fun trackReservationsAnalytics(list: List<TripReservation>) {
        val reservationsMap = LinkedHashMap<String, Any>()

        val pastReservations = list.filter { it.stay.isPastWithBuffer }
        val upcomingReservations = list.filter { !it.stay.isPastWithBuffer }
        // Attention means upcoming with at least one required action; review requested means past
        // and eligible for review.
        val requiredAttentionReservations = list.filter {
            !it.stay.isPastWithBuffer && it.requiredActions.numberOfRequiredActions() > 0
        }

        val reviewRequestedReservations = list.filter {
            it.stay.isPastWithBuffer && it.review.isEligible
        }
        val reservationsDuringTrip = list.filter { it.stay.isInTripPeriod }
        // This entry is a comma-joined string of ids, while the other entries are arrays of ids.
        reservationsMap["reservation_in_progress"] =
            reservationsDuringTrip.joinToString(",") { it.id }
        reservationsMap["future_reservations_array"] = upcomingReservations.map { it.id }.toTypedArray()
        reservationsMap["past_reservations_array"] = pastReservations.map { it.id }.toTypedArray()
        reservationsMap["attention_required_array"] =
            requiredAttentionReservations.map { it.id }.toTypedArray()
        reservationsMap["review_requested_array"] = reviewRequestedReservations.map { it.id }
            .toTypedArray()

        analytics.trackEvent("Trips", reservationsMap)
    }

    /**
     * Set in onViewCreated; updateState uses them, so it must not run earlier.
     */
    private lateinit var upcomingReservationsAdapter: ReservationAdapter
    private lateinit var pastReservationsAdapter: ReservationAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        upcomingReservationsAdapter =
            ReservationAdapter(reservationsViewModel)
        pastReservationsAdapter =
            ReservationAdapter(
                reservationsViewModel
            )

        binding.suggestionList.setupList(upcomingReservationsAdapter)
        binding.tripList.setupList(pastReservationsAdapter)

        with(binding.refreshLayout) {
            setOnRefreshListener {
                // The spinner is hidden at once rather than when new data arrives.
                isRefreshing = false
                reservationsDataViewModel.refreshReservations()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered here, after onViewCreated has built the adapters that updateState uses.
        reservationsDataViewModel.reservationsLive.observe(viewLifecycleOwner, ::updateState)

        // Both view models report errors through the same modal dialog.
        reservationsViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showModalException(requireContext(), layoutInflater, it)
        })
        reservationsDataViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showModalException(requireContext(), layoutInflater, it)
        })

        reservationsViewModel.snackbarEvents.observe(viewLifecycleOwner, EventObserver { (reservation, selectedTab) ->
            findNavController().navigate(
                ReservationsListDirections.actionReservationDetails(selectedTab).apply {
                    reservationId = reservation.reservation.id
                })
        })
        reservationsViewModel.tripDetailsEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(ReservationsListDirections.actionTripRequiredActions().apply {
                reservationId = it.reservation.id
            })
        })

        reservationsViewModel.messages.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(ReservationsListDirections.actionAddReservation().apply {
                // resid is set only for a non-empty message, so an empty one opens the screen
                // without it.
                if (it.isNotEmpty()) resid = it
            })
        })
        reservationsViewModel.completeEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.actionBookRental)
        })
        reservationsViewModel.tripSelectEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(ReservationsListDirections.actionAddReview().apply {
                reservationId = it.reservation.id
            })
        })
        reservationsViewModel.earlyCheckInEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(ReservationsListDirections.actionEarlyCheckIn().apply {
                reservationId = it.reservation.id
            })
        })
        reservationsViewModel.guideEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(ReservationsListDirections.actionLanroLio().apply {
                reservationId = it.reservation.id
            })
        })
        reservationsViewModel.idvEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(ReservationsListDirections.actionIdentityVerification().apply {
                reservationId = it.reservation.id
            })
        })
        reservationsViewModel.events.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(ReservationsListDirections.actionLogin())
        })

        reservationsViewModel.notificationMessages.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(ReservationsListDirections.actionDorreRoInformationFragment().apply {
                reservationId = it
            })
        })

        // The pair is destructured as notification, reservation and passed on in reverse order.
        reservationsDataViewModel.tripReservationEvent.observe(viewLifecycleOwner, EventObserver { (notification, reservation) ->
            reservationsViewModel.handleNotification(reservation, notification)
        })

        // Notifications from the main view model are stored on the shared data view model for it
        // to process.
        mainViewModel.getNotificationEvents().observe(viewLifecycleOwner, EventObserver {
            reservationsDataViewModel.notification = it
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Fragment-scoped, whereas the next two come from the activity and are shared with it.
        reservationsViewModel = ViewModelProvider(this, viewModelFactory).get(ReservationsViewModel::class.java)
        reservationsDataViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ReservationsDataViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)

        // The binding gets the view lifecycle owner so its observed bindings stop with the view.
        binding = FragmentReservationsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(mainViewModel)
            setListener(reservationsViewModel)
        }
        binding.setAdapterHelper(reservationsDataViewModel)

        return binding.root
    }

    /**
     * Compares trip reservations by check-in date and time, earliest first
     */
    private class CheckInAscending : Comparator<TripReservation> {
        override fun compare(o1: TripReservation, o2: TripReservation): Int {
            val a = o1.stay.checkInDateTime
            val b = o2.stay.checkInDateTime
            // compareValues(a, b) gives ascending order.
            return compareValues(a, b)
        }
    }

    /**
     * Compares trip reservations by check-in date and time, latest first
     */
    private class CheckInDescending : Comparator<TripReservation> {
        override fun compare(o1: TripReservation, o2: TripReservation): Int {
            val a = o1.stay.checkInDateTime
            val b = o2.stay.checkInDateTime
            // Swapping the arguments reverses the order, giving descending order.
            return compareValues(b, a)
        }
    }
}
