package com.miterio.app.ui.reservations.cancellation

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import app.reservation.cancel.CancelReservationEvents.CancelReservationEvent
import app.reservation.cancel.CancelReservationViewModel
import cancelreservation.CancelReservationState
import cancelreservation.CancelReservationState2
import cancelreservation.FooterAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentReservationDetailsBinding
import com.miterio.app.MainApplication
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsFragment
import com.miterio.app.ui.reservations.list.ReservationsListDirections
import org.junit.runner.RunWith

/** J25: from an upcoming trip's Details tab a signed-in guest previews the cancellation, confirms it, and the stand-in cancels it. */
@RunWith(AppRunner::class)
class CancelReservationTest {

    @Test
    fun cancellingAnUpcomingTripRefundsPartOfItAndCancelsIt() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1000)

        // The cancel flag comes from the experiment client that the app builds at its start; it answers once the
        // stand-in's datafile is in.
        val experiments = (activity.application as MainApplication).abTestManager
        repeat(60) { if (!experiments.isCancelReservationEnabled()) Screen.settle(500) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(
            ReservationsListDirections.actionReservationDetails(R.string.ReservationTabTitle).setReservationId("50412318"))
        Screen.settle(2500)

        // The trip's Details tab shows the cancel button, which opens the cancellation.
        val details = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<ReservationDetailsFragment>().single()
        val cancel = DataBindingUtil.getBinding<FragmentReservationDetailsBinding>(details.requireView())!!.cancelSection.cancelLayout
        assertEquals(View.VISIBLE, cancel.root.visibility)
        cancel.cancelButton.performClick()
        Screen.settle(2000)

        val fragment = host.childFragmentManager.primaryNavigationFragment as CancelReservationFragment
        val viewModel = ViewModelProvider(fragment, activity.viewModelFactory)[CancelReservationViewModel::class.java]

        // Three weeks out: a partial refund, with the paid amount, the charges kept and the refund.
        val preview = viewModel.uiState.value
        assertTrue(preview.footer is FooterAction.Submit.Refund)
        assertTrue(preview.sections.any { it is CancelReservationState2.RefundDetailsState })
        assertTrue(preview.sections.any { it is CancelReservationState2.OriginalPaymentState })

        viewModel.onEvent(CancelReservationEvent.RefreshEvent)
        assertEquals(CancelReservationState.DialogType.Confirmation, viewModel.uiState.value.displayDialog)

        viewModel.onEvent(CancelReservationEvent.ConfirmCancellation("50412318"))
        Screen.settle(2000)

        val done = viewModel.uiState.value
        assertEquals(CancelReservationState.DialogType.None, done.displayDialog)
        assertEquals(CancelReservationState.ReturnTarget.ReservationsList, done.backNavigation)
        assertEquals(FooterAction.Back, done.footer)
        assertTrue(done.sections.single() is CancelReservationState2.SuccessState)
    }
}
