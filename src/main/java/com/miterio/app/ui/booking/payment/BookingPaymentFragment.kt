/*
 * Runs the payment step of a checkout. It inflates a data-bound payment form, feeds it state from
 * three view models, and turns taps into Affirm or credit-card submissions. Two view models scoped
 * to the nav_checkout graph hold the checkout details and form state shared with the rest of the
 * flow. A fragment-scoped PaymentViewModel combines them into a PaymentMethodState for the layout.
 * onViewCreated wires everything in a fixed order, and several steps read checkoutDetails.value
 * only once, so they see only what had loaded before this screen opened.
 */
package com.miterio.app.ui.booking.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.eldarix.android.b_2
import app.databinding.PaymentFragmentBinding
import app.di.locale.FormFieldFocusHandler
import app.di.locale.PayFormViewModel
import booking.payment.form.PaymentFormPrefillInfo
import checkout.CheckoutFlowViewModel
import com.miterio.app.ui.booking.checkout.CheckoutFlowDirections
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import navigation.CheckoutNavArgs
import events.EventObserver

class BookingPaymentFragment : BaseFragment(), FormFieldFocusHandler {

    private lateinit var bookingPaymentViewModel: PaymentViewModel
    private lateinit var binding: PaymentFragmentBinding

    /**
     * The field checkoutViewModel holds the PayFormViewModel and paymentViewModel holds the
     * CheckoutFlowViewModel; both live as long as nav_checkout stays on the back stack, so other
     * screens in that graph share these instances.
     */
    private val checkoutViewModel: PayFormViewModel by navGraphViewModels(R.id.nav_checkout) { viewModelFactory }
    private val paymentViewModel: CheckoutFlowViewModel by navGraphViewModels(R.id.nav_checkout) { viewModelFactory }
    private val navArgs: CheckoutNavArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment alone, so its state does not outlive this screen the way the two
        // graph-scoped models do.
        bookingPaymentViewModel = ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)
        binding = PaymentFragmentBinding.inflate(layoutInflater, container, false).apply {
            // Tying the binding to the view lifecycle lets LiveData expressions in the layout
            // update with the view and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setPaymentMethod(checkoutViewModel)
            setPaymentViewModel(this@BookingPaymentFragment.paymentViewModel)
        }
        // Bottom navigation stays hidden while this screen is shown.
        setBottomNavVisible(false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        submitCheckoutInfo()
        observePaymentState()
        // The enabled flag is computed once here from the quote present at this moment, and
        // nothing in this class refreshes it when checkoutDetails changes later.
        updateCheckoutEnabled()
        observeEvents()
        observeCheckoutResults()
        observeAlerts()
        observeAffirmMessage()
        setupPaymentToggle()
        loadCheckoutDetails()
    }

    private fun observeAlerts() {
        paymentViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showModalException(
                requireContext(),
                layoutInflater,
                it
            )
        })
    }

    private fun observeAffirmMessage() {
        // When showAffirmMessage returns null, nothing is observed and the banner keeps its layout
        // state; each emitted item shows the banner, sets its text and rebinds the tap to start
        // checkout with that item's prequal flag and promo data.
        checkoutViewModel.showAffirmMessage(
            navArgs.payWithAffirm,
            paymentViewModel.checkoutDetails.value,
            navArgs.tripProtectionEnabled,
            binding.header.offlineBanner.labelText
        )?.observe(viewLifecycleOwner, EventObserver { affirmPromotionalMessageItem ->
            binding.header.offlineBanner.labelText.apply {
                visibility = View.VISIBLE
                text = affirmPromotionalMessageItem.affirmMessage
                setOnClickListener {
                    checkoutViewModel.startCheckout(
                        requireActivity(),
                        affirmPromotionalMessageItem.showPrequal,
                        affirmPromotionalMessageItem.promoRequestData
                    )
                }
            }
        })
    }

    private fun observeEvents() {
        FormFieldFocusHandler.FormFieldHelper.bindDialogEvents(this, checkoutViewModel.pickerEvent, viewLifecycleOwner, this)
        FormFieldFocusHandler.FormFieldHelper.bindFocusEvents(this, checkoutViewModel.focusedView, viewLifecycleOwner, binding.header)
    }


    private fun observePaymentState() {
        bookingPaymentViewModel.observePaymentState(
            paymentViewModel.checkoutDetails,
            navArgs.tripProtectionEnabled,
            checkoutViewModel.paymentState
        )
            .observe(viewLifecycleOwner, Observer { paymentState ->
                binding.setBookingPayment(paymentState)
                // Flushing the binding right away makes the views show this state before click
                // listeners are attached for it.
                binding.executePendingBindings()

                handlePaymentAction(paymentState)
            })
    }

    /**
     * Builds prefill data from the checkout details as they are now, which may be null, plus the
     * Affirm flag, and hands the result to applyPrefillInfo through run.
     */
    private fun submitCheckoutInfo() =
        PaymentFormPrefillInfo.fromCheckoutDetails(
            paymentViewModel.checkoutDetails.value,
            navArgs.payWithAffirm
        ).run(checkoutViewModel::applyPrefillInfo)

    /**
     * Nothing is loaded here; the current checkout details are only passed to
     * trackEnterCardInformation.
     */
    private fun loadCheckoutDetails() {
        bookingPaymentViewModel.trackEnterCardInformation(checkoutDetails = paymentViewModel.checkoutDetails.value)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(bookingPaymentViewModel.getPaymentScreenTitle(navArgs.payWithAffirm))
            setNavigationOnClickListener(::navigateUp)
        }
    }

    /**
     * Takes a View only so the method reference fits the toolbar's navigation click listener.
     */
    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

    private fun setupPaymentToggle() {
        binding.switchView
            .setOnCheckedChangeListener(::onPaymentToggled)
    }

    private fun onPaymentToggled(button: CompoundButton, isChecked: Boolean) {
        // Stores the new switch value first, then reports it through the tracking call along with
        // the current checkout details.
        bookingPaymentViewModel.setSplitPayment(isChecked)
        bookingPaymentViewModel.trackSplitPaymentInformation(checkoutDetails = paymentViewModel.checkoutDetails.value)
    }

    private fun updateCheckoutEnabled() {
        binding.setEnabled(
            bookingPaymentViewModel.hasSplitPayment(
                navArgs.payWithAffirm,
                paymentViewModel.checkoutDetails.value
                    ?.quote
            ))
        binding.executePendingBindings()
    }


    /**
     * Listeners are attached only for the two Complete states, which is what lets the casts in the
     * click handlers below hold.
     */
    private fun handlePaymentAction(bookingPayment: PaymentMethodState) {
        if (bookingPayment is PaymentMethodState.AffirmState.Complete) {
            binding.payWithAffirmButton.setOnClickListener { view -> onPaymentOptionClick(bookingPayment, view) }
        }

        if (bookingPayment is PaymentMethodState.CreditCardState.Complete) {
            binding.button.setOnClickListener { view -> onPaymentSubmitClick(bookingPayment, view) }
        }
    }

    private fun onPaymentOptionClick(bookingPayment: PaymentMethodState, view: View) {
        bookingPaymentViewModel.startAffirmCheckout(
            (bookingPayment as PaymentMethodState.AffirmState.Complete),
            requireActivity()
        )
    }

    private fun onPaymentSubmitClick(bookingPayment: PaymentMethodState, view: View) {
        bookingPaymentViewModel.trackAddPaymentInfo()

        // Billing info reaches the checkout flow before applyCreditAndSplitPayment, which combines
        // the redeem-credit and trip-protection nav arguments with this state's split choice.
        with(bookingPayment as PaymentMethodState.CreditCardState.Complete) {
            paymentViewModel.setBillingInfo(billingInfo)
            paymentViewModel.applyCreditAndSplitPayment(
                useCredit = navArgs.redeemFSC,
                includeInsurance = navArgs.tripProtectionEnabled,
                useSplitPayment = isSplitPayment
            )
        }
    }

    private fun observeCheckoutResults() {
        paymentViewModel.completeCheckoutEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(CheckoutFlowDirections.successAction())
        })

        // Follows the same order as the card submit: billing info is set first, then the apply
        // call runs with only the trip-protection argument.
        bookingPaymentViewModel.billingInfoData.observe(viewLifecycleOwner, EventObserver { billingInfo ->
            paymentViewModel.setBillingInfo(billingInfo)
            // This path applies no credit whatever navArgs.redeemFSC holds.
            paymentViewModel.applyNoCredit(navArgs.tripProtectionEnabled)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Affirm consumes its own checkout result; anything else goes to the default handling
        if (b_2.g(
                bookingPaymentViewModel,
                requestCode,
                resultCode,
                data
            )
        ) return
        // Reached only when the check above returns false.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
