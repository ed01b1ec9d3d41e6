package host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.miterio.app.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

    private fun shown(root: View): List<View> = if (root.visibility != View.VISIBLE) emptyList() else
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    /** The hints of the text fields that the screen shows, in layout order. */
    fun hints(activity: Activity): List<String> =
        shown(activity.window.decorView).filterIsInstance<TextInputLayout>().mapNotNull { it.hint?.toString() }

    private fun field(activity: Activity, hint: String): TextView = shown(activity.window.decorView).firstNotNullOf { view ->
        (view as? TextInputLayout)?.takeIf { it.hint?.toString() == hint }?.editText ?: (view as? TextView)?.takeIf { it.hint?.toString() == hint }
    }

    /** Types [text] into the text field that the screen shows under [hint]. */
    fun type(activity: Activity, hint: String, text: String) {
        field(activity, hint).setText(text)
        settle()
    }

    /** Taps the field that the screen shows under [hint], and [option] in the list that it opens. */
    fun choose(activity: Activity, hint: String, option: String) {
        field(activity, hint).performClick()
        settle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, option)
    }

    /** Taps what shows [text] on the screen. */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps what shows [text] in the window of [root]: the nearest view that takes clicks from a TextView with the text
     *  (or a view described so) up, or else the Compose node that shows (or is described by) it and takes clicks. */
    fun tap(root: View, text: String) {
        val views = shown(root)
        val shown = views.firstOrNull { (it is TextView && it.text.toString() == text) || it.contentDescription == text }
        if (shown != null) {
            // A tab and a check box or radio button take their taps in their own performClick, with no listener, and a
            // list's row through the list.
            val target = generateSequence(shown) { it.parent as? View }
                .first { it.hasOnClickListeners() || it is TabLayout.TabView || it is CompoundButton || it.parent is AdapterView<*> }
            val list = target.parent as? AdapterView<*>
            if (list != null && !target.hasOnClickListeners()) {
                val position = list.getPositionForView(target)
                list.performItemClick(target, position, list.getItemIdAtPosition(position))
            } else target.performClick()
        } else {
            fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
            // Compose lays out what changed when it draws, which Robolectric doesn't do on its own.
            @OptIn(ExperimentalComposeUiApi::class)
            views.filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.rootSemanticsNode.all() }
                .first { node -> (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                    text in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) && SemanticsActions.OnClick in node.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        settle()
    }

    /** The user answers "Allow" to the system's dialog for the permissions the app asked for last. */
    fun allowPermissions(activity: Activity) {
        val request = checkNotNull(shadowOf(activity).lastRequestedPermission) { "the app asked for no permission" }
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        settle()
    }

    /** A finger dragged across [view] from its middle by [dx], [dy] pixels, as the screen delivers it. */
    fun drag(view: View, dx: Float, dy: Float, steps: Int = 10) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) = MotionEvent.obtain(down, down + step * 16L, action, x + dx * step / steps, y + dy * step / steps, 0)
            .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..steps) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, steps)
        settle()
    }
}
