/*
 * Supplies CommunicationIntents from Android resources. createIntent reads the channel's
 * destination string and builds a dial, send-to or view intent with the matching tel, mailto or
 * sms URI. The two formatter properties wrap TextStyler.applyBoldSpans and toHtmlSpanned as
 * function objects.
 */
package app.support

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.util.Patterns
import app.support.CommunicationIntents.CommunicationChannel

/**
 *
 * Concrete implementation of CommunicationIntents.
 *
 */
class CommunicationIntentsImpl(private val resources: Resources) : CommunicationIntents {

    override val emailPattern = Patterns.EMAIL_ADDRESS

    override val textFormatter: (String, String) -> CharSequence = CombineTextFunction
    override val mainLooper = Looper.getMainLooper()
    override val htmlFormatter: (String) -> CharSequence = ToSpannedFunction

    /**
     * Created once per instance and carries only an action string, with no data or target
     * component.
     */
    override val logoutIntent = Intent().apply {
        action = "ActionLogout"
    }

    override fun createIntent(channel: CommunicationChannel) = Intent().apply {
        val destination = resources.getString(channel.destination)
        // For example, Email resolves HelpEmail and gives ACTION_SENDTO with a mailto URI;
        // fromParts encodes the destination as the scheme-specific part with no fragment.
        when (channel) {
            CommunicationChannel.Email -> {
                action = Intent.ACTION_SENDTO
                data = Uri.fromParts("mailto", destination, null)
            }
            CommunicationChannel.Phone -> {
                action = Intent.ACTION_DIAL
                data = Uri.fromParts("tel", destination, null)
            }
            CommunicationChannel.SMS -> {
                action = Intent.ACTION_VIEW
                data = Uri.fromParts("sms", destination, null)
            }
        }
    }

    private object CombineTextFunction : Function2<String, String, CharSequence> {
        override fun invoke(text: String, target: String): CharSequence = TextStyler.applyBoldSpans(text, target)
    }

    private object ToSpannedFunction : Function1<String, Spanned> {
        override fun invoke(string: String): Spanned = string.toHtmlSpanned()
    }
}
