/*
 * Drives the checkout step where the guest can apply a future stay credit. The view is bound to
 * two view models: a checkout flow model shared across the checkout graph, and a booking quote
 * model that belongs to this fragment alone. On view creation the fragment records a credit-viewed
 * event. It then turns one-shot events from both models into navigation (back, quote breakdown,
 * card entry) or informational popups. Changes to the applied-credit state recalculate balances
 * against the shared checkout quote.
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
import checkout.BookingQuoteViewModel
import checkout.CheckoutFlowViewModel
import checkout.CheckoutFutureStayCreditFragmentArgs
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import app.databinding.FutureStayCreditBinding
import app.databinding.PopupDetailsBinding
import events.EventObserver
import app.injection.QuoteDirections

class CheckoutFutureStayCreditFragment : BaseFragment() {

    private lateinit var checkoutFutureStayCreditViewModel: BookingQuoteViewModel
    private lateinit var binding: FutureStayCreditBinding
    /**
     * Scoped to the nav_checkout graph, so it carries unitDetails and checkoutDetails from earlier
     * checkout screens and outlives this fragment.
     */
    private val viewModel by navGraphViewModels<CheckoutFlowViewModel>(R.id.nav_checkout) {
        viewModelFactory
    }
    private val navArgs: CheckoutFutureStayCreditFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built per fragment with the base class's factory, so its state starts fresh whenever the
        // fragment is recreated.
        checkoutFutureStayCreditViewModel =
            ViewModelProvider(this, viewModelFactory).get(BookingQuoteViewModel::class.java)
        // Runs before binding and reads the shared values as they are now; either may be null if
        // the flow has not filled them.
        checkoutFutureStayCreditViewModel.trackCreditViewed(
            viewModel.unitDetails.value,
            viewModel.checkoutDetails.value?.quote,
            navArgs.showFSCDetails,
            navArgs.tripProtectionEnabled
        )
        // Every observer below uses viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again on the next onCreateView.
        binding = FutureStayCreditBinding.inflate(inflater, container, false).apply {
            setStayCreditModel(this@CheckoutFutureStayCreditFragment.viewModel)
            setViewModel(checkoutFutureStayCreditViewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        checkoutFutureStayCreditViewModel.getQuote().observe(viewLifecycleOwner, EventObserver { quote ->
            val action = QuoteDirections.toQuoteBreakdown(quote)
            // Only an explicit true counts; null and false both send false.
            action.isTripProtection = checkoutFutureStayCreditViewModel.getTripProtectionSelected().value == true
            findNavController().navigate(action)
        })
        checkoutFutureStayCreditViewModel.getRefreshEvent2().observe(viewLifecycleOwner, EventObserver {
            val action = CheckoutPaymentDirections.enterCreditCardAction()
            // A null credit state is passed as not redeeming.
            action.redeemFSC = checkoutFutureStayCreditViewModel.getCreditApplied().value ?: false
            action.tripProtectionEnabled = navArgs.tripProtectionEnabled
            findNavController().navigate(action)
        })

        checkoutFutureStayCreditViewModel.getCreditNavigation().observe(viewLifecycleOwner, EventObserver {
            showMessageDialog(inflater, container, null, R.string.FSCAddCreditCardInfoMessage)
        })

        checkoutFutureStayCreditViewModel.getFallbackNavigation().observe(viewLifecycleOwner, EventObserver {
            showMessageDialog(inflater, container, null, R.string.FSCPolicyMessage)
        })

        checkoutFutureStayCreditViewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            resetActivityDelegate()
        })

        // Recalculate the balances for the current quote whenever the credit toggle changes
        checkoutFutureStayCreditViewModel.getCreditApplied().observe(viewLifecycleOwner) {
            // LiveData delivers the current value when this observer is added, so this can run
            // once at startup; it is skipped while no quote is loaded.
            viewModel.checkoutDetails.value?.quote?.let {
                checkoutFutureStayCreditViewModel.updateCreditBalances(it)
            }
        }

        return binding.root
    }

    private fun showMessageDialog(
        inflater: LayoutInflater,
        container: ViewGroup?,
        urlStringId: Int?,
        titleStringId: Int
    ) {
        val binding = PopupDetailsBinding.inflate(inflater, container, false).apply {
            // With no url id the popup gets a null url, which is what both current callers pass.
            url = urlStringId?.let { getString(it) }
            title = getString(titleStringId)
            viewModel = checkoutFutureStayCreditViewModel
        }
        showModalView(requireActivity(), binding)
    }

    /**
     * Keeps the bottom navigation hidden while this checkout step is shown.
     */
    override fun isBottomNavVisible(): Boolean = false
}
