/*
 * Shows the rental-agreement summary in a modal dialog and opens the full or unit-specific terms
 * as popups when asked. The dialog's own CheckoutEventViewModel emits the events, and the
 * CheckoutFlowViewModel shared across the nav_checkout graph holds the rentalTerms text.
 * onCreateView must assign viewModel before observeViewModel runs, because every observer reads
 * it.
 */
package com.miterio.app.ui.booking.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.DialogCheckoutRentalAgreementBinding
import app.databinding.PopupDetailsBinding
import app.modal.ModalDialogFragment
import checkout.CheckoutEventViewModel
import checkout.CheckoutFlowViewModel
import com.miterio.guests.R
import events.EventObserver

class CheckoutRentalAgreementFragment : ModalDialogFragment() {

    /**
     * Scoped to the nav_checkout graph, so every destination in that graph gets this same instance
     * and its checkoutDetails.
     */
    private val sharedViewModelInstance: CheckoutFlowViewModel by navGraphViewModels(R.id.nav_checkout) { viewModelFactory }
    private lateinit var viewModel: CheckoutEventViewModel
    private lateinit var binding: DialogCheckoutRentalAgreementBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {

        // Scoped to this fragment, so each dialog gets its own instance while the checkout data
        // stays shared.
        viewModel = ViewModelProvider(this, viewModelFactory)[CheckoutEventViewModel::class.java]
        binding = DialogCheckoutRentalAgreementBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
            agreementViewModel = viewModel
            checkoutViewModel = sharedViewModelInstance
            // The summary is read once, at inflation; if checkoutDetails or any part of the chain
            // is null, the web view stays empty and later updates are not shown.
            sharedViewModelInstance.checkoutDetails.value?.rentalTerms?.summary?.let {
                rentalTermsSummary.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
        }
        // Runs after viewModel is set; the inflater and container are kept so the popups can be
        // inflated when their events fire.
        observeViewModel(inflater, container)

        return binding.root
    }

    private fun observeViewModel(inflater: LayoutInflater, container: ViewGroup?) {
        viewModel.apply {
            // A refresh event closes this dialog by popping it off the back stack.
            refreshEvent.observe(viewLifecycleOwner,
                EventObserver { findNavController().popBackStack() }
            )
            getPrimaryEvent().observe(viewLifecycleOwner,
                EventObserver {
                    // The full text is read when the event fires, not when the dialog opened; if
                    // it is missing, the event is used up and nothing is shown.
                    sharedViewModelInstance.checkoutDetails.value?.rentalTerms?.full?.let { text ->
                        PopupDetailsBinding.inflate(inflater, container,false).apply {
                            // The binding's url variable carries a section title here, not an
                            // address.
                            url = requireContext().getString(R.string.FullRentalAgreementSectionTitle)
                            loaded = true
                            webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
                            // The popup is bound to this dialog's view model, so its actions go to
                            // the same event streams observed here.
                            this.viewModel = this@CheckoutRentalAgreementFragment.viewModel
                            onAttachContent(requireActivity(), root, view, false)
                        }
                    }
                }
            )
            getSecondaryEvent().observe(viewLifecycleOwner,
                EventObserver {
                    // Same flow as the primary event, but with the unit-specific terms and their
                    // section title.
                    sharedViewModelInstance.checkoutDetails.value?.rentalTerms?.unit?.let { text ->
                        PopupDetailsBinding.inflate(inflater, container,false).apply {
                            url = requireContext().getString(R.string.UnitSpecificTermsSectionTitle)
                            loaded = true
                            webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
                            this.viewModel = this@CheckoutRentalAgreementFragment.viewModel
                            onAttachContent(requireActivity(), root, view, false)
                        }
                    }
                }
            )
            retryEvent.observe(viewLifecycleOwner,
                EventObserver { resetOverlayHelper() }
            )
        }
    }
}
