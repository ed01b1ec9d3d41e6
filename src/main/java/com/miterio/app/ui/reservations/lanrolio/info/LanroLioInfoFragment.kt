/*
 * Builds its view through data binding from the activity-scoped reservations view model and keeps
 * no state of its own beyond the binding. The reservation is looked up synchronously in
 * onCreateView, and its stay decides the message and which action the single button takes.
 */
package com.miterio.app.ui.reservations.lanrolio.info

import app.util.DateFormatting
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentLanroLioInfoBinding
import app.injection.reservations.ReservationsDataViewModel
import com.miterio.app.ui.common.BaseFragment
import com.miterio.app.ui.reservations.lanrolio.payment.LatePaymentDirections
import com.miterio.guests.R

/**
 * Late checkout ("stay a bit longer") for one reservation, found by id in the activity-scoped
 * trips. Once purchased the button only closes the screen; while it is on offer the button opens
 * the late-checkout payment. An unknown id opens the home screen instead.
 */
class LanroLioInfoFragment : BaseFragment() {

    private lateinit var binding: FragmentLanroLioInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Taken from the activity, so this screen reads the trips held for the whole activity
        // rather than loading its own.
        val reservationsDataViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(ReservationsDataViewModel::class.java)

        val reservationId = requireArguments().getString("reservationId").orEmpty()
        val reservation = reservationsDataViewModel.findTripReservation(reservationId)
            ?: run {
                // The blank View returned after openHomeScreen still meets onCreateView's
                // contract; binding is never set on this path.
                openHomeScreen()
                return View(context)
            }

        val stay = reservation.stay
        binding = FragmentLanroLioInfoBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            title.text = getString(R.string.LanroLioInfoTitle)
            // The time goes through DateFormatting.formatTime and the date is the stay's display
            // text, and they fill the string's two arguments in that order.
            message.text = getString(R.string.LanroLioInfoMessage, DateFormatting.formatTime(stay.lanroLioTime), stay.displayLanroLioDate)
            // Both conditions must hold. For example, purchased false with available true shows
            // the add button, while purchased true, or available false, shows Done.
            if (!stay.lanroLioPurchased && stay.lanroLioAvailable) {
                doneButton.text = getString(R.string.LanroLioAddLanroLio)
                doneButton.setOnClickListener {
                    findNavController().navigate(LatePaymentDirections.toPaymentHome().apply {
                        setReservationId(reservationId)
                    })
                }
            } else {
                doneButton.text = getString(R.string.LanroLioDone)
                doneButton.setOnClickListener { findNavController().navigateUp() }
            }
        }
        return binding.root
    }
}
