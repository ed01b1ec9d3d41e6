/*
 * Shows an identity-verification prompt for one reservation, which it looks up by the argument id
 * in the activity-scoped ReservationsDataViewModel. When the reservation is found, the fragment
 * builds a fragment-scoped IdvViewModel, gives it the reservation, binds the layout, fills the
 * title with the primary guest's name and then observes events. When it is not found, the fragment
 * opens the home screen and returns an empty placeholder View.
 */
package com.miterio.app.ui.reservations.identity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentIdentityVerificationBinding
import events.EventObserver
import app.idv.IdentityVerificationArgs
import app.idv.IdvViewModel
import app.injection.reservations.ReservationsDataViewModel
import app.support.toHtmlSpanned
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R

class IdentityVerificationFragment : BaseFragment() {

  private lateinit var identityVerificationViewModel: IdvViewModel
  private lateinit var reservationDataViewModel: ReservationsDataViewModel
  private lateinit var binding: FragmentIdentityVerificationBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Activity scope lets this fragment read reservation data that other screens of the same
    // activity share.
    reservationDataViewModel =
      ViewModelProvider(requireActivity(), viewModelFactory)
        .get(ReservationsDataViewModel::class.java)

    val reservationId = IdentityVerificationArgs.fromBundle(requireArguments()).reservationId
    val reservation = reservationDataViewModel.findTripReservation(reservationId)

    // On the not-found path the lateinit fields stay unassigned, and observeViewModelEvents is
    // never called.
    if (reservation != null) {

      identityVerificationViewModel = ViewModelProvider(this, viewModelFactory)
        .get(IdvViewModel::class.java)
        .apply {
          setReservation(reservation)
        }

      binding = FragmentIdentityVerificationBinding.inflate(inflater, container, false)
        .apply {
          setLifecycleOwner(viewLifecycleOwner)
          setViewModel(identityVerificationViewModel)
          // The bold tag opens in the first argument and closes in the second, so the name is bold
          // across both placeholders. For first name X and last name Y, the arguments are "<b>X"
          // and "Y</b>", and toHtmlSpanned then renders the result.
          titleText.text = String.format(
            getString(R.string.TripVerifyYourIdentityDescriptionLabel),
            "<b>${reservation.guests.primary.firstName}",
            "${reservation.guests.primary.lastName}</b>"
          )
            .toHtmlSpanned()
        }

      observeViewModelEvents()
      return binding.root
    }

    openHomeScreen()
    return View(context)
  }

  private fun observeViewModelEvents() {

    identityVerificationViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
      findNavController().navigateUp()
    })

    identityVerificationViewModel.getIdvUrlEvent().observe(viewLifecycleOwner, EventObserver {
      // The string is parsed as a Uri and handed to ACTION_VIEW so the system picks an app to open
      // it. Navigating up afterwards removes this screen from the back stack.
      requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
      findNavController().navigateUp()
    })

  }

}
