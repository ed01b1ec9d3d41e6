/*
 * Process-wide uncaught exception handler kept as a singleton: install registers it as the default
 * handler and stores the current activity, and on a crash it logs the throwable, opens the error
 * screen from that activity and finishes it.
 */
package app.support

import android.app.Activity
import android.content.Intent
import com.miterio.app.ui.common.ErrorActivity
import logging.Logger

/**
 * Uncaught exception handler that opens [ErrorActivity] from the current activity.
 */
internal class CrashHandler : Thread.UncaughtExceptionHandler {
    private var activity: Activity? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        Logger.error(ex, "Handled uncaught exception")

        activity?.let {
            it.startActivity(Intent(it, ErrorActivity::class.java))
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    companion object {

        private val instance = CrashHandler()

        val getInstance: CrashHandler
            get() = instance

        /**
         * Each call replaces the stored activity, so the last installed activity is the one used
         * on a crash.
         */
        fun install(activity: Activity) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance)
            getInstance.setActivity(activity)
        }
    }
}
