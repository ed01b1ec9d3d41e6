/*
 * Callback for a picked amenity, flagging whether it came from search results.
 */
package app.homeguide

import com.miterio.model.trip.Amenity

interface AmenitySelectionListener {
    fun onAmenitySelected(amenity: Amenity, fromSearch: Boolean)
}
