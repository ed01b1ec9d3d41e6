package host

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID

/**
 * Firebase's push service, which these machines can't reach: a plain stand-in that the host hands in through a
 * Robolectric shadow of FirebaseMessaging. The device's token is made once for the run, and the service starts no sync
 * of its own.
 */
@Implements(FirebaseMessaging::class)
class PlayServicesPush {
    companion object {
        /** This device's push token. */
        val token: String = "device-" + UUID.randomUUID()
    }

    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(token)

    @Implementation
    private fun startSyncIfNecessary() {}
}
