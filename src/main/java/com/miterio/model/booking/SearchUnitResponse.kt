/*
 * Search result: the total count, matched unit ids, unit overviews and optional suggestions.
 */
package com.miterio.model.booking

data class SearchUnitResponse(
    val totalUnits: Int,
    val unitIds: List<String>,
    val units: List<UnitOverview>,
    val suggestions: List<SearchUnitResultSuggestion>? = null
)
