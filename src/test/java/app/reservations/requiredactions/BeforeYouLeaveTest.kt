package app.reservations.requiredactions

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.RequiredActionsBinding
import app.injection.TripDirections
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.ui.reservations.requiredactions.RequiredActionsFragment
import com.miterio.app.ui.reservations.requiredactions.agreement.TripSignAgreementFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J23: a signed-in guest opens "Before you leave" for a trip and goes on to the rental agreement. */
@RunWith(AppRunner::class)
class BeforeYouLeaveTest {
    @Test
    fun beforeYouLeaveListsTheStepsAndOpensTheAgreement() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)
        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        data.refreshReservations()
        Screen.settle(3000)
        assertNotNull(data.findTripReservation("50412318"))

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(TripDirections.toTripRequiredActions().setReservationId("50412318"))
        Screen.settle(2000)

        val screen = navHost.childFragmentManager.fragments.filterIsInstance<RequiredActionsFragment>().single()
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("Complete these steps before your stay in South Lake Tahoe, CA."))

        DataBindingUtil.getBinding<RequiredActionsBinding>(screen.requireView())!!.actionsLayoutThree.performClick()
        Screen.settle(2000)
        assertTrue(navHost.childFragmentManager.fragments.any { it is TripSignAgreementFragment && it.isResumed })
    }
}
