/*
 * Composes the branded theme and flips it to dark through state, then composes a fresh light theme
 * in a new view and checks its colors still report light, so the dark setting does not carry over.
 */
package app.typography

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The theme that the filter sheet and the search bar draw in: a switch to dark leaves light screens light. */
@RunWith(AppRunner::class)
class BrandedThemeTest {
    @Test
    fun aSwitchToDarkLeavesTheNextLightScreenLight() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This is Compose state, so setting it later recomposes the first view with the dark
        // theme.
        var dark by mutableStateOf(false)
        activity.setContentView(ComposeView(activity).apply { setContent { BrandedTheme.Content(isDark = dark) {} } })
        Screen.settle(100)
        dark = true
        Screen.settle(100)

        // Stays null, and fails the assertion, if the content lambda never composes.
        var light: Boolean? = null
        activity.setContentView(ComposeView(activity).apply {
            setContent { BrandedTheme.Content(isDark = false) { light = BrandedThemeAccessor.colors.isLight } }
        })
        Screen.settle(100)
        assertEquals(true, light)
    }
}
