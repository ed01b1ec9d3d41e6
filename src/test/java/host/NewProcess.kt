package host

import app.coroutines.ApplicationScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import org.robolectric.DefaultTestLifecycle
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Each test starts the app as a new process would. Robolectric keeps the libraries' process-wide singletons between
 * tests, so after each test the host stops what the app set once per process (Segment's client, the Firebase apps).
 * A Segment client's own thread posts its work to the main thread: it is stopped before that thread is reset, so none
 * of its work lands in the next test. The threads that the experiments client (Optimizely) works on end with their
 * test too, as a process's threads end with it.
 */
class NewProcess : DefaultTestLifecycle(), TestEnvironmentLifecyclePlugin {
    override fun afterTest(method: Method) {
        endExperimentsThreads()
        // A library's thread of this test's process that still runs (its queued work) can't fail a later test: its
        // errors end with the process, as they would on a device. The coroutines' shared workers serve every test.
        (Thread.getAllStackTraces().keys - processStart).filterNot { it.name.startsWith("DefaultDispatcher-worker") }
            .forEach { it.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, _ -> } }
        super.afterTest(method)
        synchronized(Analytics::class.java) {
            (singleton.get(null) as Analytics?)?.let { client ->
                singleton.set(null, null)
                client.shutdown()
                stop(client)
            }
        }
        FirebaseApp.clearInstancesForTest()
        // The app's own work that outlives a screen ends with its process, as it would on a device.
        ApplicationScope.coroutineContext[Job]?.cancelChildren()
        started = true
    }

    /** A library thread left from the last test (the experiments client asks Segment for its id) may have made a
     *  client since: it is stopped too, and its tag freed, before the next app is set up. */
    override fun onSetupApplicationState() {
        processStart = Thread.getAllStackTraces().keys
        // Only once a test has run: Segment's class can't be set up before the first app is.
        if (started) synchronized(Analytics::class.java) {
            (singleton.get(null) as Analytics?)?.let(::stop)
            singleton.set(null, null)
            (instances.get(null) as MutableList<*>).clear()
        }
    }

    /**
     * The experiments client loads its datafile and user profiles and sends its events on threads of its own, and its
     * start callback asks Segment for the user id. Such a thread left running would reach Segment after this test's
     * app is gone (Segment then makes a client for a stale context, which throws "INTERNET permission is required"
     * into the next test). Each is interrupted, which ends its work, and waited for while this test's app is there.
     */
    private fun endExperimentsThreads() {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            val working = Thread.getAllStackTraces().filter { (thread, stack) ->
                thread !== Thread.currentThread() && stack.any { it.className.startsWith("com.optimizely.") }
            }.keys
            if (working.isEmpty()) return
            working.forEach { it.interrupt(); it.join((deadline - System.currentTimeMillis()).coerceAtLeast(1)) }
        }
    }

    private fun stop(client: Analytics) =
        (executor.get(client) as ExecutorService).run { shutdownNow(); awaitTermination(5, TimeUnit.SECONDS) }

    private companion object {
        var started = false
        /** The threads there before this test's app was made; those started since are its process's. */
        var processStart = emptySet<Thread>()
        val singleton by lazy { field("singleton") }
        val instances by lazy { field("INSTANCES") }
        val executor by lazy { field("analyticsExecutor") }
        fun field(name: String) = Analytics::class.java.getDeclaredField(name).apply { isAccessible = true }
    }
}
