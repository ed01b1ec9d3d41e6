package app.injection

import com.miterio.guests.R
import host.AppRunner
import host.PlayServicesPush
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.net.ConnectivityManager
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J2: the start-up hello against the API decides whether the app opens, is disabled, or asks for an update; the offline view follows the network. */
@RunWith(AppRunner::class)
class HelloTest {
    @Test
    fun helloWithoutSystemMessageOpensTheApp() {
        val activity = Screen.start()
        val main = activity.mainViewModel
        assertEquals(false, main.progressState.value)
        assertNull(main.getUpdateRequiredEvents().value)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.navigation).visibility)
        // The device's push token is registered for this install.
        assertEquals(listOf(PlayServicesPush.token), Screen.api.pushTokens())
    }

    @Test
    fun disableAppMessageDisablesTheAppAndAnyOtherAsksForAnUpdate() {
        // The system message shows; its button leads to the disabled app, whose message stays until it closes the app.
        val disabled = Screen.start { systemMessage("Closed for maintenance", "DisableApp") }
        assertEquals(listOf("Closed for maintenance", "Okay"), dialogTexts().takeLast(2))
        tap("Okay")
        assertEquals(listOf("Closed for maintenance", "Close"), dialogTexts().takeLast(2))
        assertFalse(disabled.isFinishing)
        tap("Close")
        assertTrue(disabled.isFinishing)

        // Any other mode asks for an update, whose button opens the app's store listing.
        val info = Screen.start { systemMessage("A new version is out", "Info") }
        tap("Okay")
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Update"))
        assertNull(info.mainViewModel.getAppDisabledEvents().value)
        tap("Update")
        assertEquals(Uri.parse("market://details?id=com.miterio.guests"), shadowOf(info).nextStartedActivity.data)
    }

    @Test
    fun losingTheNetworkShowsTheOfflineView() {
        val activity = Screen.start()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        Screen.settle(1500)
        assertEquals(true, activity.mainViewModel.networkAvailable.value)
        assertTrue(Screen.texts(activity).toString(), "You're offline. Search results may be out of date." in Screen.texts(activity))
    }

    private fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView).map { it.text.toString() }

    private fun texts(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view).filter { it.text.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(label: String) {
        texts(ShadowDialog.getLatestDialog().window!!.decorView).single { it.text.toString() == label }.performClick()
        Screen.settle()
    }
}
