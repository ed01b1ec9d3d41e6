/*
 * Forwards each emitted list of UnitInfo2 items straight to the FeatureAdapter through submitList.
 */
package com.miterio.app.ui.booking.details

import app.ui.amenity.UnitInfo2
import app.units.adapter.FeatureAdapter

internal class BookingsListObserver(
    private val adapter: FeatureAdapter
) : (List<UnitInfo2>) -> Unit {
    override fun invoke(it: List<UnitInfo2>) = adapter.submitList(it)
}
