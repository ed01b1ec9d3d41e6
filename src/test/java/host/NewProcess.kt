package host

import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import org.robolectric.DefaultTestLifecycle
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.lang.reflect.Method

/**
 * Each test starts the app as a new process would. Robolectric keeps the libraries' process-wide singletons between
 * tests, so after each test the host shuts down what the app set once per process (Segment's client, the Firebase
 * apps). The shut client stays Segment's singleton until the next app is set up, so that a library thread left from
 * the last test (the experiments client asks Segment for its id) builds no new one; then it is cleared.
 */
class NewProcess : DefaultTestLifecycle(), TestEnvironmentLifecyclePlugin {
    override fun afterTest(method: Method) {
        super.afterTest(method)
        (singleton.get(null) as Analytics?)?.shutdown()
        FirebaseApp.clearInstancesForTest()
    }

    override fun onSetupApplicationState() {
        synchronized(Analytics::class.java) { singleton.set(null, null) }
    }

    private companion object {
        val singleton = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }
    }
}
