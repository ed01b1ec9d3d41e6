package app.booking.details

import host.AppRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J13: a browse deep link for a unit opens its details screen, which shows the unit the API serves. */
@RunWith(AppRunner::class)
class UnitDetailsScreenTest {
    @Test
    fun aBrowseLinkOpensTheUnitsDetails() {
        val activity = Screen.start(Screen.startIntent("https://www.miterio.com/?type=booking&action=browse&unitid=1001"))
        Screen.settle(2000)

        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Lakeside Pines Cabin" in texts)
    }
}
