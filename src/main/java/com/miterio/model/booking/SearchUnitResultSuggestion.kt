/*
 * Describes a suggested change to one search filter, with the count and IDs of the units it
 * covers.
 */
package com.miterio.model.booking

data class SearchUnitResultSuggestion(
    val filter: String,
    val change: String,
    val totalUnits: Int,
    val unitIds: List<String>
) {

    val filterType: SearchUnitResultFilterType get() {
        // Matching is exact and case-sensitive, so any other string gives NON_SUPPORTED.
        return when (filter) {
            "amenities" -> SearchUnitResultFilterType.AMENITIES
            "rate_max" -> SearchUnitResultFilterType.RATE_MAX
            "bathroom_min" -> SearchUnitResultFilterType.BATHROOM_MIN
            "bedroom_min" -> SearchUnitResultFilterType.BEDROOM_MIN
            else -> SearchUnitResultFilterType.NON_SUPPORTED
        }
    }
}
