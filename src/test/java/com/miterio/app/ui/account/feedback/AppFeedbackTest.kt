package com.miterio.app.ui.account.feedback

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.feedback.FeedbackViewModel
import com.miterio.app.MainActivity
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
    /** The guest picks "I found a bug", writes under "Tell us more" and taps "Send". */
    private fun send(activity: MainActivity): FeedbackViewModel {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val screen = host.childFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        assertTrue(screen.isResumed)
        Screen.tap(activity, "I found a bug")
        Screen.type(activity, "Tell us more", "The map pins overlap.")
        val feedback = ViewModelProvider(screen, activity.viewModelFactory)[FeedbackViewModel::class.java]
        assertEquals(true, feedback.canSubmit.value)
        Screen.tap(activity, "Send")
        Screen.settle(2000)
        return feedback
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-mdpi")
    fun feedbackIsSent() {
        val activity = Screen.start()
        Screen.tap(activity, "Account")
        Screen.settle(1000)
        Screen.tap(activity, "Give app feedback")
        Screen.settle(1000)
        val feedback = send(activity)
        assertNotNull(feedback.navigateEvent.value)
        assertEquals(null, feedback.errorEvent.value)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-mdpi")
    fun feedbackFromHelpClosesWithItsThanks() {
        val activity = Screen.start()
        Screen.tap(activity, "Help")
        Screen.settle(1500)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

        // Help's "Give app feedback" (a Compose row) opens the feedback screen.
        Screen.tap(activity, "Give app feedback")
        Screen.settle(1000)

        // Sent: the thanks dialog's button goes back to Help, and the dialog goes with the screen.
        send(activity)
        val thanks = ShadowDialog.getLatestDialog()
        assertTrue(thanks.isShowing)
        Screen.tap(thanks.window!!.decorView, "Sounds good")
        Screen.settle(1000)
        assertEquals(R.id.helpFragment, host.navController.currentDestination?.id)
        assertFalse(thanks.isShowing)
    }
}
