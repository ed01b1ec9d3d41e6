/*
 * Taps the Help tab, waits for the FAQ load, then reads the activity-scoped help view model's
 * state instead of the views. Only FaqSection elements are kept, and only the first two section
 * titles are compared, so further sections or other element types do not change the result.
 */
package app.feedback

import androidx.lifecycle.ViewModelProvider
import app.help.HelpScreenElement
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J35: the Help tab shows the FAQs the API serves, by section. */
@RunWith(AppRunner::class)
class HelpScreenTest {
    @Test
    fun helpTabShowsTheServersFaqs() {
        val activity = Screen.start()
        Screen.tap(activity, "Help")
        Screen.settle(1500)

        val help = ViewModelProvider(activity, activity.viewModelFactory)[HelpScreenViewModel::class.java]
        val sections = help.faqState.value.screenElements.filterIsInstance<HelpScreenElement.FaqSection>()
        assertEquals(listOf("Booking", "Your stay"), sections.map { it.tittle }.take(2))
        assertTrue(sections.first().questions.any { it.question == "When will I be charged?" })
    }
}
