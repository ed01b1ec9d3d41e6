/*
 * Bundles optional unit search inputs: a category, map bounds, a nearby flag, a suggestion and a
 * slug, each defaulting to null or false.
 */
package app.booking

import com.google.android.gms.maps.model.LatLngBounds
import com.miterio.model.booking.SearchUnitCategory
import com.miterio.model.booking.SearchUnitSuggestion

data class SearchUnitParameters(
    val category: SearchUnitCategory? = null,
    val bounds: LatLngBounds? = null,
    val searchNearBy: Boolean = false,
    val suggestion: SearchUnitSuggestion? = null,
    val slug: String? = null
)
