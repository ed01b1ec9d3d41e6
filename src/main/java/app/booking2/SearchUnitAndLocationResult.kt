/*
 * Pairs a unit search response with its list of unit locations.
 */
package app.booking2

import com.miterio.model.booking.SearchUnitResponse
import com.miterio.model.booking.UnitLocation

data class SearchUnitAndLocationResult(
    val searchUnitResponse: SearchUnitResponse,
    val unitLocations: List<UnitLocation>
)
