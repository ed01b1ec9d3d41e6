/*
 * Stores GBP as the user's currency before the app starts, runs a default search on the results
 * screen, and checks that the price text is in pounds only.
 */
package booking.search.results

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.booking.BookingDataViewModel
import app.booking.SearchUnitParameters
import app.guest.prefs.GuestSessionPrefs
import app.security.SecureStorageImpl
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Issue 25: with GBP picked on Account, the results show a home's nightly price in pounds. */
@RunWith(AppRunner::class)
class PickedCurrencyTest {
    @Test
    fun resultsShowPricesInThePickedCurrency() {
        val context = RuntimeEnvironment.getApplication()
        // Written before Screen.start so the currency is already in place when the app launches.
        GuestSessionPrefs(context, SecureStorageImpl(context)).setUserCurrency("GBP")
        val activity = Screen.start()
        Screen.settle(1500)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Opens the booking host straight on its results screen instead of going through the
        // landing.
        navHost.navController.navigate(R.id.bookingHostFragment, bundleOf("screenName" to "results"))
        ViewModelProvider(activity, activity.viewModelFactory)[BookingDataViewModel::class.java]
            .searchUnitByParams(SearchUnitParameters())
        Screen.settle(2000)

        // Lakeside Pines Cabin: $265 a night on average is £209.
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "£209 / night" in texts)
        // No text may start with a dollar sign, so no price falls back to dollars.
        assertTrue(texts.toString(), texts.none { it.startsWith("$") })
    }
}
