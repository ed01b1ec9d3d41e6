/*
 * Starts the app without signing in, opens Trips, and checks three things: the reservations list
 * is resumed, the activity's reservations view model holds the Empty state, and the empty-list
 * message shows.
 */
package com.miterio.app.ui.reservations.list

import androidx.lifecycle.ViewModelProvider
import app.injection.reservations.ReservationsDataViewModel
import app.reservations.list.GetReservationsUseCase.ReservationsState
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J19: the Trips tab opens the reservations list; a signed-out guest has no trips. */
@RunWith(AppRunner::class)
class TripsTabTest {
    @Test
    fun tripsTabShowsTheReservationsList() {
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(1500)

        // Takes the top-level fragments plus each one's child fragments, so the list is found
        // whether it sits in the navigation host or at the top.
        val shown = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }
        assertTrue(shown.any { it is ReservationsFragment && it.isResumed })

        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        // With no SignIn.beforeStart, the state must be Empty and not a list of trips.
        assertEquals(ReservationsState.Empty, data.reservationsLive.value)
        assertTrue(Screen.texts(activity).contains("You have no upcoming trips."))
    }
}
