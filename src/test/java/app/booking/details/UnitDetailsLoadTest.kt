/*
 * Starts the app, asks BookingUnitDetailsViewModel for unit 1001 and checks that the loaded
 * details have its id and name and come with photos.
 */
package app.booking.details

import androidx.lifecycle.ViewModelProvider
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J13: opening a unit loads its details (name, place, photos, similar homes) from the API. */
@RunWith(AppRunner::class)
class UnitDetailsLoadTest {
    @Test
    fun openingAUnitLoadsItsDetails() {
        val activity = Screen.start()
        val details = ViewModelProvider(activity, activity.viewModelFactory)[BookingUnitDetailsViewModel::class.java]
        // Empty observers keep both LiveData active while the load runs.
        details.getUnitDetails().observeForever {}
        details.getSimilarHomesVisible().observeForever {}

        // The two nulls leave the optional arguments unset. The settle gives the load time to
        // finish before the value is read.
        details.setData("1001", null, null)
        Screen.settle(2000)

        val unit = details.getUnitDetails().value!!
        assertEquals("1001", unit.id)
        assertEquals("Lakeside Pines Cabin", unit.name)
        assertEquals(true, unit.photos.isNotEmpty())
    }
}
