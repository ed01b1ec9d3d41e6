/*
 * Opens Help while online, then cuts the network and checks that a newly made view model still
 * lists a known FAQ question.
 */
package help.datasource

import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import app.feedback.HelpScreenViewModel
import app.help.HelpScreenElement
import host.AppRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J35: offline, Help shows the FAQs cached from the server's last answer. */
@RunWith(AppRunner::class)
class HelpRepositoryTest {
    @Test
    fun offlineTheFaqsComeFromTheCache() {
        val activity = Screen.start()
        // This first visit is made online, so Help gets an answer from the server before the
        // network goes away.
        Screen.tap(activity, "Help")
        Screen.settle(1500)

        // With no active network info, the ConnectivityManager reports that the device is offline.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // A new view model is made here, so its FAQ load happens while the device is offline.
        val offline = activity.viewModelFactory.create(HelpScreenViewModel::class.java)
        Screen.settle(1500)
        val sections = offline.faqState.value.screenElements.filterIsInstance<HelpScreenElement.FaqSection>()
        // The test passes if any FAQ section holds this question.
        assertTrue(sections.any { section -> section.questions.any { it.question == "When will I be charged?" } })
    }
}
