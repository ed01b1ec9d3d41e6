/*
 * Robolectric journey from the Trips tab to a past stay's rating screen, ending at the page the
 * app opens after a five-star rating. findAll walks the rating fragment's view tree to find the
 * RatingBar, which the test drags across. The rating sent is then read from the intent the
 * activity started, since Robolectric records started activities instead of launching them.
 */
package app.review

import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import com.miterio.app.ui.reservations.review.ReservationRatingFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.widget.RatingBar

/**
 * J28: a signed-in guest rates a past stay; five stars opens the home's feedback page in the
 * rate view with the rating.
 */
@RunWith(AppRunner::class)
class RateStayTest {
    @Test
    fun fiveStarsOpenTheFeedbackPageWithTheRating() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(1500)

        // The past trip's card offers "Add a review".
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Screen.tap(activity, "Add a review")
        Screen.settle(2000)

        val rating = navHost.childFragmentManager.fragments.filterIsInstance<ReservationRatingFragment>().single()
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("How was your stay at Driftwood Beach House?"))

        val view = rating.requireView()
        // single requires exactly one rating bar on the rating screen.
        val bar = findAll(view, RatingBar::class.java).single()
        // The guest slides across the stars to the last one.
        Screen.drag(bar, bar.width / 2f, 0f)
        // The rating is checked right after the drag, so the drag alone must give five stars.
        assertEquals(5f, bar.rating)
        Screen.tap(activity, "Submit review")
        Screen.settle()

        // Returns the next activity started for a result, or null if none was started, which the
        // following assertion catches.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(opened)
        // Only the end of the data string is checked: the view, disposition and star-rating
        // parameters, in that order.
        assertTrue(opened.intent.dataString, opened.intent.dataString!!.endsWith("&view=rate&disposition=1&star-rating=5"))
    }

    /**
     * Depth-first walk that collects the root and every descendant of the given type, each parent
     * before its children.
     */
    private fun <T : android.view.View> findAll(root: android.view.View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun walk(v: android.view.View) {
            if (type.isInstance(v)) found += type.cast(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }
}
