package app.booking.nearby

import host.AppRunner
import host.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J8: with the device at Cannon Beach, the landing's nearby rows fill with what is near it. */
@RunWith(AppRunner::class)
class NearbyRowsTest {
    @Before
    fun atCannonBeach() { System.setProperty("location", "45.8918,-123.9615") }

    @After
    fun nowhere() { System.clearProperty("location") }

    @Test
    fun landingShowsWhatIsNearTheDevice() {
        val activity = Screen.start()
        // The landing asks for the device's location; the user allows it.
        Screen.allowPermissions(activity)
        Screen.settle(3000)
        val texts = Screen.texts(activity)
        fun under(row: String) = texts.drop(texts.indexOf(row) + 1)
        assertEquals(texts.toString(), "Oregon Coast, OR", under("Destinations nearby").first())
        assertEquals(texts.toString(), listOf("Cannon Beach, OR", "Seaside, OR"), under("Cities nearby").filter { it.endsWith(", OR") })
        assertTrue(texts.toString(), "Driftwood Beach House" in under("Homes near you"))
        assertTrue(texts.toString(), "Lakeside Pines Cabin" !in texts)
    }
}
