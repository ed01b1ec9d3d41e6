/*
 * Logging tree that forwards only warnings and above to Crashlytics: it sets priority, tag and
 * message as custom keys, then records the throwable, a synthetic exception built from the
 * message, or nothing for MiterioException.
 */
package app.support

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.miterio.shared.datalayer.result.MiterioException
import logging.Logger

internal class CrashlyticsTree : Logger.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE ||
            priority == Log.DEBUG ||
            priority == Log.INFO
        ) return

        val crashlytics = FirebaseCrashlytics.getInstance().apply {
            setCustomKey("priority", priority)
            tag?.let { setCustomKey("tag", tag) }
            setCustomKey("message", message)
        }

        when (t) {
            is MiterioException -> {
                // not recorded
            }
            null -> {
                // Overwrites the exception key so a value from an earlier call doesn't stay
                // attached.
                crashlytics.setCustomKey("exception", "")
                crashlytics.recordException(Exception(message))
            }
            else -> {
                crashlytics.setCustomKey("exception", t.toString())
                crashlytics.recordException(t)
            }
        }
    }

    companion object
}
