package com.miterio.app.ui.booking.details

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

// Resolves the back stack entry of the navigation graph that scopes the view model
class NavControllerLazy(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    /**
     * Throws if the graph id is not on the back stack, so call only once navigation reaches it.
     */
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
