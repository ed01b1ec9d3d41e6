package app.support

import android.content.Context
import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE

/**
 * Provides utility methods for debugging within the app.
 */
object DebugUtils {

    /**
     * Determines whether the application is running in debug mode.
     *
     * @param context The context used to access the application info.
     * @return `true` if the application is debuggable, `false` otherwise.
     */
    fun isDebuggable(context: Context) = (context.applicationInfo.flags and FLAG_DEBUGGABLE) == FLAG_DEBUGGABLE
}
