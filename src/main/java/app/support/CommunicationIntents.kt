package app.support

import android.content.Intent
import android.os.Looper
import com.miterio.guests.R
import java.util.regex.Pattern

/**
 *
 * Provideds properties and methods to help interact with other apps as well as format various elements.
 *
 */
interface CommunicationIntents {
    val emailPattern: Pattern
    /**
     * Takes the text and a target within it, and returns the text with bold spans applied.
     */
    val textFormatter: (String, String) -> CharSequence
    val mainLooper: Looper
    val htmlFormatter: (String) -> CharSequence
    val logoutIntent: Intent
    fun createIntent(channel: CommunicationChannel): Intent

    /**
     * `destination` is a string resource id. createIntent resolves it to the actual address or
     * number.
     */
    enum class CommunicationChannel(val destination: Int) {
        Phone(R.string.HelpPhoneNumber),
        Email(R.string.HelpEmail),
        SMS(R.string.HelpSMSNumber),
    }
}
