/*
 * Shows the reservation cancellation screen in Compose and turns its callbacks into navigation.
 * onCreateView gets the view model and builds a full-size ComposeView. onViewCreated then reads
 * the reservation id from the arguments, asks the view model for a preview and sets the content.
 * The content collects the view model's UI state and passes it, with the view model as contract,
 * to CancellationScreen. Both lateinit fields must be set in onCreateView before onViewCreated
 * runs.
 */
package com.miterio.app.ui.reservations.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cancelreservation.CancelReservationState
import app.injection.Toggleable
import app.reservation.cancel.CancelReservationArgs
import app.reservation.cancel.CancelReservationViewModel
import app.reservation.cancel.ReservationNavActions
import reservations.cancellation.composables.CancellationScreen
import app.typography.BrandedTheme
import com.miterio.app.ui.common.BaseFragment

class CancelReservationFragment : BaseFragment(), Toggleable {

    private lateinit var rootView: ComposeView

    private lateinit var viewModel: CancelReservationViewModel

    private lateinit var reservationId: String

    private var backHandled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With this fragment as owner, ViewModelProvider returns the same instance while the
        // fragment lives, so view recreation keeps the state.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[CancelReservationViewModel::class.java]

        rootView = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before setComposeContent because the composable reads this lateinit id;
        // requireArguments throws if the fragment has no arguments.
        reservationId = CancelReservationArgs.fromBundle(requireArguments()).reservationId
        // The preview is requested before the content is set, so the first composition may still
        // show the state from before the request.
        viewModel.requestPreview(reservationId)

        setComposeContent()
    }

    private fun setComposeContent() = rootView.setContent {

        // collectAsState recomposes on every emission, and onBack reads uiState when it is
        // invoked, so back navigation follows the latest state.
        val uiState by viewModel.uiState.collectAsState()
        BrandedTheme.Content {

            CancellationScreen(
                reservationId = reservationId,
                screen = uiState,
                contract = viewModel,
                onBack = {
                    when (uiState.backNavigation) {
                        // Reservation pops one step back; ReservationsList navigates to the
                        // reservations action; any other value leaves the back press with no
                        // effect.
                        CancelReservationState.ReturnTarget.Reservation -> findNavController().navigateUp()
                        CancelReservationState.ReturnTarget.ReservationsList -> findNavController().navigate(
                            ReservationNavActions.navigateToReservations()
                        )
                        else -> {}
                    }
                },
                onSuccess = {
                    findNavController().navigate(
                        ReservationNavActions.navigateToPolicy()
                    )
                }
            )
        }
    }

    override fun isBackHandled(): Boolean = backHandled

    override fun isEnabled(): Boolean {
        when (viewModel.uiState.value.backNavigation) {
            CancelReservationState.ReturnTarget.Reservation -> findNavController().navigateUp()
            CancelReservationState.ReturnTarget.ReservationsList -> findNavController().navigate(
                ReservationNavActions.navigateToReservations()
            )
            else -> {}
        }
        return true
    }
}
