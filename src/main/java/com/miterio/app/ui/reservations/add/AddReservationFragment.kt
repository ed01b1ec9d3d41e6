/*
 * Runs the screen where a guest enters a reservation number to add a trip. On first creation it
 * copies the navigation argument into the view model, then binds the layout to that view model and
 * turns part of the title into a help link. From then on the view model drives the screen through
 * event streams observed here. A found trip is handed to an activity-scoped view model before
 * navigating back. Other events navigate back, show an error or help modal, reset modals or hide
 * the keyboard.
 */
package com.miterio.app.ui.reservations.add

import addreservation.AddReservationFragmentArgs
import addreservation.AddReservationViewModel
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import app.databinding.FragmentAddReservationBinding
import binding.ReservationDetailsBinding
import events.EventObserver
import app.injection.reservations.ReservationsDataViewModel
import app.support.KeyboardVisibilityHelper
import app.support.TextStyler

class AddReservationFragment : BaseFragment() {


    private lateinit var binding: FragmentAddReservationBinding

    private lateinit var addReservationViewModel: AddReservationViewModel

    private var backEnabled: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Get the view  model from the local ViewModelStore using a ViewModelProvider
        addReservationViewModel = ViewModelProvider(this, viewModelFactory).get(AddReservationViewModel::class.java)

        // The argument is copied only when no saved state exists, so input restored after
        // recreation is not overwritten.
        if (savedInstanceState == null) {
            arguments?.also {
                // This runs only when arguments is non-null, so requireArguments cannot throw
                // here.
                val reservationIdArgument = AddReservationFragmentArgs.fromBundle((requireArguments())).resid
                addReservationViewModel.reservationIdInput.value = reservationIdArgument
            }
        }

        binding = FragmentAddReservationBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh while
        // the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = addReservationViewModel

        val titleText = getString(R.string.FindTripReservationNumberInstruction)
        val learnMoreText = getString(R.string.FindTripReservationNumberInstructionNeedHelpText)

        // Only the learnMoreText span is clickable, and tapping it calls onReservationNumberHelpClick.
        binding.titleText.text = TextStyler.applyClickableHighlight(resources, titleText, learnMoreText) {
            addReservationViewModel.onReservationNumberHelpClick()
        }
        // Without LinkMovementMethod, taps on the clickable span are not delivered and the help
        // link does nothing.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        bindViewModelObservers(inflater, container)
        return binding.root
    }

    /**
     * The inflater and container are passed in because the help modal inflates its own binding
     * when its event fires.
     */
    private fun bindViewModelObservers(inflater: LayoutInflater, container: ViewGroup?) {
        addReservationViewModel.tripFound.observe(
            viewLifecycleOwner,
            EventObserver { reservationId ->
                val sharedReservationsDataModel =
                    ViewModelProvider(requireActivity(), viewModelFactory).get(
                        ReservationsDataViewModel::class.java)
                sharedReservationsDataModel.selectedReservationId = reservationId
                findNavController().navigateUp()
                showToast(
                 getString(R.string.TripNewTripAddedMessage),
                R.drawable.check_square)
            })

        addReservationViewModel.refreshEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigateUp()
            })

        addReservationViewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showModalException(requireContext(), layoutInflater, it)
            })

        addReservationViewModel.reservationNumberHelpEvent.observe(
            viewLifecycleOwner,
            EventObserver {

                // The binding is inflated with attachToParent set to false, so showModalView
                // places the view rather than the fragment container.
                val viewBinding = ReservationDetailsBinding.inflate(inflater, container, false)
                viewBinding.title = getString(R.string.ReservationOrConfirmationCodeHelpTitle)
                viewBinding.subtitle = getString(R.string.ReservationNumberHelpText)
                viewBinding.showBadge = false
                viewBinding.status = getString(R.string.OkayButton)
                viewBinding.count = R.drawable.reservation_number
                // The modal binding gets the whole view model as its viewState.
                viewBinding.viewState = addReservationViewModel

                showModalView(requireContext(), viewBinding)
            })

        addReservationViewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                resetModals()
            })

        addReservationViewModel.successEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                KeyboardVisibilityHelper.hideKeyboard(activity)
            })
    }

    override fun isBackEnabled(): Boolean {
        return backEnabled
    }
}
