/*
 * Runs the payment step of checkout. It builds a payment view model scoped to this fragment, seeds
 * it from the navigation arguments and the flow's unit details, and binds both view models into
 * the layout. It then subscribes one-shot event observers that navigate, show errors or update the
 * promotional label. Finally, if a quote is loaded, it asks the payment view model to check
 * promotional eligibility. The inner classes are the callbacks wrapped by EventObserver, each
 * turning one event payload into a UI action.
 */
package com.miterio.app.ui.booking.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.checkout.affirm.AffirmPromotionalMessageItem
import app.databinding.FragmentCheckoutPaymentBinding
import app.injection.QuoteDirections
import app.modal.ModalException
import events.EventObserver
import checkout.CheckoutFlowViewModel
import checkout.CheckoutPaymentFragmentArgs
import checkout.PaymentMethodViewModel
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import com.miterio.model.booking.BookingQuote
import com.miterio.model.booking.CompleteCheckoutResponse

class CheckoutPaymentFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. The inner observers read it, so they can only run after the view
     * is created.
     */
    private lateinit var binding: FragmentCheckoutPaymentBinding
    /**
     * Obtained with ViewModelProvider(this), so it lives and dies with this fragment, unlike
     * bookingViewModel.
     */
    private lateinit var checkoutPaymentViewModel: PaymentMethodViewModel

    // Shared with the other checkout screens through the checkout navigation graph
    private val bookingViewModel: CheckoutFlowViewModel by navGraphViewModels(R.id.nav_checkout) { viewModelFactory }
    private val args: CheckoutPaymentFragmentArgs by navArgs()

    /**
     * isBottomNavVisible returns this flag, which starts false and is not reassigned in this
     * class, so the screen reports the bottom navigation as hidden.
     */
    private var bottomNavHidden = false
    override fun isBottomNavVisible() = bottomNavHidden

    /**
     * Eligibility decides whether the promotional label is shown, and the promo message supplies
     * its text and click action.
     */
    private fun observeSummaryViews() {
        checkoutPaymentViewModel.promoMessageData.observe(
            viewLifecycleOwner,
            EventObserver(QuoteObserver())
        )
        checkoutPaymentViewModel.eligibilityData.observe(
            viewLifecycleOwner,
            EventObserver(LoadingObserver())
        )
    }

    /**
     * Refresh goes back one screen, errors open a modal, and completion moves to the success
     * screen.
     */
    private fun observeNavigationEvents() {
        bookingViewModel.refreshEvent.observe(
            viewLifecycleOwner,
            EventObserver(NavigateBackObserver())
        )

        bookingViewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver(DialogObserver())
        )

        bookingViewModel.completeCheckoutEvent.observe(
            viewLifecycleOwner,
            EventObserver(SuccessNavigator())
        )
    }

    /**
     * Each payment status event carries the flags for its destination screen. A retry event resets
     * the activity delegate instead of navigating.
     */
    private fun observePaymentEvents() {
        checkoutPaymentViewModel.run {
            getAffirmFullStatus().observe(
                viewLifecycleOwner,
                EventObserver(CreditCardNavigator())
            )
            getAffirmPartialStatus().observe(
                viewLifecycleOwner,
                EventObserver(FutureStayCreditNavigator())
            )
            getQuote().observe(
                viewLifecycleOwner,
                EventObserver(QuoteBreakdownNavigator())
            )
            retryEvent.observe(
                viewLifecycleOwner,
                EventObserver(RefreshObserver())
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        checkoutPaymentViewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(PaymentMethodViewModel::class.java)
        // setData runs before the binding is created, so the layout's first bind sees seeded data.
        // unitDetails.value is passed as-is and may be null if the flow has not loaded it.
        with(args) {
            checkoutPaymentViewModel.setData(
                bookingViewModel.unitDetails.value,
                showFSCOption,
                showFSCWarning,
                tripProtectionEnabled
            )
        }
        binding = FragmentCheckoutPaymentBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner, data binding would not observe LiveData in the layout.
            lifecycleOwner = viewLifecycleOwner
            setPaymentViewModel(bookingViewModel)
            setPriceViewModel(checkoutPaymentViewModel)
        }

        // Observers are attached before checkEligibility runs, so its results have a live
        // subscriber.
        observeNavigationEvents()
        observePaymentEvents()
        observeSummaryViews()

        // With no quote, no eligibility check is made and the label keeps its layout visibility. A
        // null processing value counts as no trip protection. TextView.textSize is in pixels.
        bookingViewModel.checkoutDetails.value?.quote?.let { quote ->
            val tripProtection = checkoutPaymentViewModel.getProcessing().value ?: false
            checkoutPaymentViewModel.checkEligibility(
                quote,
                tripProtection,
                binding.affirmPromotionalMessage.labelText.textSize
            )
        }

        return binding.root
    }

    private inner class QuoteObserver : (AffirmPromotionalMessageItem) -> Unit {

        /**
         * Each message replaces the label text and its click listener, so a click always uses the
         * latest showPrequal and promoRequestData.
         */
        override fun invoke(affirmPromotionalMessage: AffirmPromotionalMessageItem) {

            val paymentView = binding.affirmPromotionalMessage.labelText
            with(affirmPromotionalMessage) {
                paymentView.text = affirmMessage
                paymentView.setOnClickListener {
                    checkoutPaymentViewModel.startCheckout(
                        requireActivity(),
                        showPrequal,
                        promoRequestData
                    )
                }
            }
        }
    }

    private inner class LoadingObserver : (Boolean) -> Unit {
        override fun invoke(isEligible: Boolean) {
            // GONE, unlike INVISIBLE, also frees the label's space in the layout.
            binding.affirmPromotionalMessage.labelText.visibility =
                if (isEligible) View.VISIBLE
                else View.GONE
        }
    }

    private inner class SuccessNavigator : (CompleteCheckoutResponse) -> Unit {
        /**
         * The response payload is not used; only the arrival of the event triggers navigation.
         */
        override fun invoke(response: CompleteCheckoutResponse) {
            findNavController().navigate(
                CheckoutFlowDirections.successAction()
            )
        }
    }

    private inner class NavigateBackObserver : (Unit) -> Unit {
        override fun invoke(unused: Unit) {
            findNavController().navigateUp()
        }
    }

    private inner class DialogObserver : (ModalException) -> Unit {
        override fun invoke(modalException: ModalException) {
            showModalException(requireContext(), layoutInflater, modalException)
        }
    }

    private inner class CreditCardNavigator : (Triple<Boolean, Boolean, Boolean>) -> Unit {
        /**
         * The triple's positions map in order, so (true, false, true) means trip protection on, no
         * credit redemption, and pay with Affirm.
         */
        override fun invoke(creditCardEnabled: Triple<Boolean, Boolean, Boolean>) {
            findNavController().navigate(
                CheckoutFlowDirections.enterCreditCardAction().apply {
                    tripProtectionEnabled = creditCardEnabled.first
                    redeemFSC = creditCardEnabled.second
                    payWithAffirm = creditCardEnabled.third
                }
            )
        }
    }

    private inner class FutureStayCreditNavigator : (Pair<Boolean, Boolean>) -> Unit {
        /**
         * first sets tripProtectionEnabled and second sets showFSCDetails on the destination's
         * arguments.
         */
        override fun invoke(futureStayEnabled: Pair<Boolean, Boolean>) {
            findNavController().navigate(
                CheckoutFlowDirections.futureStayCreditAction().apply {
                    tripProtectionEnabled = futureStayEnabled.first
                    showFSCDetails = futureStayEnabled.second
                }
            )
        }
    }

    private inner class QuoteBreakdownNavigator : (BookingQuote) -> Unit {
        override fun invoke(quote: BookingQuote) {
            findNavController().navigate(
                QuoteDirections.toQuoteBreakdown(
                    quote
                ).apply {
                    // Comparing with true treats a null processing value as false.
                    isTripProtection = checkoutPaymentViewModel.getProcessing().value == true
                }
            )
        }
    }

    private inner class RefreshObserver : (Unit) -> Unit {
        override fun invoke(unit: Unit) {
            // Runs whenever the payment view model emits a retry event.
            resetActivityDelegate()
        }
    }
}
