/*
 * Checks the launcher start: the application is MainApplication, and the main screen shows a
 * visible bottom navigation with five tabs in a fixed order, with "Book" among the screen's texts.
 */
package com.miterio.app

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.guests.R
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import host.AppRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class StartTest {
    @Test
    fun launcherStartShowsMainScreenWithBottomNavigation() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val activity = Screen.start()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // Titles are read in menu index order, so the assertion checks the order as well as the
        // names.
        val labels = (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() }
        assertEquals(listOf("Book", "Trips", "Favorites", "Help", "Account"), labels)
        assertTrue(navigation.isShown)
        assertTrue("Book" in Screen.texts(activity))
    }
}
