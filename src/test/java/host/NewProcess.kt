package host

import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import org.robolectric.DefaultTestLifecycle
import java.lang.reflect.Method

/**
 * Each test starts the app as a new process would. Robolectric keeps the libraries' process-wide singletons between
 * tests, so after each test the host clears the ones the app sets once per process (Segment's client, the Firebase apps).
 */
class NewProcess : DefaultTestLifecycle() {
    override fun afterTest(method: Method) {
        super.afterTest(method)
        val singleton = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        (singleton.get(null) as Analytics?)?.let { client ->
            singleton.set(null, null)
            client.shutdown()
        }
        FirebaseApp.clearInstancesForTest()
    }
}
