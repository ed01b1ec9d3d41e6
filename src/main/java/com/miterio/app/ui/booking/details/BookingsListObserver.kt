package com.miterio.app.ui.booking.details

import amenity.FeatureItem
import app.units.adapter.FeatureAdapter

internal class BookingsListObserver(
    private val adapter: FeatureAdapter
) : (List<FeatureItem>) -> Unit {
    /**
     * Hands each emitted feature list to the adapter unchanged.
     */
    override fun invoke(it: List<FeatureItem>) = adapter.submitItems(it)
}
