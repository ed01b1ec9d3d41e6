/*
 * Shows the early check-in screen for one reservation, looked up by the id in the fragment
 * arguments through an activity-scoped `ReservationsDataViewModel`. When the reservation is found,
 * it is set on a fragment-scoped holder view model, bound to the layout, and used to build an
 * HTML-formatted message. The screen navigates up when the holder emits `refreshEvent`. When the
 * reservation is not found, the fragment opens the home screen and returns an empty `View`.
 * `setReservation` must run before binding and before `buildEarlyCheckInMessage` reads the
 * holder's reservation.
 */
package com.miterio.app.ui.reservations.earlycheckin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.EarlyCheckInBinding
import app.injection.reservations.ReservationsDataViewModel
import app.reservations.args.EarlyCheckInFragmentArgs
import app.reservations.args.TripReservationHolderViewModel
import app.support.toHtmlSpanned
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import events.EventObserver

class EarlyCheckInFragment  : BaseFragment() {

    private lateinit var binding: EarlyCheckInBinding
    private lateinit var earlyCheckInViewModel: TripReservationHolderViewModel
    private lateinit var reservationId: String

    /**
     * Only assigned here, so `isOptionEnabled` returns false.
     */
    private var optionEnabled: Boolean = false

    override fun isOptionEnabled(): Boolean = optionEnabled

    /**
     * Fills the string resource's three placeholders in order: "city, state", then early check-in
     * time, then date. Each value is wrapped in bold tags, then the result is converted to a
     * spanned string.
     */
    private fun buildEarlyCheckInMessage() =
        String.format(getString(R.string.CheckInEarlyMessage),
            "<b>" + earlyCheckInViewModel.reservation.unit.city + ", " + earlyCheckInViewModel.reservation.unit.state + "</b>",
            "<b>" + earlyCheckInViewModel.reservation.stay.displayEarlyCheckInTime + "</b>",
            "<b>" + earlyCheckInViewModel.reservation.stay.displayEarlyCheckInDate + "</b>").toHtmlSpanned()

    private fun observeNavigateBack() {
        // Navigate back when the view model emits the event.
        earlyCheckInViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Activity scope lets this screen read reservations that the activity's other screens
        // already loaded.
        val reservationsDataViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(ReservationsDataViewModel::class.java)

        // `requireArguments` throws when the fragment was created without arguments.
        with(EarlyCheckInFragmentArgs.fromBundle(requireArguments())) {
            this@EarlyCheckInFragment.reservationId = this.reservationId
        }

        val reservation = reservationsDataViewModel.findTripReservation(reservationId)

        // The `return` inside each branch returns from `onCreateView` itself, not just from the
        // lambda.
        return reservation?.let {
            // Fragment scope gives this screen its own holder, separate from other screens.
            earlyCheckInViewModel = ViewModelProvider(
                this,
                viewModelFactory
            ).get(TripReservationHolderViewModel::class.java)
            earlyCheckInViewModel.setReservation(it)

            binding = EarlyCheckInBinding.inflate(inflater, container, false).apply {
                // Ties the binding's LiveData observation to the view lifecycle, so updates stop
                // once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(earlyCheckInViewModel)
                labelEarlyCheckIn.text = buildEarlyCheckInMessage()
            }

            observeNavigateBack()

            return binding.root
        } ?: let {
            // Reservation information is missing, open the home screen instead.
            openHomeScreen()
            // An empty view still gives `onCreateView` something to return while navigation to
            // home proceeds.
            return View(context)
        }
    }
}
