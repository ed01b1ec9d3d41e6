package app.core

import app.reservation.SignIn
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J18: a 401 from the API on a signed-in call logs the guest out. */
@RunWith(AppRunner::class)
class UnauthorizedLogoutTest {
    @Test
    fun unauthorizedAnswerLogsTheGuestOut() {
        SignIn.beforeStart()
        val activity = Screen.start()
        assertEquals(true, activity.authStateManager.isLoggedIn().value)

        Screen.api.revokeTokens()
        // The Favorites tab loads the guest's favourites, a signed-in call that now answers 401.
        Screen.tap(activity, "Favorites")
        Screen.settle(1500)

        assertEquals(false, activity.authStateManager.isLoggedIn().value)
    }
}
