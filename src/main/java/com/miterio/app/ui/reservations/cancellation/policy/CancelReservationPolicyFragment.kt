/*
 * Shows the cancellation policy screen in Compose, with no arguments or view model. onCreateView
 * creates the ComposeView and onViewCreated fills it, so content is set only after the view
 * exists. The back callback pops one step off the navigation stack.
 */
package com.miterio.app.ui.reservations.cancellation.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import reservations.cancellation.composables2.CancellationPolicyScreen
import app.typography.BrandedTheme

class CancelReservationPolicyFragment : Fragment() {

    private lateinit var rootView: ComposeView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned rootView; reading that lateinit field earlier would
        // throw.
        setComponentContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = ComposeView(requireContext())
        return rootView
    }

    private fun setComponentContent() = rootView.setContent {

        BrandedTheme.Content {
            CancellationPolicyScreen(
                onBack = {
                    findNavController().navigateUp()
                }
            )
        }

    }
}
