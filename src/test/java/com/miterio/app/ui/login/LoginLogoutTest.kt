package com.miterio.app.ui.login

import account.screen.MenuSection
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import app.ui.account.AccountViewModel
import com.miterio.app.MainActivity
import com.miterio.guests.R
import host.AppRunner
import host.PlayServicesPush
import host.Screen
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** J18: log in from the Account tab through the OAuth code flow against the sign-in stand-in, then log out. */
@RunWith(AppRunner::class)
class LoginLogoutTest {

    /** A browser on the device (http and https links), which AppAuth looks for before it starts a sign-in. */
    private fun installBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        packageManager.addActivityIfNotPresent(browser)
        packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }

    @Test
    @Config(qualifiers = "w400dp-h1000dp-mdpi") // the menu shows its Log out without scrolling
    fun logInThroughTheCodeFlowAndLogOut() {
        installBrowser()
        val activity = Screen.start()
        Screen.tap(activity, "Account")
        Screen.settle(1500)
        val account = ViewModelProvider(activity, activity.viewModelFactory)[AccountViewModel::class.java]
        assertFalse(activity.authStateManager.isLoggedIn().value == true)
        Screen.api.reset() // forgets the push token that the start registered

        // The signed-out menu's "Create account" opens the login options.
        Screen.tap(activity, "Create account")
        Screen.settle(1000)
        val login = shown(activity).filterIsInstance<LoginOptionsFragment>().single()

        // "Continue with email" starts AppAuth's authorization at the stand-in's authorize route.
        Screen.tap(login.requireView(), "Continue with email")
        Screen.settle(500)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AuthorizationManagementActivity::class.java.name, started.intent.component?.className)
        @Suppress("DEPRECATION")
        val authUri = started.intent.getParcelableExtra<Intent>("authIntent")!!.data!!
        assertEquals(Screen.api.authBaseUrl() + "oauth2/authorize", authUri.buildUpon().clearQuery().build().toString())
        assertEquals("email", authUri.getQueryParameter("directory_hint"))
        assertNotNull(authUri.getQueryParameter("code_challenge"))

        // The browser's part: the stand-in signs the seeded guest in and redirects back with a code.
        val authorize = URL(authUri.toString()).openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        assertEquals(302, authorize.responseCode)
        val redirect = Uri.parse(authorize.getHeaderField("Location"))
        assertEquals("com.miterio.guests:/oauth2redirect", redirect.buildUpon().clearQuery().build().toString())

        // AuthorizationManagementActivity's part: the redirect, as a response, back to the login options.
        val request = AuthorizationRequest.jsonDeserialize(started.intent.getStringExtra("authRequest")!!)
        val response = AuthorizationResponse.Builder(request).fromUri(redirect).build()
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, response.toIntent())
        Screen.settle(3000)

        // The code was exchanged over https: signed in, and the menu's header names the guest.
        assertTrue(activity.authStateManager.isLoggedIn().value == true)
        assertNotNull(activity.authStateManager.getAccessToken())
        val header = account.menuLiveData.value!!.menuSections.filterIsInstance<MenuSection.Header>().single()
        assertEquals("Jordan Avery", header.headerData!!.name)
        assertTrue(account.menuLiveData.value!!.menuSections.any { it.sectionType == MenuSection.MenuSectionType.LogoutSection })
        assertTrue(shown(activity).none { it is LoginOptionsFragment })
        assertEquals(listOf(PlayServicesPush.token), Screen.api.pushTokens())

        // Log out from the account menu: the auth state is cleared, the cached trips and homes are cleared off the main
        // thread, and the app stays on the signed-out menu (no crash screen).
        Screen.tap(activity, "Log out")
        Screen.settle(1500)
        assertFalse(activity.isFinishing)
        assertFalse(activity.authStateManager.isLoggedIn().value == true)
        assertEquals(null, activity.authStateManager.getAccessToken())
        assertTrue(account.menuLiveData.value!!.menuSections.none { it.sectionType == MenuSection.MenuSectionType.LogoutSection })
        assertEquals(emptyList<String>(), Screen.api.pushTokens())
    }

    @Test
    fun signInLinkOpensTheLoginDialog() {
        // A sign-in link on the accounts host (the gateway's) opens the login options, which go on with the link.
        installBrowser()
        val activity = Screen.start(Screen.startIntent(Screen.api.baseUrl() + "login/callback?code=abc"))
        Screen.settle(1000)
        assertTrue(shown(activity).any { it is LoginOptionsFragment && it.isResumed })
    }
}
