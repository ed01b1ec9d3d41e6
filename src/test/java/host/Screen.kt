package host

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miterio.app.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import androidx.preference.PreferenceManager
import com.miterio.guests.R
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiServer
import javax.net.ssl.HttpsURLConnection

/** How the host starts the app: Robolectric has created MainApplication; this creates MainActivity as Android does. */
object Screen {

    /** The launcher intent, or a deep link when [link] is given, with [extras] as a push message's data. */
    fun startIntent(link: String? = null, extras: Map<String, String> = emptyMap()): Intent {
        val intent = if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return intent
    }

    /** The API stand-in, started once for the whole run on a free port of this machine. */
    val api: ApiServer by lazy { ApiServer.start(0) }

    /**
     * Points the app's gateway, sign-in and experiment-service settings at the API stand-in, with its seed data afresh;
     * https connections (AppAuth's) trust the stand-in's self-signed certificate.
     */
    fun useApi() {
        api.reset()
        val application = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putString(application.getString(R.string.custom_mobile_gateway_api_environment_key), api.baseUrl())
            .putString(application.getString(R.string.auth_base_url_key), api.authBaseUrl())
            .putString(application.getString(R.string.experiments_base_url_key), api.baseUrl()).commit()
        HttpsURLConnection.setDefaultSSLSocketFactory(api.sslContext().socketFactory)
    }

    fun start(intent: Intent = startIntent(), api: ApiServer.() -> Unit = {}): MainActivity {
        useApi()
        this.api.api()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** Lets the main thread run what the start posted (network answers, navigation, messages). */
    fun settle(millis: Long = 500) {
        repeat(10) {
            Thread.sleep(millis / 10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 10))
        }
    }

    /** The texts that the screen shows, top to bottom (then left to right). */
    fun texts(activity: Activity): List<String> {
        val found = mutableListOf<Pair<IntArray, String>>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && !view.text.isNullOrBlank()) {
                val at = IntArray(2)
                view.getLocationOnScreen(at)
                found += at to view.text.toString()
            }
            if (view is ViewGroup) for (index in 0 until view.childCount) walk(view.getChildAt(index))
        }
        walk(activity.window.decorView)
        return found.sortedWith(compareBy({ it.first[1] }, { it.first[0] })).map { it.second }
    }
}
