package app.review

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.injection.TripDirections
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.ui.reservations.review.ReservationRatingFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.widget.RatingBar
import android.widget.Button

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
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)
        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        data.refreshReservations()
        Screen.settle(3000)
        assertNotNull(data.findTripReservation("50398741"))

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(TripDirections.toAddReview().setReservationId("50398741"))
        Screen.settle(2000)

        val rating = navHost.childFragmentManager.fragments.filterIsInstance<ReservationRatingFragment>().single()
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("How was your stay at Driftwood Beach House?"))

        val view = rating.requireView()
        val bar = findAll(view, RatingBar::class.java).single()
        bar.rating = 5f
        Screen.settle()
        findAll(view, Button::class.java).first { it.isEnabled && it.hasOnClickListeners() }.performClick()
        Screen.settle()

        val opened = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(opened)
        assertTrue(opened.intent.dataString, opened.intent.dataString!!.endsWith("&view=rate&disposition=1&star-rating=5"))
    }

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
