/*
 * Builds its whole UI in Compose inside a full-size ComposeView. onCreateView sets up the view
 * model and the view, and onViewCreated reads the reservation id, asks for the preview once, and
 * passes the screen the flow's latest state and two navigation callbacks.
 */
package com.miterio.app.ui.reservations.dorreRo.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.typography.BrandedTheme
import app.ui.dorrero.DorreRoInfoViewModel
import com.miterio.app.ui.common.BaseFragment
import dorrero.composables.DorreRoInformationScreen

/**
 * The add-a-night (orphan night) offer of one reservation, opened from its push message: loads the
 * preview and shows the offer, or that it has expired. Accepting opens the payment.
 */
class DorreRoInformationFragment : BaseFragment() {

    private lateinit var rootView: ComposeView

    private lateinit var viewModel: DorreRoInfoViewModel

    private lateinit var reservationId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the view model and its preview state outlive a configuration
        // change.
        viewModel = ViewModelProvider(this, viewModelFactory)[DorreRoInfoViewModel::class.java]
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
        // A missing argument becomes an empty id, which is still sent to requestPreview and to the
        // payment route.
        reservationId = requireArguments().getString("reservationId").orEmpty()
        // Only a first creation asks for the preview; after a configuration change the retained
        // view model still holds it.
        if (savedInstanceState == null) viewModel.requestPreview(reservationId)

        rootView.setContent {
            // Each new value of previewStateFlow recomposes the screen.
            val offer by viewModel.previewStateFlow.collectAsState()
            BrandedTheme.Content {
                DorreRoInformationScreen(
                    screen = offer,
                    onCloseClicked = { findNavController().navigateUp() },
                    onCallToAction = {
                        findNavController().navigate(
                            DorreRoInformationDirections.toDorreRoPayment().setReservationId(reservationId)
                        )
                    }
                )
            }
        }
    }
}
