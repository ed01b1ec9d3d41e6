package com.miterio.app.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import androidx.navigation.findNavController
import com.miterio.app.MainActivity
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J3 and J4: a push shows a notification whose tap, like a deep link, lands on the tab it names. */
@RunWith(AppRunner::class)
class PushAndDeepLinkTest {
    private fun tab(activity: MainActivity) = activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId

    @Test
    fun aTappedPushOpensTheTabOfItsTrip() {
        val service = Robolectric.setupService(MiterioFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Your stay")
            putString("gcm.n.body", "Tell us how it went")
            putString("Type", "Reservation")
            putString("action", "review")
            putString("resid", "R-1001")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Tell us how it went", shadowOf(notification).contentText)

        val tapped = shadowOf(notification.contentIntent).savedIntent
        assertEquals("R-1001", tapped.getStringExtra("resid"))
        assertEquals(R.id.nav_trip, tab(Screen.start(tapped)))
    }

    @Test
    fun deepLinksRouteByPathThenByType() {
        assertEquals(R.id.nav_trip, tab(Screen.start(Screen.startIntent("https://www.miterio.com/en/my-trips/42"))))
        // A bare flag in the query is read as an empty value, not a crash; a booking link opens its unit.
        val booking = Screen.start(Screen.startIntent("https://www.miterio.com/?flag&type=booking&action=browse&unitid=1001"))
        assertEquals(R.id.nav_booking, tab(booking))
        assertEquals(R.id.bookingUnitDetailsFragment, booking.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val unknown = Screen.start(Screen.startIntent("https://www.miterio.com/?type=reservation&resid=9&action=nothing"))
        assertEquals(R.id.nav_booking, tab(unknown))
        // A link that java.net.URI can't read (a space) is left alone; the app still starts.
        assertEquals(R.id.nav_booking, tab(Screen.start(Screen.startIntent("https://www.miterio.com/?type=booking&unitid=a b"))))
    }
}
