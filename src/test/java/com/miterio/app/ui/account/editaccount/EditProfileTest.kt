package com.miterio.app.ui.account.editaccount

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.reservation.SignIn
import com.miterio.app.MainActivity
import com.miterio.app.ui.account.AccountFragment
import com.miterio.app.ui.common.ErrorActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J31: a signed-in guest taps "Edit personal info", which loads the sign-in host's profile page in a web view with
 * the guest's session cookies; when the page deletes the account, the app confirms it and signs the guest out.
 */
@RunWith(AppRunner::class)
class EditProfileTest {
    /** The crash screen, as a user would meet it: the app's crash handler opens it and closes the main screen. */
    private fun assertNoCrashScreen(activity: MainActivity) {
        assertFalse(activity.isFinishing)
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.none { it.component?.className == ErrorActivity::class.java.name })
    }

    @Test
    fun profilePageLoadsSignedInAndDeletingTheAccountSignsOut() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Account")
        Screen.settle(1500)
        Screen.tap(activity, "Edit personal info")
        Screen.settle(2500)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val edit = host.childFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val webView = find(edit.requireView())!!
        assertEquals(Screen.api.baseUrl() + "account/profile", shadowOf(webView).lastLoadedUrl)
        assertNotNull(CookieManager.getInstance().getCookie(Screen.api.baseUrl()))
        assertNoCrashScreen(activity)

        // The page deletes the account: the app's dialog confirms it, and its "Done" signs the guest out.
        shadowOf(webView).webViewClient.onPageStarted(webView, Screen.api.baseUrl() + "account/delete", null)
        Screen.settle()
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Done")
        Screen.settle(1500)
        assertNull(activity.authStateManager.getAuthState())
        assertTrue(host.childFragmentManager.fragments.any { it is AccountFragment && it.isResumed })
        assertNoCrashScreen(activity)
    }
}
