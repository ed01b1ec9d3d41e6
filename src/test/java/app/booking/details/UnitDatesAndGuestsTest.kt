package app.booking.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import host.AppRunner
import host.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * J13, J14: on a unit page without dates, "Read more" opens the home's overview; the dates open the calendar, whose
 * saved check-in and checkout give the page its total and "Price details"; the guest summary opens the guests sheet,
 * whose saved count changes the summary and the total, and whose Clear restores them.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // lays text out as a device does, so the description's last line is ellipsized
@Config(qualifiers = "w400dp-h800dp-mdpi")
class UnitDatesAndGuestsTest {
    private fun views(root: View): List<View> = if (root.visibility != View.VISIBLE) emptyList() else
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun overviewDatesAndGuestsOpenFromTheirWords() {
        val activity = Screen.start(Screen.startIntent("https://www.miterio.com/?type=booking&action=browse&unitid=1001"))
        Screen.settle(2000)

        // The description's link opens the overview, its markup rendered; its close icon closes it.
        Screen.tap(activity, "Read more")
        val overview = ShadowDialog.getLatestDialog()
        val overviewTexts = texts(overview.window!!.decorView)
        assertTrue(overviewTexts.toString(), "Vacation rental details" in overviewTexts &&
            overviewTexts.any { it.startsWith("Cosy cabin with hot tub, steps from the lake") } && overviewTexts.none { "<b>" in it })
        Screen.tap(overview.window!!.decorView, "Close")
        assertFalse(overview.isShowing)

        // The dates open the calendar: a check-in and a checkout, saved, give the page its quote.
        val checkIn = LocalDate.now().plusMonths(3).withDayOfMonth(10)
        StayCalendar.pick(activity, checkIn, 13)
        val dated = Screen.texts(activity)
        val stay = checkIn.format(DateTimeFormatter.ofPattern("MMM d", Locale.US)) + " - 13"
        assertTrue(dated.toString(), stay in dated && "Price details" in dated)
        val total = dated.single { it.endsWith(" USD total") }

        // The guest summary opens the guests sheet: a dog, saved, joins the summary and the quote.
        Screen.tap(activity, "1 adult")
        val guests = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(guests).toString(), texts(guests).containsAll(listOf("Children", "Dogs")))
        Screen.tap(guests, "Increase dogs")
        Screen.tap(guests, "Save")
        Screen.settle(2000)
        val withDog = Screen.texts(activity)
        assertTrue(withDog.toString(), "1 adult, 1 pet" in withDog)
        assertNotEquals(total, withDog.single { it.endsWith(" USD total") })

        // Clear restores the page's guests, closes the sheet, and the total drops the dog again.
        Screen.tap(activity, "1 adult, 1 pet")
        val again = ShadowDialog.getLatestDialog()
        Screen.tap(again.window!!.decorView, "Clear")
        Screen.settle(2000)
        assertFalse(again.isShowing)
        val cleared = Screen.texts(activity)
        assertTrue(cleared.toString(), "1 adult" in cleared && total in cleared)
    }

    @Test
    fun aHomeWithoutPetsOffersNoDogsInTheGuestsSheet() {
        val activity = Screen.start(Screen.startIntent("https://www.miterio.com/?type=booking&action=browse&unitid=1002"))
        Screen.settle(2000)
        Screen.tap(activity, "1 adult")
        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet.toString(), "Children" in sheet && "Dogs" !in sheet)
    }
}
