/*
 * Drives the app end to end under Robolectric. It restores a stored sign-in from
 * SignIn.beforeStart, then taps the Trips tab, the trip card and "View receipt", settling after
 * each tap so network answers and navigation can finish. It then checks that the receipt fragment
 * is on screen and that the masked card appears in its text.
 */
package app.reservation.receipt

import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import com.miterio.app.ui.reservations.receipt.TripReceiptFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J24: a signed-in guest opens a trip's receipt, which lists the payment made on the booking card. */
@RunWith(AppRunner::class)
class TripReceiptTest {
    @Test
    fun receiptShowsThePaymentsMade() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(1500)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Screen.tap(activity, "Lakeside Pines Cabin")
        Screen.settle(2500)
        Screen.tap(activity, "View receipt")
        Screen.settle(3000)

        // isResumed rules out a receipt fragment that is present in the host but not the screen
        // being shown.
        assertTrue(navHost.childFragmentManager.fragments.any { it is TripReceiptFragment && it.isResumed })
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("•••• 4242"))
    }
}
