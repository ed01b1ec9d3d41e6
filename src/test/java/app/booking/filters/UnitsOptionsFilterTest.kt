/*
 * Opens the booking host on its results screen, runs a search with no filters, then raises the
 * minimum bedrooms to three in the filters sheet. It checks both the request and the narrowed
 * results. The first assertion pins down the five units of the unfiltered search, so the second
 * shows exactly which of them dropped out.
 */
package app.booking.filters

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.booking.BookingDataViewModel
import app.booking.SearchUnitParameters
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** J12: the units-options filter narrows the search: a minimum of three bedrooms leaves the homes that have them. */
@RunWith(AppRunner::class)
class UnitsOptionsFilterTest {
    @Test
    fun minimumBedroomsNarrowTheSearch() {
        val activity = Screen.start()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The results screen has to be showing so that the Filters button on its search bar can be
        // tapped below.
        navHost.navController.navigate(R.id.bookingHostFragment, bundleOf("screenName" to "results"))
        val booking = ViewModelProvider(activity, activity.viewModelFactory)[BookingDataViewModel::class.java]
        booking.searchUnitByParams(SearchUnitParameters())
        Screen.settle(1500)
        // The ids are sorted so that the check does not depend on the order the results come in.
        assertEquals(listOf("1001", "1002", "1003", "1004", "1005"), booking.searchResponse.value?.peekContent()?.unitIds?.sorted())

        // The results' search bar: "Filters" opens the sheet; the bedrooms "+" three times, then Save.
        Screen.tap(activity, "Filters")
        Screen.settle(1000)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Three taps give the minimum of three asserted as bedroomMin below, and units 1003 and
        // 1004 drop out of the results.
        repeat(3) { Screen.tap(sheet, "Increase minimum bedrooms") }
        Screen.tap(sheet, "Save")
        Screen.settle(1500)

        assertEquals(3, booking.searchRequest?.bedroomMin)
        assertEquals(listOf("1001", "1002", "1005"), booking.searchResponse.value?.peekContent()?.unitIds?.sorted())
    }
}
