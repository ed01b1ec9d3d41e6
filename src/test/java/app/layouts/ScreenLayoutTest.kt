/*
 * Checks that visible texts do not overlap on two screens: the Book tab after start-up and a
 * trip's details reached through the Trips tab. Native graphics mode and a fixed 400 by 800 dp
 * mdpi screen let layout and drawing run as they would on a device. Each screen's visible,
 * non-blank TextViews are then collected with their on-screen rectangles. assertApart compares
 * every pair, and any two intersecting texts fail with both texts and bounds in the message.
 */
package app.layouts

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import com.miterio.app.ui.reservations.list.ReservationsListDirections
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The layouts stack their views: on the Book tab and a trip's details tab no two visible texts cover each other. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class ScreenLayoutTest {
    @Test
    fun bookTabAndTripDetailsShowTheirTextsApart() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.settle(2000)
        val book = visibleTexts(activity)
        assertTrue(book.keys.toString(), book.keys.containsAll(listOf("Where are you going?", "Dates", "Guests", "Trending destinations")))
        assertApart(book)
        // The guest closes the split message, which sits over the screens above the tabs.
        Screen.tap(activity.findViewById<View>(R.id.InAppMessagingSnackBarImageMiterioLogo).parent.parent as View, "Close")

        Screen.tap(activity, "Trips")
        Screen.settle(1500)
        // Navigates straight to the details destination with a reservation id instead of tapping a
        // list row; the title argument is a string resource id.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(
            ReservationsListDirections.actionReservationDetails(R.string.ReservationTabTitle).setReservationId("50412318"))
        Screen.settle(2500)
        val trip = visibleTexts(activity)
        assertTrue(trip.keys.toString(), trip.keys.containsAll(listOf("Check-in", "Checkout", "View receipt")))
        assertApart(trip)
    }

    /** Each text that the screen shows (drawn on a canvas as a device draws it), with its bounds on the screen. */
    private fun visibleTexts(activity: Activity): Map<String, Rect> {
        val decor = activity.window.decorView
        // Measured and laid out again at the decor's current size, so the bounds read below come
        // from a fresh layout pass.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.width, decor.height)
        decor.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)))
        val found = linkedMapOf<String, Rect>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            val bounds = Rect()
            // getGlobalVisibleRect returns false for a view with no visible part on screen, and
            // such texts are left out.
            if (view is TextView && !view.text.isNullOrBlank() && view.getGlobalVisibleRect(bounds)) {
                // Keyed by text, so when two views show the same text, only the later one's bounds
                // are kept.
                found[view.text.toString()] = bounds
            }
            if (view is ViewGroup) for (index in 0 until view.childCount) walk(view.getChildAt(index))
        }
        walk(decor)
        return found
    }

    private fun assertApart(texts: Map<String, Rect>) {
        val entries = texts.entries.toList()
        // Checks each unordered pair once: n texts give n(n-1)/2 checks, so 10 texts give 45.
        for (i in entries.indices) for (j in i + 1 until entries.size) {
            // Rect.intersects is strict, so texts that only share an edge count as apart.
            assertTrue("'${entries[i].key}' ${entries[i].value} covers '${entries[j].key}' ${entries[j].value}",
                !Rect.intersects(entries[i].value, entries[j].value))
        }
    }
}
