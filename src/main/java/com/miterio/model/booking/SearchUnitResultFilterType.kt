/*
 * Names the search filter kinds a result can refer to, plus NON_SUPPORTED.
 */
package com.miterio.model.booking

enum class SearchUnitResultFilterType {
    RATE_MAX,
    AMENITIES,
    BEDROOM_MIN,
    BATHROOM_MIN,
    NON_SUPPORTED,
}
