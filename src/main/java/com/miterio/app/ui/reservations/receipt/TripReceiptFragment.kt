package com.miterio.app.ui.reservations.receipt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.TripReceiptBinding
import app.injection.TripDirections
import app.injection.reservations.ReservationsDataViewModel
import app.receipt.ReceiptPaymentAdapter
import app.reservation.receipt.TripReceiptFragmentArgs
import app.reservation.receipt.TripReceiptViewModel
import com.miterio.app.ui.common.BaseFragment
import events.EventObserver

/**
 * Receipt of one reservation: price summary, payments made and the balance still due, which can
 * be paid from here.
 */
class TripReceiptFragment : BaseFragment() {

    private lateinit var binding: TripReceiptBinding
    private lateinit var receiptViewModel: TripReceiptViewModel
    private var showNavBar = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = TripReceiptFragmentArgs.fromBundle(requireArguments())
        showNavBar = args.showNavBar

        val reservation = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ReservationsDataViewModel::class.java)
            .findTripReservation(args.reservationId)

        // Without the reservation there is no receipt to load, so the screen goes home.
        if (reservation == null) {
            openHomeScreen()
            return View(context)
        }

        receiptViewModel = ViewModelProvider(this, viewModelFactory).get(TripReceiptViewModel::class.java)
        receiptViewModel.setReservation(reservation)

        binding = TripReceiptBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setReceiptModel(receiptViewModel)
        }

        observeViewModel()
        return binding.root
    }

    private fun observeViewModel() {
        receiptViewModel.receiptEvent.observe(viewLifecycleOwner, EventObserver { receipt ->
            val adapter = ReceiptPaymentAdapter(receipt)
            binding.paymentsList.adapter = adapter
            adapter.submitList(receipt.payments)
        })

        // A reservation without a legacy token pays its balance in the app.
        receiptViewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver {
            val reservationId = TripReceiptFragmentArgs.fromBundle(requireArguments()).reservationId
            findNavController().navigate(TripDirections.toTripPayBalance().setReservationId(reservationId))
        })

        // Legacy reservations pay their balance on the trip portal.
        receiptViewModel.payBalanceLink.observe(viewLifecycleOwner, EventObserver { (link, _) ->
            openLink(link)
        })

        receiptViewModel.tripPortalLink.observe(viewLifecycleOwner, EventObserver { link ->
            openLink(link)
        })

        receiptViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        receiptViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showModalException(requireContext(), layoutInflater, it)
        })

        receiptViewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { resetModals() })
    }

    private fun openLink(link: String) {
        requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * The receipt is fetched again each time the screen comes back, so a paid balance shows at
     * once.
     */
    override fun onResume() {
        super.onResume()
        if (this::receiptViewModel.isInitialized) {
            receiptViewModel.onResume()
        }
    }

    override fun isBottomNavHidden(): Boolean = !showNavBar
}
