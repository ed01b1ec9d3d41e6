package com.miterio.app.ui.booking.details

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

// Falls back to the back stack entry's default extras when no producer is given
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val entry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    /**
     * A producer that returns null also falls back to the entry's defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: entry.value.defaultViewModelCreationExtras
}
