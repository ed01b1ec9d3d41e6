package mockserver

import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.feedback.HelpScreenViewModel
import app.help.HelpScreenElement
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import app.booking2.BookingApi
import app.booking2.CompleteCheckoutApi
import app.mock.network.AssetFileLoader
import app.mock.network.MockUnitsInterceptor
import app.mock.runtime.CacheInterceptor
import app.trip.TripsApi
import com.google.gson.JsonParser
import data.vacasa.VacasaEnvironment
import datalayer.login.LoginService
import help.datasource.HelpService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import reservation2.FutureStayCreditApi
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import telvebex.TelveBexApi

/** J7: with the QA switch on, the bundled files in assets/mockresources answer the API calls. */
@RunWith(AppRunner::class)
class OfflineMocksTest {
    @Test
    fun bundledMocksAnswerHelloAndFaqs() {
        val application = RuntimeEnvironment.getApplication()
        // Committed before Screen.start, so the switch is already stored when the activity is
        // created; useApi in Screen.start rewrites only the gateway, sign-in and experiment URLs,
        // never this key.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putBoolean(application.getString(R.string.enable_offline_mocks), true).commit()

        // The stand-in would disable the app; the mock's hello has no system message.
        val activity = Screen.start { systemMessage("x", "DisableApp") }
        val main = activity.mainViewModel
        assertNull(main.getSystemMessage().value)
        // False here means the start's loading had ended within Screen.start's settle.
        assertEquals(false, main.progressState.value)

        Screen.tap(activity, "Help")
        // The longer settle gives the FAQ load time to reach the view model before its state is
        // read.
        Screen.settle(1500)
        // Asking with the activity as owner returns the instance already in the activity's store,
        // so this is the view model the help screen filled.
        val help = ViewModelProvider(activity, activity.viewModelFactory)[HelpScreenViewModel::class.java]
        val sections = help.faqState.value.screenElements.filterIsInstance<HelpScreenElement.FaqSection>()
        assertEquals(listOf("Offline mocks"), sections.map { it.tittle })
        assertEquals(listOf("Is this answer from the mock files?"), sections.first().questions.map { it.question })
    }

    @Test
    fun everyEndpointOfTheApisIsAnsweredFromTheBundledFiles() {
        val application = RuntimeEnvironment.getApplication()
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        preferences.edit().putBoolean(application.getString(R.string.enable_offline_mocks), true).commit()
        // Only the URL's path matters here; the test passes only where the interceptor chain
        // answers each request with a 2xx.
        val client = OkHttpClient.Builder()
            .addInterceptor(MockUnitsInterceptor(VacasaEnvironment(application, preferences), AssetFileLoader(application), CacheInterceptor()))
            .build()
        // The ids the bundled files know: a unit, a trip of the signed-in guest, the checkout the mock starts.
        val ids = mapOf("unitId" to "1001", "reservationId" to "50412318", "checkoutId" to "b58354c0-74b2-4e58-a60c-64cd2da426fb",
            "guestId" to "9005", "term" to "tahoe", "appInstallId" to "install-1", "affirmCheckoutId" to "affirm-1")
        val apis = listOf(BookingApi::class.java, CompleteCheckoutApi::class.java, TripsApi::class.java, LoginService::class.java,
            HelpService::class.java, FutureStayCreditApi::class.java, TelveBexApi::class.java)
        // declaredMethods comes in no set order, so a failure names its endpoint through the
        // assertion message rather than its position.
        for (method in apis.flatMap { it.declaredMethods.toList() }) {
            // Only the first verb annotation counts, and a method without one of these five is
            // skipped.
            val (verb, template) = method.annotations.firstNotNullOfOrNull {
                when (it) {
                    is GET -> "GET" to it.value
                    is POST -> "POST" to it.value
                    is PUT -> "PUT" to it.value
                    is PATCH -> "PATCH" to it.value
                    is DELETE -> "DELETE" to it.value
                    else -> null
                }
            } ?: continue
            // A template such as "/units/{unitId}" becomes "units/1001"; a placeholder missing
            // from ids makes getValue throw and fails the test.
            val path = Regex("\\{(\\w+)}").replace(template.removePrefix("/")) { ids.getValue(it.groupValues[1]) }
            // OkHttp rejects a body on GET and requires one for POST, PUT and PATCH, so those get
            // an empty JSON object.
            val body = if (verb == "GET" || verb == "DELETE") null else "{}".toRequestBody()
            client.newCall(Request.Builder().url("http://127.0.0.1:9/$path").method(verb, body).build()).execute().use {
                assertTrue("$verb $path answered ${it.code}", it.code in 200..299)
                val text = it.body!!.string()
                // A 204 has an empty body and is not parsed; any other answer that is not a JSON
                // object throws here and fails the test.
                if (it.code != 204) JsonParser.parseString(text).asJsonObject
            }
        }
    }
}
