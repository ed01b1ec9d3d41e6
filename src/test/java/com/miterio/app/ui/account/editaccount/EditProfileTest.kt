package com.miterio.app.ui.account.editaccount

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.deleteaccount.DeleteConfirmationDialog
import app.guests.events.GuestEvents
import app.reservation.SignIn
import app.ui.account.AccountViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.ui.account.AccountFragment
import com.miterio.guests.R
import editprofile.EditProfilePresenter
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * J31: a signed-in guest opens "edit personal information", which loads the sign-in host's profile
 * page in a web view; when the page deletes the account, the app confirms it and signs the guest out.
 */
@RunWith(AppRunner::class)
class EditProfileTest {
    @Test
    fun profilePageLoadsAndDeletingTheAccountSignsOut() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.profileMenuFragment
        Screen.settle(1500)
        ViewModelProvider(activity, activity.viewModelFactory)[AccountViewModel::class.java]
            .dispatch(GuestEvents.GuestEvent.EditClicked)
        Screen.settle(2500)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val edit = host.childFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val webView = find(edit.requireView())!!
        assertEquals(Screen.api.baseUrl() + "account/profile", shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webViewClient.onPageStarted(webView, Screen.api.baseUrl() + "account/delete", null)
        Screen.settle()
        val presenter = ViewModelProvider(edit, activity.viewModelFactory)[EditProfilePresenter::class.java]
        assertTrue(presenter.deleteAccountScreen.value.deleteConfirmationDialog is DeleteConfirmationDialog.Visible)

        presenter.onDeleteConfirmed()
        Screen.settle(1500)
        assertNull(activity.authStateManager.getAuthState())
        assertTrue(host.childFragmentManager.fragments.any { it is AccountFragment && it.isResumed })
    }
}
