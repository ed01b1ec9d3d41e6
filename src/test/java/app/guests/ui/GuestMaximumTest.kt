/*
 * Exercises the guest-count view model without a screen. Each LiveData it reads is observed
 * forever so that it produces values, and the main looper is idled after each change so posted
 * updates arrive before the asserts. The first test sets per-type maxima and a total, then adds
 * guests step by step to show the adult limit and the total limit separately. The second test
 * checks that Apply follows whether the counts differ from the starting filter.
 */
package app.guests.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import com.miterio.model.booking.GuestFilter
import host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The guest picker: each count stops at its maximum, the home's guest maximum is reported, Apply only for a change. */
@RunWith(AppRunner::class)
class GuestMaximumTest {
    /**
     * An observer with an empty body is enough to make the LiveData deliver values; it is never
     * removed.
     */
    private fun <T> LiveData<T>.watch(): LiveData<T> = also { it.observeForever {} }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun countsStopAtTheirMaximaAndTheGuestMaximumIsReported() {
        val guests = GuestCountViewModel()
        val canAddAdults = guests.canAddAdults().watch()
        val canAddChildren = guests.canAddChildren().watch()
        val full = guests.getValidityEvent().watch()
        // As the asserts below show, two added adults reach adultsMax 3, so the count starts at
        // one adult; one child then makes 4 guests, the total maximum.
        guests.setupGuests(null, adultsMax = 3, childrenMax = 2, petsMax = 1, maxTotalGuests = 4)
        idle()
        assertEquals(true, canAddAdults.value)
        assertEquals(false, full.value)

        guests.adjustAdults(true)
        guests.adjustAdults(true)
        idle()
        assertEquals(false, canAddAdults.value)
        assertEquals(false, full.value)

        guests.adjustChildren(true)
        idle()
        // Children can still go up to their own maximum of 2; only the total is full.
        assertEquals(true, canAddChildren.value)
        assertEquals(true, full.value)

        // A home for one: the first adult already fills it.
        val single = GuestCountViewModel()
        val singleFull = single.getValidityEvent().watch()
        single.setupGuests(null, adultsMax = 3, childrenMax = 2, petsMax = 1, maxTotalGuests = 1)
        idle()
        assertEquals(true, singleFull.value)
    }

    @Test
    fun applyIsEnabledOnlyForADifferentFilter() {
        val guests = GuestCountViewModel()
        val apply = guests.getApplyEnabled().watch()
        guests.setupGuests(GuestFilter(2, 1, 0), 10, 10, 5, null)
        idle()
        // Adding a pet and then taking it off returns the counts to the starting filter, so Apply
        // goes from enabled back to disabled.
        guests.adjustPets(true)
        idle()
        assertEquals(true, apply.value)
        guests.adjustPets(false)
        idle()
        assertEquals(false, apply.value)
    }
}
