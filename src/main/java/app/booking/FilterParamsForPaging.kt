package app.booking

import dates.LocalDate2

/**
 * With the default empty unitsIds, loading returns an empty page without a request.
 */
data class FilterParamsForPaging(
    val unitsIds: List<String> = emptyList(),
    val startDateRange: LocalDate2? = null,
    val endDateRange: LocalDate2? = null
)
