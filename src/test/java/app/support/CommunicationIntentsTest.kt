/*
 * Reads the Help screen's header section from its view model. For each of its mail, phone and SMS
 * intents, it checks that IntentLauncher.startActivitySafely starts an activity with the expected
 * action and URI. Each round first registers a handler activity in Robolectric's package manager,
 * with an intent filter for that round's action and the intent's scheme.
 */
package app.support

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import app.feedback.HelpScreenViewModel
import app.help.HelpScreenElement
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J35: the Help header's e-mail, call and text actions start the mail, dialer and SMS apps at the help addresses. */
@RunWith(AppRunner::class)
class CommunicationIntentsTest {
    @Test
    fun helpContactActionsStartTheRightIntents() {
        val activity = Screen.start()
        Screen.tap(activity, "Help")
        Screen.settle(1500)
        val help = ViewModelProvider(activity, activity.viewModelFactory)[HelpScreenViewModel::class.java]
        // single requires exactly one header section in the help screen's state.
        val header = help.faqState.value.screenElements.filterIsInstance<HelpScreenElement.HeaderSection>().single()

        val expected = listOf(
            Triple(header.mail, Intent.ACTION_SENDTO, "mailto:support@rentals.example"),
            Triple(header.phone, Intent.ACTION_DIAL, "tel:+1 555 010 0100"),
            Triple(header.sms, Intent.ACTION_VIEW, "sms:+1 555 010 0101"),
        )
        for ((intent, action, uri) in expected) {
            val handler = ComponentName("other.app", "other.app.Handler")
            // addActivityIfNotPresent lets the same handler component be reused across the three
            // rounds, while each round adds a filter for its own action.
            shadowOf(activity.packageManager).addActivityIfNotPresent(handler)
            shadowOf(activity.packageManager).addIntentFilterForActivity(handler, IntentFilter(action).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(intent.data!!.scheme)
            })
            IntentLauncher.startActivitySafely(activity, intent)
            // nextStartedActivity takes the intent off Robolectric's record of started activities,
            // so each round reads only its own start.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(action, started.action)
            // The URI is rebuilt from its scheme and scheme-specific part, so the compared value
            // uses the decoded form of the part after the colon.
            assertEquals(uri, started.data!!.let { "${it.scheme}:${it.schemeSpecificPart}" })
        }
    }
}
