/*
 * Supplies the view model store of a lazily resolved back stack entry, which is resolved only when
 * first needed.
 */
package com.miterio.app.ui.booking.details

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ViewModelStoreLazy(
    private val entry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = entry.value.viewModelStore
}
