package mockserver

import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.feedback.HelpScreenViewModel
import app.help.HelpScreenElement
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** J7: with the QA switch on, the bundled files in assets/mockresources answer the API calls. */
@RunWith(AppRunner::class)
class OfflineMocksTest {
    @Test
    fun bundledMocksAnswerHelloAndFaqs() {
        val application = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putBoolean(application.getString(R.string.enable_offline_mocks), true).commit()

        // The stand-in would disable the app; the mock's hello has no system message.
        val activity = Screen.start { systemMessage("x", "DisableApp") }
        val main = activity.mainViewModel
        assertNull(main.getSystemMessage().value)
        assertEquals(false, main.progressState.value)

        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.helpFragment
        Screen.settle(1500)
        val help = ViewModelProvider(activity, activity.viewModelFactory)[HelpScreenViewModel::class.java]
        val sections = help.faqState.value.screenElements.filterIsInstance<HelpScreenElement.FaqSection>()
        assertEquals(listOf("Offline mocks"), sections.map { it.tittle })
        assertEquals(listOf("Is this answer from the mock files?"), sections.first().questions.map { it.question })
    }
}
