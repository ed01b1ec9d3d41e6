/*
 * Robolectric tests of the Account tab. Signed out, the first test taps the tab, finds
 * AccountFragment resumed and reads the menu sections from the activity-scoped AccountViewModel.
 * It then changes the currency through the picker dialog and reads the new label back from the
 * same LiveData. The second test signs in before the start and opens the future-stay-credit popup,
 * checking its list through the popup's data binding.
 */
package com.miterio.app.ui.account

import account.screen.MenuItem2
import account.screen.MenuSection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FscDetailsBinding
import app.reservation.SignIn
import app.ui.account.AccountViewModel
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J30: the Account tab shows the signed-out menu, and the currency picker changes the currency; a signed-in
 * guest opens the future-stay-credit popup.
 */
@RunWith(AppRunner::class)
class AccountTabTest {
    @Test
    fun accountTabShowsTheMenuAndPicksACurrency() {
        val activity = Screen.start()
        Screen.tap(activity, "Account")
        Screen.settle(1500)

        // Top-level fragments plus their direct children, so the tab's fragment is found whether
        // it sits at the top or inside the nav host.
        val shown = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }
        assertTrue(shown.any { it is AccountFragment && it.isResumed })

        // The activity as owner, with the activity's factory, gives the activity-scoped instance.
        val account = ViewModelProvider(activity, activity.viewModelFactory)[AccountViewModel::class.java]
        val sections = account.menuLiveData.value!!.menuSections
        assertEquals(
            listOf(
                MenuSection.MenuSectionType.Header,
                MenuSection.MenuSectionType.AnonymousPreferences,
                MenuSection.MenuSectionType.AnonymousAppOptions,
                MenuSection.MenuSectionType.FeedbackSection
            ),
            sections.map { it.sectionType }
        )
        // Re-reads the LiveData on each call, so it sees the label after the pick. single() fails
        // unless exactly one TextWithText item exists across all body sections.
        fun currency() = account.menuLiveData.value!!.menuSections
            .filterIsInstance<MenuSection.Body>()
            .flatMap { it.items }
            .filterIsInstance<MenuItem2.TextWithText>()
            .single()
        assertEquals("USD", currency().endLabel)

        // "Currency" opens the picker, whose EUR the guest picks.
        Screen.tap(activity, "Currency")
        Screen.settle(500)
        // The picker is the latest dialog, so EUR is tapped inside its window rather than the
        // activity's.
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "EUR")
        Screen.settle(500)
        assertEquals("EUR", currency().endLabel)
    }

    @Test
    fun signedInGuestSeesTheFutureStayCreditPopup() {
        // Called before Screen.start, so the activity starts with a signed-in guest.
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Account")
        Screen.settle(2500)

        Screen.tap(activity, "Future stay credit")
        Screen.settle(1500)
        // The popup is a PopupWindow, found through the shadow application, not a dialog.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val credits = DataBindingUtil.getBinding<FscDetailsBinding>(popup.contentView)!!
        // One credit row is expected in the popup's list.
        assertEquals(1, credits.detailsList.adapter!!.itemCount)
    }
}
