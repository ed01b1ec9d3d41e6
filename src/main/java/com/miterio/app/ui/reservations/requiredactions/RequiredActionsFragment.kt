/*
 * Shows the required actions for one reservation and sends the user to the screen that completes
 * each one. onCreateView reads the reservation id from the navigation arguments, gets the view
 * model from the factory and inflates the binding. onViewCreated then asks the view model to load
 * the reservation, collects its screen state into the binding and wires the click listeners. Every
 * handler reads the three lateinit fields, so none may run before onCreateView.
 */
package com.miterio.app.ui.reservations.requiredactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.RequiredActionsBinding
import guests.viewmodels.RequiredActionItem.PayBalance.NavigationTarget
import app.injection.TripDirections
import app.reservation.nav.ReservationNavDirections
import app.reservations.requiredactions.RequiredActionsFragmentArgs
import app.reservations.requiredactions.RequiredActionsViewModel
import com.miterio.app.ui.common.BaseFragment
import kotlinx.coroutines.launch

class RequiredActionsFragment : BaseFragment() {
    private lateinit var reservationId: String
    private lateinit var viewModel: RequiredActionsViewModel
    private lateinit var binding: RequiredActionsBinding
    /**
     * Always false; isBackEnabled returns it to BaseFragment.
     */
    private val backEnabled = false

    /**
     * The coroutine runs in the fragment's lifecycleScope, but flowWithLifecycle ties collection
     * to the view lifecycle. State reaches the binding only while the view is at least STARTED,
     * and collection restarts when the view returns to STARTED.
     */
    private fun observeReservation() = lifecycleScope.launch {
        viewModel.observeReservation(reservationId)
        viewModel.screenState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { state ->
            binding.setViewModel(state)
            // Applies the new state to the views at once instead of waiting for the next frame.
            binding.executePendingBindings()
            state.run {
                // Any state that reports the reservation as removed sends the user to the home
                // screen.
                if (showRemovedReservation) {
                    openHomeScreen()
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener { navigateUp(it) }
        binding.actionsLayoutOne.setOnClickListener { onPrimaryActionClick(it) }
        binding.actionsLayoutThree.setOnClickListener { onSignAgreementClick(it) }
        binding.actionsLayoutTwo.setOnClickListener { onRegisterVehiclesClick(it) }
    }

    private fun navigateUp(view: View) {
        findNavController().popBackStack()
    }

    private fun onPrimaryActionClick(view: View) {
        // The state held at click time picks the target, so the same button opens either payment
        // or the receipt. The receipt opens with the nav bar hidden.
        val destination = when (viewModel.screenState.value.payBalance.navigation) {
            NavigationTarget.PayBalance -> TripDirections.toTripPayBalance().apply {
                setReservationId(this@RequiredActionsFragment.reservationId)
            }
            NavigationTarget.Receipt -> ReservationNavDirections.viewReceiptAction().apply {
                setReservationId(this@RequiredActionsFragment.reservationId)
                setShowNavBar(false)
            }
        }
        findNavController().navigate(destination)
    }

    private fun onSignAgreementClick(view: View) {
        // The click is tracked before navigation starts.
        viewModel.trackSignAgreementClick(reservationId)

        ReservationNavDirections.tripSignAgreementAction().apply {
            setReservationId(this@RequiredActionsFragment.reservationId)
        }.let {
            findNavController().navigate(it)
        }
    }

    private fun onRegisterVehiclesClick(view: View) {
        ReservationNavDirections.registerVehiclesAction().apply {
            setReservationId(this@RequiredActionsFragment.reservationId)
        }.let {
            findNavController().navigate(it)
        }
    }

    private fun loadReservation() {
        viewModel.loadReservation(reservationId = reservationId)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without arguments.
        reservationId = RequiredActionsFragmentArgs.fromBundle(requireArguments()).reservationId
        viewModel = ViewModelProvider(this, viewModelFactory)[RequiredActionsViewModel::class.java]
        binding = RequiredActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isBackEnabled() = backEnabled

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the reservation id, view model and binding that these calls
        // read are already set.
        loadReservation()
        observeReservation()
        bindClickListeners()
    }
}
