/*
 * Two Robolectric journeys from the landing screen into search results, each checked by the nav
 * controller's destination and the home names on screen. The suggestions dialog's text field is a
 * Compose node, so the first test reaches it through Compose semantics. roots gathers the Compose
 * roots among the dialog's views, and all flattens each semantics tree so the field can be found
 * by its test tag and given text through SetText. The second test sets a location system property
 * before the app starts, and the @After method clears it so it does not carry into other tests.
 */
package app.searchbar

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** J9 + J10: a suggestion picked in the landing's search bar, or "Homes near me", opens the results host listing the homes. */
@RunWith(AppRunner::class)
class LandingSearchTest {
    @Test
    fun pickingASuggestionInTheLandingBarListsItsHomes() {
        val activity = Screen.start()
        Screen.settle(1500)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The landing is the nav host's primary navigation fragment. The search bar is its child
        // fragment, placed in the BookingSearchContainer slot.
        val landing = navHost.childFragmentManager.primaryNavigationFragment!!
        val bar = landing.childFragmentManager.fragments.filterIsInstance<HomeSearchbarFragment>().single()
        assertEquals(R.id.BookingSearchContainer, bar.id)

        // Tapping the bar's text opens the suggestions; typing fills them from the API stand-in.
        Screen.tap(activity, "Where are you going?")
        Screen.settle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Recursive walk that stops at the first Compose root on each branch and does not look
        // inside it.
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        roots(dialog).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
            .single { it.config.getOrNull(SemanticsProperties.TestTag) == "SearchSuggestionsInputTextField" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("tahoe"))
        Screen.settle(1500)
        // The suggestion is looked for in the dialog's window, where the suggestions list is
        // shown.
        Screen.tap(dialog, "Lake Tahoe")
        Screen.settle(3000)

        assertEquals(R.id.bookingHostFragment, navHost.navController.currentDestination?.id)
        val texts = Screen.texts(activity)
        // One home that matches and one that does not, so the list must be this search's results
        // and not every home.
        assertTrue(texts.toString(), "Lakeside Pines Cabin" in texts)
        assertTrue(texts.toString(), "Desert Sky Casita" !in texts)

        // Back on the landing, the earlier results are not opened again.
        navHost.navController.popBackStack()
        Screen.settle(1500)
        assertEquals(R.id.bookingLandingFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun homesNearMeListsTheHomesAroundTheDevice() {
        // Set before the activity starts, and cleared by nowhere after each test.
        System.setProperty("location", "45.8918,-123.9615")
        val activity = Screen.start()
        // Grants the permissions the activity asks for before the nearby search is tried.
        Screen.allowPermissions(activity)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        Screen.tap(activity, "Where are you going?")
        Screen.settle()
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Homes near me")
        Screen.settle(3000)

        assertEquals(R.id.bookingHostFragment, navHost.navController.currentDestination?.id)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Driftwood Beach House" in texts && "Seabreeze Cottage" in texts)
        assertTrue(texts.toString(), "Lakeside Pines Cabin" !in texts)
    }

    @After
    fun nowhere() { System.clearProperty("location") }
}
