package com.miterio.app.ui.reservations.cancellation

import androidx.core.os.bundleOf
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
import org.junit.runner.RunWith

/** J25: a signed-in guest previews the cancellation of an upcoming trip, confirms it, and the stand-in cancels it. */
@RunWith(AppRunner::class)
class CancelReservationTest {

    @Test
    fun cancellingAnUpcomingTripRefundsPartOfItAndCancelsIt() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1000)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.actionNavigateToCancelReservation, bundleOf("reservationId" to "50412318"))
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
