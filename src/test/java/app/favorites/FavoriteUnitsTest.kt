/*
 * Follows one signed-in guest through favouriting against the test API server. The guest adds a
 * home, sees it in the Favorites tab's view model and list, removes a home with and without the
 * snackbar's undo, and then tries again signed out. The server's list is read over HTTP with the
 * guest's access token, and the screen's list is read from the UnitAdapter found in the view tree.
 * The steps share state and must run in this order, because each expectation builds on the
 * favourites left by the step before.
 */
package app.favorites

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.reservation.SignIn
import booking.search.results.UnitAdapter
import com.miterio.app.MainActivity
import com.miterio.app.ui.booking.favorite.FavoriteUnitsFragment
import com.miterio.model.booking.UnitOverview
import host.AppRunner
import host.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import request.SimilarHomesRequest
import result.Result
import java.net.HttpURLConnection
import java.net.URL

/** J15: favouriting stores a home and lists it in the Favorites tab; removal reaches the server unless undone. */
@RunWith(AppRunner::class)
class FavoriteUnitsTest {

    /**
     * Blocks on the repository call and fails unless it returns Result.Success holding exactly one
     * overview.
     */
    private fun unit(activity: MainActivity, id: String): UnitOverview = runBlocking {
        (activity.bookingRepository.getUnitOverviews2(SimilarHomesRequest(listOf(id))) as Result.Success).data.single()
    }

    /** The stand-in's favourites for the signed-in guest. */
    private fun serverFavorites(activity: MainActivity): String {
        // Cuts the favorites array out of the raw JSON by text and puts the closing bracket back.
        // For example, ..."favorites":["1003","1001"],... gives ["1003","1001"].
        val connection = URL(Screen.api.baseUrl() + "v1/favorite-units").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + activity.authStateManager.getAccessToken())
        return connection.inputStream.bufferedReader().readText().substringAfter("\"favorites\":").substringBefore("]") + "]"
    }

    private fun listed(view: View): List<String> {
        // Depth-first search for the first RecyclerView whose adapter is a UnitAdapter; the !!
        // below fails the test if the tree has none.
        fun find(v: View): RecyclerView? = (v as? RecyclerView)?.takeIf { it.adapter is UnitAdapter }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return (find(view)!!.adapter as UnitAdapter).currentList.map { it.id }
    }

    @Test
    fun favoriteIsListedAndItsRemovalReachesTheServerUnlessUndone() {
        SignIn.beforeStart()
        val activity = Screen.start()
        val added = unit(activity, "1001")
        // The server already holds 1003 for this guest, and the new home is appended after it.
        activity.favoriteActions.setFavorite(added, true)
        Screen.settle(1000)
        assertEquals("[\"1003\",\"1001\"]", serverFavorites(activity))

        Screen.tap(activity, "Favorites")
        Screen.settle(1500)
        // Searches the top-level fragments and their children; single requires exactly one resumed
        // FavoriteUnitsFragment.
        val fragment = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }
            .single { it is FavoriteUnitsFragment && it.isResumed }
        // With the fragment as owner, this returns the view model stored for that fragment.
        val favorites = ViewModelProvider(fragment, activity.viewModelFactory)[FavoriteUnitsViewModel::class.java]
        assertEquals(listOf("1003", "1001"), favorites.favoriteUnitNames.value)
        assertEquals(listOf("1003", "1001"), listed(fragment.requireView()))

        // Removing the first home and taking the snackbar's undo puts it back at its place; the server keeps it.
        favorites.setFavorite(unit(activity, "1003"), false)
        Screen.settle(500)
        // 1003 was first in the list, so its removedIndex is 0, the place it left.
        assertEquals(0, favorites.removedUnits.value!!.peekContent().removedIndex)
        assertEquals(listOf("1001"), listed(fragment.requireView()))
        // The snackbar shows once the one before it (the home added) has gone.
        (1..20).firstNotNullOf {
            Screen.settle(200)
            activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)
        }.performClick()
        Screen.settle(1000)
        assertEquals(listOf("1003", "1001"), favorites.favoriteUnitNames.value)
        assertEquals(listOf("1003", "1001"), listed(fragment.requireView()))
        // The server still holds both homes, because the removal was undone before it reached the
        // server.
        assertEquals("[\"1003\",\"1001\"]", serverFavorites(activity))

        // Without undo the snackbar lapses (the callback with false) and the removal reaches the server.
        favorites.setFavorite(added, false)
        Screen.settle(500)
        // After the undo, 1001 is second again, hence index 1.
        assertEquals(1, favorites.removedUnits.value!!.peekContent().removedIndex)
        // Long enough for the snackbar to lapse without an undo.
        Screen.settle(4000)
        assertEquals(listOf("1003"), favorites.favoriteUnitNames.value)
        assertEquals("[\"1003\"]", serverFavorites(activity))

        // Signed out, favouriting raises the not-logged-in event and stores nothing.
        activity.authStateManager.clearAuthState()
        Screen.settle(200)
        // No load-result event exists yet, so the non-null value below can only come from the
        // signed-out favourite attempt.
        assertNull(favorites.observeLoadResults().value)
        favorites.setFavorite(added, true)
        Screen.settle(500)
        assertNotNull(favorites.observeLoadResults().value?.getContentIfNotHandled())
        assertEquals(listOf("1003"), favorites.favoriteUnitNames.value)
    }
}
