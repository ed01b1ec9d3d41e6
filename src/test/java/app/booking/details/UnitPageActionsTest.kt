package app.booking.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentUnitDetailsBinding
import app.reservation.SignIn
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** J13: from a unit's page, a photo opens the gallery, share offers the unit's link and the heart stores the home. */
@RunWith(AppRunner::class)
class UnitPageActionsTest {
    @Test
    fun photoShareAndFavouriteFromTheUnitPage() {
        SignIn.beforeStart()
        val activity = Screen.start(Screen.startIntent("https://www.miterio.com/?type=booking&action=browse&unitid=1002"))
        Screen.settle(2000)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val page = navHost.childFragmentManager.primaryNavigationFragment!!
        val binding = DataBindingUtil.getBinding<FragmentUnitDetailsBinding>(page.requireView())!!

        // The header's share icon hands the unit's link to the chooser.
        Screen.tap(activity, "Share")
        Screen.settle(500)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "https://www.stays.example/unit/1002" in text)

        // The heart adds the home to the guest's favourites on the server.
        Screen.tap(activity, "Favorite")
        Screen.settle(1000)
        val connection = URL(Screen.api.baseUrl() + "v1/favorite-units").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + activity.authStateManager.getAccessToken())
        assertTrue("\"1002\"" in connection.inputStream.bufferedReader().readText())

        // A photo opens the gallery.
        fun clickable(view: View): View? = view.takeIf { it.hasOnClickListeners() }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
        clickable(binding.viewPager)!!.performClick()
        Screen.settle(1000)
        assertEquals(R.id.unitImageGalleryDialogFragment, navHost.navController.currentDestination?.id)
    }
}
