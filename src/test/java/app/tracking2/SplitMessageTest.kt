package app.tracking2

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith

/** Issue 24: the experiment service's in-app message flag is on, so the split message shows on the Book tab from the start and opens its link. */
@RunWith(AppRunner::class)
class SplitMessageTest {
    @Test
    fun splitMessageShowsOnTheBookTab() {
        val activity = Screen.start()
        Screen.settle(2000)
        assertEquals(R.id.nav_booking, activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        assertTrue(activity.findViewById<View>(R.id.InAppMessagingSnackBarImageMiterioLogo).isShown)
        assertTrue(Screen.texts(activity).toString(), "New on the Oregon coast: 65 homes by the beach." in Screen.texts(activity))

        // Tapping the message opens its link.
        Screen.tap(activity, "New on the Oregon coast: 65 homes by the beach.")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.stays.example/usa/oregon-coast", opened.dataString)
    }
}
