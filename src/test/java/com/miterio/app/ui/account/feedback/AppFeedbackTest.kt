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
}
