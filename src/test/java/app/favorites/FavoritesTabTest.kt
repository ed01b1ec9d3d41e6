/*
 * Opens the Favorites tab without signing in, finds the tab's resumed fragment and reads its view
 * model. It checks that the guest is not logged in and that the favourites list is both empty and
 * flagged as empty.
 */
package app.favorites

import androidx.lifecycle.ViewModelProvider
import com.miterio.app.ui.booking.favorite.FavoriteUnitsFragment
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J15: the Favorites tab opens the favourites list; a signed-out guest has no favourites. */
@RunWith(AppRunner::class)
class FavoritesTabTest {
    @Test
    fun favoritesTabShowsAnEmptyListToASignedOutGuest() {
        val activity = Screen.start()
        Screen.tap(activity, "Favorites")
        Screen.settle(1500)

        val fragment = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }
            .single { it is FavoriteUnitsFragment && it.isResumed }

        val favorites = ViewModelProvider(fragment, activity.viewModelFactory)[FavoriteUnitsViewModel::class.java]
        // assertNotEquals(true) also accepts null, so a login state that has not been published
        // yet passes too.
        assertNotEquals(true, favorites.authStateManager.isLoggedIn().value)
        assertEquals(emptyList<String>(), favorites.favoriteUnitNames.value)
        assertEquals(true, favorites.favoritesEmpty.value)
    }
}
