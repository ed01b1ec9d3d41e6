/*
 * Walks from the Account tab to About in one Robolectric test. It checks that AboutFragment is
 * resumed in the nav host and that AboutViewModel's items include privacy policy, terms of service
 * and app version. Tapping "Privacy policy" must start an ACTION_VIEW intent carrying the policy
 * address.
 */
package com.miterio.app.ui.account.about

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.about.AboutViewModel
import app.about2.AboutItem
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J34: About opens from the Account menu, lists the legal links and opens them outside the app. */
@RunWith(AppRunner::class)
class AboutScreenTest {
    @Test
    fun aboutListsTheLegalLinksAndOpensThem() {
        val activity = Screen.start()
        Screen.tap(activity, "Account")
        Screen.settle(1000)
        // The host is taken before navigating; single() requires exactly one NavHostFragment at
        // the top level.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        Screen.tap(activity, "About")
        Screen.settle(1000)
        assertTrue(host.childFragmentManager.fragments.any { it is AboutFragment && it.isResumed })

        val about = ViewModelProvider(activity, activity.viewModelFactory)[AboutViewModel::class.java]
        // Flattens the grouped sections into item ids. containsAll lets other items exist beside
        // the three checked.
        val ids = about.items.value!!.flatMap { it.items }.map { it.id }
        assertTrue(ids.containsAll(listOf(AboutItem.ItemType.PrivacyPolicyItem, AboutItem.ItemType.TermOfServiceItem, AboutItem.ItemType.AppVersionItem)))

        Screen.tap(activity, "Privacy policy")
        Screen.settle(500)
        // A link opened outside the app appears as the next started activity's intent; reading it
        // also takes it off the shadow's queue.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.rentals.example/privacy-policy", opened.dataString)
    }
}
