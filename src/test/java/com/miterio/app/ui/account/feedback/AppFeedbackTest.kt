package com.miterio.app.ui.account.feedback

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.feedback.FeedbackViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.ui.account.AccountDirections
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.junit.runner.RunWith

/** J32: app feedback opens from the Account menu and is sent to the API. */
@RunWith(AppRunner::class)
class AppFeedbackTest {
    @Test
    fun feedbackIsSent() {
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.profileMenuFragment
        Screen.settle(1000)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        host.navController.navigate(AccountDirections.appFeedbackAction())
        Screen.settle(1000)
        val screen = host.childFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        assertTrue(screen.isResumed)

        val feedback = ViewModelProvider(screen, activity.viewModelFactory)[FeedbackViewModel::class.java]
        feedback.feedbackText.value = "The map pins overlap."
        feedback.setFoundBugSelected(true)
        assertEquals(true, feedback.canSubmit.value)

        feedback.onSendButtonClicked()
        Screen.settle(2000)
        assertNotNull(feedback.navigateEvent.value)
        assertEquals(null, feedback.errorEvent.value)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-mdpi")
    fun feedbackFromHelpClosesWithItsThanks() {
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.helpFragment
        Screen.settle(1500)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

        // Help's "Give app feedback" (a Compose row) opens the feedback screen.
        Screen.tap(activity, "Give app feedback")
        Screen.settle(1000)
        val screen = host.childFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()

        // Sent: the thanks dialog's button goes back to Help, and the dialog goes with the screen.
        val feedback = ViewModelProvider(screen, activity.viewModelFactory)[FeedbackViewModel::class.java]
        feedback.feedbackText.value = "The map pins overlap."
        feedback.setFoundBugSelected(true)
        feedback.onSendButtonClicked()
        Screen.settle(2000)
        val thanks = ShadowDialog.getLatestDialog()
        assertTrue(thanks.isShowing)
        Screen.tap(thanks.window!!.decorView, "Sounds good")
        Screen.settle(1000)
        assertEquals(R.id.helpFragment, host.navController.currentDestination?.id)
        assertFalse(thanks.isShowing)
    }
}
