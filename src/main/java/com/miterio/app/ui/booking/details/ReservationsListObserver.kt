/*
 * Hands each emitted list of AmenityItem entries to the AmenityAdapter through submitList.
 */
package com.miterio.app.ui.booking.details

import app.ui.amenity.AmenityItem
import app.units.adapter.AmenityAdapter

internal class ReservationsListObserver(
    private val adapter: AmenityAdapter
) : (List<AmenityItem>) -> Unit {
    override fun invoke(it: List<AmenityItem>) = adapter.submitList(it)
}
