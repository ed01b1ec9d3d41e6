/*
 * Modal dialog that shows a price breakdown built from the quote and trip-protection navigation
 * arguments, plus unit details read from the checkout-graph view model. onCreateView creates a
 * fragment-scoped view model and asks it to prepare the breakdown. It then inflates and binds the
 * layout, fills three lists and registers observers. Only after that does it request the
 * eligibility check. Tapping the promotional message hands the activity and promo data back to the
 * view model to start checkout, and a retry event closes the dialog.
 */
package com.miterio.app.ui.booking.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import checkout.CheckoutFlowViewModel
import checkout.PriceBreakdownViewModel
import checkout.QuoteBreakdownFragmentArgs
import com.miterio.guests.R
import com.miterio.model.booking.BookingQuote
import app.databinding.DialogQuoteBreakdownBinding
import events.EventObserver
import app.modal.ModalDialogFragment
import app.support.setupList

/**
 * Shows a quote breakdown for rent, fees, and taxes.
 */
class QuoteBreakdownFragment : ModalDialogFragment() {

    /**
     * Created per fragment in onCreateView, unlike the graph-scoped sharedViewModel.
     */
    private lateinit var quoteBreakDownViewModel: PriceBreakdownViewModel
    private lateinit var binding: DialogQuoteBreakdownBinding

    // Scoped to the checkout navigation graph, so it is shared with the other checkout screens.
    private val sharedViewModel: CheckoutFlowViewModel by navGraphViewModels(R.id.nav_checkout) { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        quoteBreakDownViewModel = ViewModelProvider(this, viewModelFactory)
            .get(PriceBreakdownViewModel::class.java)

        val quote = QuoteBreakdownFragmentArgs.fromBundle(requireArguments())
            .quote
        val tripProtection = QuoteBreakdownFragmentArgs.fromBundle(requireArguments())
            .tripProtection
        // Read once as a snapshot, and may be null if nothing has been set yet; later changes are
        // not observed.
        val unitDetails = sharedViewModel.unitDetails.value

        // Runs before setViewModel, so the view model already holds this breakdown when the layout
        // binds to it.
        quoteBreakDownViewModel.showPriceBreakdown(quote, tripProtection, unitDetails)
        binding = DialogQuoteBreakdownBinding.inflate(inflater, container, false)
            .apply {
                // Ties data-bound LiveData updates to the view's lifecycle rather than the
                // fragment's.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(quoteBreakDownViewModel)
                setupLists(quote, this)
            }

        observeEvents()
        observeViewModel()

        // TextView.textSize is in pixels, so the label's current pixel size is passed along.
        quoteBreakDownViewModel.checkEligibility(quote,
                                   tripProtection,
                                   binding.affirmMessage.labelText.textSize)

        return binding.root
    }

    private fun observeViewModel() {
        quoteBreakDownViewModel.promoMessageData.observe(viewLifecycleOwner, EventObserver { promoData ->
            binding.affirmMessage.labelText.apply {
                text = promoData.affirmMessage
                // The listener captures this emission's promoData, so each new message replaces
                // both the text and the data used on tap.
                setOnClickListener {
                    quoteBreakDownViewModel.startCheckout(requireActivity(), promoData.showPrequal, promoData.promoRequestData)
                }
            }
        })
        // When true, both the container and the label are visible; when false, both are removed
        // from layout.
        quoteBreakDownViewModel.eligibilityData.observe(viewLifecycleOwner, EventObserver { showLoading ->
            binding.container.visibility = if (showLoading) View.VISIBLE else View.GONE
            binding.affirmMessage.labelText.visibility = if (showLoading) View.VISIBLE else View.GONE
        })
    }

    private fun observeEvents() {
        quoteBreakDownViewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
    }

    companion object {
        /**
         * Builds three adapters that share the quote's currency unit and submits the rent, fees
         * and taxes breakdowns to them in that order.
         */
        fun setupLists(quote: BookingQuote,
                               binding: DialogQuoteBreakdownBinding
        ) {
            val rentListAdapter = QuoteBreakdownAdapter(quote.currency.unit)
            val feesListAdapter = QuoteBreakdownAdapter(quote.currency.unit)
            val taxesListAdapter = QuoteBreakdownAdapter(quote.currency.unit)

            binding.feeItems.setupList(rentListAdapter)
            binding.discountItems.setupList(feesListAdapter)
            binding.taxItems.setupList(taxesListAdapter)

            rentListAdapter.submitList(quote.rent.breakdown)
            feesListAdapter.submitList(quote.fees.breakdown)
            taxesListAdapter.submitList(quote.taxes.breakdown)
        }
    }
}
