/*
 * Shows the booking confirmation after checkout completes. It reads the unit name and the checkout
 * result from the CheckoutFlowViewModel shared by the nav_checkout graph. It refreshes reservation
 * data in an activity-scoped ReservationsDataViewModel and, on confirmation, opens the trip screen
 * and asks MainViewModel for a review. All three view models must exist before
 * observeCheckoutResult runs, because its observers use them.
 */
package com.miterio.app.ui.booking.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.CheckoutSuccessBinding
import app.injection.MainViewModel
import app.injection.reservations.ReservationsDataViewModel
import app.review2.ReviewLocation
import app.support.TextStyler
import com.miterio.app.ui.common.BaseFragment
import checkout.CheckoutFlowViewModel
import checkout.ConfirmationViewModel
import com.miterio.guests.R
import events.EventObserver

class CheckoutSuccessFragment : BaseFragment() {

    private val sharedViewModelInstance: CheckoutFlowViewModel by navGraphViewModels(R.id.nav_checkout) { viewModelFactory }
    private lateinit var viewModel: ConfirmationViewModel
    private lateinit var reservationsDataViewModel: ReservationsDataViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: CheckoutSuccessBinding

    /**
     * The confirmation screen offers no back button.
     */
    override val showBackButton: Boolean = false

    private fun observeCheckoutResult() {
        // This screen is popped first, and nav_trip is then pushed in its place; the review
        // request follows, tagged with CHECKOUT_SUCCESS.
        viewModel.getConfirmationEvent().observe(viewLifecycleOwner,
            EventObserver {
                findNavController().popBackStack()
                findNavController().navigate(R.id.nav_trip)
                mainViewModel.requestReview(ReviewLocation.CHECKOUT_SUCCESS)
            }
        )

        // Only the confirmation code inside the formatted title is bolded, because the same code
        // is passed as the span target.
        sharedViewModelInstance.completeCheckoutResult.observe(viewLifecycleOwner) { result ->
            binding.titleView.text = TextStyler.applyBoldSpans(
                getString(R.string.BookingReservationNumber, result.displayConfirmationCode),
                result.displayConfirmationCode
            )

            val tripReservationId = result.tripReservationId
            // With a trip reservation id, only that reservation is refreshed and marked as
            // selected; without one, the whole reservation list is reloaded.
            if (tripReservationId != null) {
                reservationsDataViewModel.refreshTripReservation(tripReservationId)
                reservationsDataViewModel.selectedReservationId = tripReservationId
            } else {
                reservationsDataViewModel.refreshReservations()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        viewModel = ViewModelProvider(this, viewModelFactory)[ConfirmationViewModel::class.java]
        // These two use activity scope, so the refreshed reservations and the selected id outlive
        // this fragment for the screens that follow.
        reservationsDataViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ReservationsDataViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]

        // This runs on every onCreateView, so a recreated view records the view again.
        viewModel.trackConfirmationViewed()

        binding = CheckoutSuccessBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
            headerModel = viewModel
            itemModel = sharedViewModelInstance
            val unitName = sharedViewModelInstance.checkoutDetails.value?.unit?.name
            // Without a unit name, the subtitle keeps whatever text the layout gives it.
            if (unitName != null) {
                val unitMessage = getString(R.string.BookingConfirmedMessage, unitName)
                subtitleView.text = TextStyler.applyBoldSpans(unitMessage, unitName)
            }
        }

        observeCheckoutResult()
        viewModel.apply {
            // A refresh event leaves this screen by popping the back stack, without the trip
            // navigation or review request.
            refreshEvent.observe(viewLifecycleOwner,
                EventObserver { findNavController().popBackStack() }
            )
        }

        return binding.root
    }
}
