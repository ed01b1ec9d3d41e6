package reservations

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.calendar.CalendarItem
import app.calendar.Footer
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.launch

/** J14: picking a check-in and a check-out day on a unit's calendar shows the nights and their price. */
@RunWith(AppRunner::class)
class UnitCalendarQuoteTest {
    @Test
    fun pickingDatesShowsNightsAndPrice() {
        val activity = Screen.start()
        val calendar = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsCalendarViewModel::class.java]

        // The screen collects the state while shown; so does this test.
        activity.lifecycleScope.launch { calendar.screenState.collect {} }
        calendar.onPreselectedDatesReceived("1001", "USD", null, null)
        Screen.settle(1500)
        val days = calendar.screenState.value.months.flatMap { it.days }.filterIsInstance<CalendarItem.Day>()
        val checkIn = days.first { it.interactionAvailability == CalendarItem.Day.InteractionAvailability.Available }

        calendar.onItemSelected("1001", checkIn)
        Screen.settle(1500)
        // The home's minimum stay is two nights.
        assertEquals(Footer.Message("This home has a 2-night minimum stay."), calendar.screenState.value.footer)

        val checkOut = calendar.screenState.value.months.flatMap { it.days }.filterIsInstance<CalendarItem.Day>()
            .first { it.date == checkIn.date.plusDays(3) }
        calendar.onItemSelected("1001", checkOut)
        Screen.settle(1500)

        val state = calendar.screenState.value
        assertEquals(checkIn.date, state.checkIn)
        assertEquals(checkOut.date, state.checkOut)
        assertTrue(state.footer.text, state.footer.text.matches(Regex("3 nights · .*\\d.*")))
    }
}
