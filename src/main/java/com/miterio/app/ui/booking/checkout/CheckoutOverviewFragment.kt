/*
 * Builds the checkout overview screen by copying trip-protection, unit and quote details from the
 * graph-wide view model into a screen-level view model, then binding the layout to both. The
 * screen view model emits one-shot events that this fragment turns into navigation to the quote
 * breakdown, card entry, future-stay-credit or payment screens, into a browser intent, or into
 * updates of the pay-over-time promo label. A Compose state flag, set from the thumbnail click,
 * controls whether the insurance info modal is composed. All wiring happens once in onCreateView,
 * which returns the binding root.
 */
package com.miterio.app.ui.booking.checkout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import checkout.CheckoutFlowViewModel
import checkout.CheckoutOverviewViewModel
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import app.databinding.FragmentCheckoutOverviewBinding
import events.EventObserver
import insurance.info.ui.InsuranceInfoModal
import app.injection.QuoteDirections
import app.support.TextStyler
import app.typography.BrandedTheme

class CheckoutOverviewFragment : BaseFragment() {

    // Shared across the whole checkout navigation graph
    private val sharedViewModel: CheckoutFlowViewModel by navGraphViewModels(R.id.nav_checkout) { viewModelFactory }

    private lateinit var checkoutOverviewViewModel: CheckoutOverviewViewModel
    private lateinit var binding: FragmentCheckoutOverviewBinding

    /**
     * Read by the Compose content in insuranceTermsModal and passed to the modal as its visibility
     * state; the thumbnail click sets it true to show the modal.
     */
    private val insuranceTermsVisible = mutableStateOf(false)

    private var optionEnabled = false

    /**
     * Bottom navigation follows optionEnabled, which starts false.
     */
    override fun isBottomNavVisible(): Boolean = optionEnabled

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel = ViewModelProvider(this, viewModelFactory)[CheckoutOverviewViewModel::class.java]

        // A missing checkoutDetails or rentalTerms falls back to false, while hideTripProtection
        // and quote stay nullable and reach setData as null.
        val tripProtection = sharedViewModel.checkoutDetails.value?.rentalTerms?.tripProtection ?: false
        val unitDetails = sharedViewModel.unitDetails.value
        val hideTripProtection = sharedViewModel.checkoutDetails.value?.hideTripProtection
        val quote = sharedViewModel.checkoutDetails.value?.quote

        // These are one-time reads of the LiveData values, so later changes in the shared view
        // model are not pushed into setData from here.
        viewModel.setData(tripProtection, unitDetails, hideTripProtection, quote)

        checkoutOverviewViewModel = viewModel
        // The shared view model supplies the bound data and the screen view model handles clicks;
        // setting lifecycleOwner lets LiveData-backed binding expressions refresh.
        binding = FragmentCheckoutOverviewBinding.inflate(inflater, container, false).apply {
            setViewModel(sharedViewModel)
            setListener(checkoutOverviewViewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        binding.label.apply {
            val resources = this@CheckoutOverviewFragment.resources
            val message = getString(R.string.AgreeToTermsText)

            // Each clickable span reports its index, and handleTermsClick decides which event
            // follows from that index.
            text = TextStyler.applyClickableLinks(resources, message) { index, _ ->
                checkoutOverviewViewModel.handleTermsClick(index)
            }
            // Without LinkMovementMethod the clickable spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Applies the pending bindings now instead of waiting for the next frame.
        binding.executePendingBindings()

        observeEvents()
        observeNavigation()
        observeCheckoutState()
        sharedViewModel.clearResumeEvent()

        insuranceTermsModal()

        bindActions()

        return binding.root
    }

    private fun insuranceTermsModal() {
        // The remembered value is the same fragment-level state object, so flipping
        // insuranceTermsVisible recomposes this block and adds or removes the modal.
        binding.filterList.setContent {
            BrandedTheme.Content {
                val visible = remember { insuranceTermsVisible }
                if (visible.value) {
                    InsuranceInfoModal(
                        terms = sharedViewModel.insuranceInfo,
                        visibility = insuranceTermsVisible
                    )
                }
            }
        }
    }

    /* ---------------------------------------------------------------------------------------------
     * Events
     * -------------------------------------------------------------------------------------------*/
//region Events

    private fun observeCheckoutState() {
        // Every change of the selection re-runs the eligibility check against the current quote;
        // with no quote nothing is checked. The label's text size is passed along with the quote.
        checkoutOverviewViewModel.getAffirmSelected().observe(viewLifecycleOwner) { selected ->
            sharedViewModel.checkoutDetails.value?.quote?.also {
                checkoutOverviewViewModel.checkEligibility(it, selected, binding.includedLayout.labelText.textSize)
            }
        }

        // The click listener uses the showPrequal flag and request data from the same event that
        // set the text, so the label and its action stay paired.
        checkoutOverviewViewModel.promoMessageData.observe(viewLifecycleOwner, EventObserver { data ->
            binding.includedLayout.labelText.apply {
                text = data.affirmMessage

                setOnClickListener { view ->
                    val activity = requireActivity()
                    checkoutOverviewViewModel.startCheckout(activity, data.showPrequal,
                        data.promoRequestData)
                }
            }
        })

        // GONE, rather than INVISIBLE, removes the label's space from the layout when not
        // eligible.
        checkoutOverviewViewModel.eligibilityData.observe(viewLifecycleOwner, EventObserver { eligible: Boolean ->
            binding.includedLayout.labelText.visibility = if (eligible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
    }


    private fun observeEvents() {
        sharedViewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        sharedViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showModalException(requireContext(), layoutInflater, it)
        })

        // Any billing info emitted by pay over time completes the checkout.
        checkoutOverviewViewModel.billingInfoData.observe(viewLifecycleOwner, EventObserver {
            sharedViewModel.setBillingInfo(it)
            // Only an exact true counts as selected; a null selection is passed as false.
            sharedViewModel.applyNoCredit(checkoutOverviewViewModel.getAffirmSelected().value == true)
        })
    }

    private fun observeNavigation() {
        checkoutOverviewViewModel.getQuote().observe(viewLifecycleOwner, EventObserver {
            val action = QuoteDirections.toQuoteBreakdown(it)
            // As with billing, a null selection sets isTripProtection to false.
            action.isTripProtection = checkoutOverviewViewModel.getAffirmSelected().value == true

            findNavController().navigate(action)
        })

        checkoutOverviewViewModel.getAffirmNoneStatus().observe(viewLifecycleOwner, EventObserver {
            val action = CheckoutPaymentDirections.enterCreditCardAction()
            // The pair order here is (tripProtection, redeemFSC), like the future-stay-credit
            // event below, (tripProtection, showFSCDetails).
            action.tripProtectionEnabled = it.first
            action.redeemFSC = it.second

            findNavController().navigate(action)
        })

        checkoutOverviewViewModel.getAffirmPartialStatus().observe(viewLifecycleOwner, EventObserver {
            val action = CheckoutPaymentDirections.futureStayCreditAction()
            action.tripProtectionEnabled = it.first
            action.showFSCDetails = it.second

            findNavController().navigate(action)
        })

        // The triple is read in the order (showFSCOption, showFSCWarning, tripProtectionEnabled),
        // unlike the pairs above, where trip protection comes first.
        checkoutOverviewViewModel.getAffirmFullStatus().observe(viewLifecycleOwner, EventObserver {
            val action = CheckoutPaymentDirections.paymentAction()
            action.showFSCOption = it.first
            action.showFSCWarning = it.second
            action.tripProtectionEnabled = it.third

            findNavController().navigate(action)
        })

        checkoutOverviewViewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // Each close event opens the rental agreement screen.
        checkoutOverviewViewModel.getCloseEvent3().observe(viewLifecycleOwner, EventObserver {
            val action = CheckoutFlowDirections.showRentalAgreementAction()
            findNavController().navigate(action)
        })

        // The event payload is not read, so every terms event opens the same privacy policy URL
        // through an ACTION_VIEW intent.
        checkoutOverviewViewModel.getTermsEvent().observe(viewLifecycleOwner, EventObserver {
            val url = getString(R.string.PrivacyPolicyLink)
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
    }

    /* ---------------------------------------------------------------------------------------------
     * Actions
     * -------------------------------------------------------------------------------------------*/
//region Actions
    private fun bindActions() {
        // The info view is tracked first, then the state flag is set so the modal composes.
        binding.thumbnail.setOnClickListener {
            checkoutOverviewViewModel.trackTripProtectionInfo()
            insuranceTermsVisible.value = true
        }
    }
}
