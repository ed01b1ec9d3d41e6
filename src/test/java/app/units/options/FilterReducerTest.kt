/*
 * Exercises the units-options reducer without Android: press folds actions through reduce against
 * the applied filter, and buildFilter turns both sections back into a filter for comparison. Save
 * must be on only when the built filter differs from the applied one and the rate range is valid.
 */
package app.units.options

import app.booking.search.AmenitiesState
import app.units.options.FilterActions.FilterAction
import app.units.options.UnitsOptionsScreen.Companion.buildFilter
import app.units.options.UnitsOptionsScreen.Companion.reduce
import com.miterio.model.booking.PlaceAmenity
import com.miterio.model.booking.UnitsSelectedOptionsFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The units-options reducer: each button steps its own item, Save follows real changes, the filter is built from the sections. */
class FilterReducerTest {
    private val selected = UnitsSelectedOptionsFilter.default
    private val amenities = listOf(PlaceAmenity("122", "Pool", "Pool"), PlaceAmenity("121", "HotTub", "Hot tub"))
    private val screen = UnitsOptionsScreen(
        topSection = FilterListItem.buildDefaultItems(selected),
        bottomSection = FilterListItem.buildAmenitiesItems(selected, AmenitiesState.PlaceAmenities(amenities)),
    )

    /**
     * Each action is reduced against the same applied filter, which is what saveEnable is measured
     * against.
     */
    private fun UnitsOptionsScreen.press(vararg actions: FilterAction) =
        actions.fold(this) { state, action -> state.reduce(selected, action) }

    @Test
    fun roomButtonsStepTheirOwnCountAndSaveFollowsChanges() {
        val more = screen.press(FilterAction.IncreaseBedrooms, FilterAction.IncreaseBedrooms, FilterAction.IncreaseBathrooms)
        // Two bedroom steps and one bathroom step give bedrooms 2 and bathrooms 1, with the rates
        // untouched.
        assertEquals(UnitsSelectedOptionsFilter(2, 1, 0, null), more.allSections.buildFilter())
        assertTrue(more.saveEnable)

        // Back to the applied filter: nothing to save.
        val back = more.press(FilterAction.DecreaseBedrooms, FilterAction.DecreaseBedrooms, FilterAction.DecreaseBathrooms)
        assertEquals(selected, back.allSections.buildFilter())
        assertFalse(back.saveEnable)
        // Below none: the counts stay at 0 and there is still nothing to save.
        val below = back.press(FilterAction.DecreaseBedrooms, FilterAction.DecreaseBathrooms)
        assertEquals(selected, below.allSections.buildFilter())
        assertFalse(below.saveEnable)
    }

    @Test
    fun roomCountsStopAtTheirLimits() {
        // Starts at MIN, where only incrementing is allowed.
        val rooms = FilterListItem.Rooms("MinBedrooms", FilterListItem.Rooms.RoomType.Bedrooms, FilterListItem.Rooms.MIN)
        assertFalse(rooms.canDecrement())
        assertTrue(rooms.increment().canDecrement())
        // The mirror case: at MAX only decrementing is allowed, until the count is one step down.
        val full = rooms.copy(count = FilterListItem.Rooms.MAX)
        assertFalse(full.canIncrement())
        assertTrue(full.decrement().canIncrement())
    }

    @Test
    fun anInvalidRateRangeDisablesSave() {
        // A minimum equal to the maximum counts as invalid, so Save stays off even though the
        // rates changed.
        val invalid = screen.press(FilterAction.MinRate("200"), FilterAction.MaxRate("200"))
        assertFalse(invalid.saveEnable)

        val valid = invalid.press(FilterAction.MaxRate("350"))
        assertTrue(valid.saveEnable)
        // Min 200 and max 350 land in the third and fourth fields.
        assertEquals(UnitsSelectedOptionsFilter(0, 0, 200, 350), valid.allSections.buildFilter())
    }

    @Test
    fun checkedAmenitiesReachTheFilterSortedById() {
        val checked = screen.press(FilterAction.SelectAmenity("122"), FilterAction.SelectAmenity("121"))
        assertTrue(checked.saveEnable)
        // They are checked as 122 then 121, yet built in id order.
        assertEquals(listOf("121", "122"), checked.allSections.buildFilter().amenities.map { it.id })

        // Selecting the same ids again toggles them off, which returns to the applied filter.
        val unchecked = checked.press(FilterAction.SelectAmenity("122"), FilterAction.SelectAmenity("121"))
        assertFalse(unchecked.saveEnable)
        assertEquals(emptyList<PlaceAmenity>(), unchecked.allSections.buildFilter().amenities)
    }
}
