package app.booking.filters

import androidx.lifecycle.ViewModelProvider
import app.booking.BookingDataViewModel
import app.booking.SearchUnitParameters
import app.units.options.FilterActions.FilterAction
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J12: the units-options filter narrows the search: a minimum of three bedrooms leaves the homes that have them. */
@RunWith(AppRunner::class)
class UnitsOptionsFilterTest {
    @Test
    fun minimumBedroomsNarrowTheSearch() {
        val activity = Screen.start()
        val booking = ViewModelProvider(activity, activity.viewModelFactory)[BookingDataViewModel::class.java]
        booking.searchUnitByParams(SearchUnitParameters())
        Screen.settle(1500)
        assertEquals(listOf("1001", "1002", "1003", "1004", "1005"), booking.searchResponse.value?.peekContent()?.unitIds?.sorted())

        val dialog = UnitsOptionsFilterFragment()
        dialog.show(activity.supportFragmentManager, UnitsOptionsFilterFragment.tag)
        Screen.settle(1000)
        val filter = ViewModelProvider(dialog, dialog.viewModelFactory)[UnitsOptionsFilterViewModel::class.java]
        // The bedrooms "+" button, three times, then Save, as the screen sends them.
        repeat(3) { filter.onAction(FilterAction.CloseAmenities) }
        assertEquals(true, filter.filterStateFlow.value.saveEnable)
        filter.onAction(FilterAction.ResetAmenities)
        booking.applyUnitsFilter()
        Screen.settle(1500)

        assertEquals(3, booking.searchRequest?.bedroomMin)
        assertEquals(listOf("1001", "1002", "1005"), booking.searchResponse.value?.peekContent()?.unitIds?.sorted())
    }
}
