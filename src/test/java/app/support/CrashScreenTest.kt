/*
 * Drives the app's default uncaught-exception handler by hand and follows what it does. The
 * handler must start the error screen and finish the current one, and the error screen's close
 * button must then finish it.
 */
package app.support

import android.widget.Button
import com.miterio.app.ui.common.ErrorActivity
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J5: an uncaught error opens the crash screen, whose button closes it. */
@RunWith(AppRunner::class)
class CrashScreenTest {
    @Test
    fun anUncaughtErrorOpensTheCrashScreen() {
        val main = Screen.start()
        // The !! fails the test if the app installed no default handler.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, opened.component?.className)
        assertTrue(main.isFinishing)

        // Built from the captured intent, so the error screen receives whatever extras the handler
        // put on it.
        val error = Robolectric.buildActivity(ErrorActivity::class.java, opened).setup().get()
        error.findViewById<Button>(R.id.closeButton).performClick()
        assertTrue(error.isFinishing)
    }
}
