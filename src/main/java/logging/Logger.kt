package logging

import android.util.Log

/**
 * The app's log. Every line goes to Logcat under [tag] and to each planted [Tree] (the app plants
 * a Crashlytics tree at start).
 */
object Logger {

    const val tag = "Miterio"

    /** Java and older Kotlin callers reach the log through this. */
    @JvmStatic
    val instance: Logger
        get() = this

    private val trees = mutableListOf<Tree>()

    abstract class Tree {
        abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)
    }

    fun plant(tree: Tree) {
        synchronized(trees) { trees.add(tree) }
    }

    fun tagWithPrefix(name: String): String = "$tag-$name"

    fun log(vararg messages: String) = write(Log.INFO, messages.joinToString("\n"), null)

    fun d(message: String) = write(Log.DEBUG, message, null)

    fun warn(message: String) = write(Log.WARN, message, null)

    fun error(message: String) = write(Log.ERROR, message, null)

    fun error(t: Throwable) = write(Log.ERROR, t.message ?: t.toString(), t)

    fun error(t: Throwable, message: String) = write(Log.ERROR, message, t)

    fun error(message: String, t: Throwable?) = write(Log.ERROR, message, t)

    fun e(message: String) = error(message)

    fun logException(t: Throwable) = error(t)

    fun logError(t: Throwable, message: String) = error(t, message)

    /** Logs the lines as an error and hands back the exception for the caller to throw. */
    fun exception(vararg messages: String): IllegalStateException =
        IllegalStateException(messages.joinToString("\n")).also { error(it) }

    private fun write(priority: Int, message: String, t: Throwable?) {
        Log.println(priority, tag, if (t == null) message else message + "\n" + Log.getStackTraceString(t))
        synchronized(trees) { trees.toList() }.forEach { it.log(priority, tag, message, t) }
    }
}
