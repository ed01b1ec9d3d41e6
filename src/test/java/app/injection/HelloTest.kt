package app.injection

import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View

/** J2: the start-up hello against the API decides whether the app opens, is disabled, or asks for an update. */
@RunWith(AppRunner::class)
class HelloTest {
    @Test
    fun helloWithoutSystemMessageOpensTheApp() {
        val activity = Screen.start()
        val main = activity.mainViewModel
        assertEquals(false, main.progressState.value)
        assertNull(main.getUpdateRequiredEvents().value)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.navigation).visibility)
    }

    @Test
    fun disableAppMessageDisablesTheAppAndAnyOtherAsksForAnUpdate() {
        val disabled = Screen.start { systemMessage("Closed for maintenance", "DisableApp") }.mainViewModel
        assertEquals("Closed for maintenance", disabled.getSystemMessage().value?.peekContent()?.text)
        disabled.handleSystemMessage()
        Screen.settle()
        assertNotNull(disabled.getAppDisabledEvents().value)
        assertNull(disabled.getUpdateRequiredEvents().value)

        val info = Screen.start { systemMessage("A new version is out", "Info") }.mainViewModel
        info.handleSystemMessage()
        Screen.settle()
        assertNotNull(info.getUpdateRequiredEvents().value)
        assertFalse(info.getAppDisabledEvents().value != null)
        assertTrue(info.progressState.value == false)
    }
}
